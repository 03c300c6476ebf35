/*
 * A mutable Serializable auto-conversion settings holder. Every field is preset, so a new instance
 * already carries usable defaults, including conversionType "Uzs2Usd".
 */
package uz.maroqand.asakamobile.data.model

import java.io.Serializable

class AutoConversion : Serializable {

    /**
     * Stays 0 until it is assigned explicitly.
     */
    var id: Long = 0

    var conversionType = "Uzs2Usd"
    var name = ""
    var senderCardId: Long? = 1
    var receiverCardId: Long? = 1
    var exchangeAmount: Long? = 1
    var hasSms: Boolean? = true
    var hasPush: Boolean? = true
    var hourAlert: Int? = 0
    var period: String? = "Month"
    var periodValue: Int? = 1
    var untilPay: Boolean? = true
    var afterPay: Boolean? = true

}

/*
 * Mutable, serializable settings for automatic payment from one card: on/off switch, card id,
 * alert channels and hour, repeat period and execution flags, with defaults matching AutoP2p's
 * shared fields.
 */
package uz.maroqand.asakamobile.data.model

import java.io.Serializable

class Autopay: Serializable {
    var autoPay = false
    var cardId: Int? = null
    var userAccountType: String = "Card"
    //Оповещения
    var hasSms: Boolean? = true
    var hasPush: Boolean? = true
    var hourAlert: Int? = 0

    //периодичность
    var period: String? = "Month"
    var periodValue: Int? = 1

    //Исполнение
    var untilPay: Boolean? = true
    var afterPay: Boolean? = true

    /**
     * Prints every property except userAccountType; null values appear as the text null through
     * Kotlin string templates.
     */
    override fun toString(): String {
        return "autopay = $autoPay, " +
                "cardId = $cardId, " +
                "hasSms = $hasSms, " +
                "hasPush = $hasPush, " +
                "hourAlert = $hourAlert, " +
                "period = $period, " +
                "periodValue = $periodValue, " +
                "untilPay = $untilPay, " +
                "afterPay = $afterPay"
    }
}

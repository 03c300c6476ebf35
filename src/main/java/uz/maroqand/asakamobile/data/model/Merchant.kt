/*
 * Serializable merchant with name, logo, optional receipt and favorite flags, web link and amount.
 */
package uz.maroqand.asakamobile.data.model

import java.io.Serializable

class Merchant : Serializable {
    var id = 1
    var name = ""
    var logo = ""
    var availableReceipt: Boolean? = null
    var availableFavorite: Boolean? = null
    var webUrl: String? = null
    var amount: Amount? = null
}

/*
 * Holds a merchant id together with a string key; both fields are mutable.
 */
package uz.maroqand.asakamobile.ui.main.payment

data class MerchantInfoByPhone(
    var merchantId: Int,
    var key: String
)

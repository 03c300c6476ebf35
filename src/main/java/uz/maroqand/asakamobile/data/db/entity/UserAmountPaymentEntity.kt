/*
 * Ties a field and merchant to an amount, kept as a String, not a number.
 */
package uz.maroqand.asakamobile.data.db.entity

class UserAmountPaymentEntity(
    var id: Int = 0,
    var fieldId: Long = 0,
    var merchantId: Long = 0,
    var amount: String = "",
)

/*
 * Ties a field and merchant to an account string; defaults are zero and empty.
 */
package uz.maroqand.asakamobile.data.db.entity

class UserAccountPaymentEntity(
    var id: Int = 0,
    var fieldId: Long = 0,
    var merchantId: Long = 0,
    var account: String = "",
)

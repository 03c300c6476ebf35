/*
 * Pairs a nullable trx with status, message and homeServiceId.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.my_home

data class Transaction(
    val trx: Long?,
    val status: String,
    val message: String,
    val homeServiceId: Long
)

/*
 * Single-field wrapper holding a list of Transaction values.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.my_home

data class PayServiceResponse(
    val transactions: List<Transaction>
)

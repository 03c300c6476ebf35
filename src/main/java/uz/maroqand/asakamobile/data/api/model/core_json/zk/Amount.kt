/*
 * Pairs an amount, kept as a string, with its currency; both required.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.zk

data class Amount(
    val amount: String,
    val currency: String
)

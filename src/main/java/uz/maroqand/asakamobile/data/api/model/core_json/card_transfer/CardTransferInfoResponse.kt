/*
 * Holds transfer cost and points balance as Long values, several text fields, and a list of
 * Transfer entries.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.card_transfer

data class  CardTransferInfoResponse(
    val pointsAmount: Long,
    val transferCost: Long,
    val transferAmount: Long,
    val pointsLeft: Long,
    val offerUrl: String,
    val desc: String,
    val message: String,
    val support: String,
    val transfers: List<Transfer>
)

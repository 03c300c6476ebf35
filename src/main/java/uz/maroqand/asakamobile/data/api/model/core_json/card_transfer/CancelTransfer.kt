/*
 * Carries only the Long identifier of the transfer to cancel.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.card_transfer

data class CancelTransfer (
    val transferId:Long
)

/*
 * Carries only the numeric transferId of one transfer.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.ria

data class RiaConfirmTransfer(
    val transferId: Long
)

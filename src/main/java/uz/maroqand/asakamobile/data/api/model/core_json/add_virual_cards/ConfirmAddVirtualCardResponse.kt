/*
 * The details of the confirmed card. The id, the number and the expiry date can each be null, and
 * the expiry date stays as plain text.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.add_virual_cards

data class ConfirmAddVirtualCardResponse(
    val cardId: Long?,
    val cardNumber: String?,
    val expireDate: String?,
)

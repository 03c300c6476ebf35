/*
 * A request body that pairs a card id with the verification code, which is kept as a String.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.add_virual_cards

data class ConfirmAddVirtualCardRequest(
    val cardId: Long,
    val verifyCode: String,

    )

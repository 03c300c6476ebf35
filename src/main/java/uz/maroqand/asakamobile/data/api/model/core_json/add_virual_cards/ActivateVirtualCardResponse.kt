package uz.maroqand.asakamobile.data.api.model.core_json.add_virual_cards

/**
 * Both fields are nullable, so a reply without them still parses.
 */
data class ActivateVirtualCardResponse(
    val cardId: Long?,
    val expireIn: Long?,
)

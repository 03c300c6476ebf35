package uz.maroqand.asakamobile.data.api.model.core_json.cards_replace_card

/**
 * Wraps one nullable address string, which callers must null-check before use.
 */
data class ReplaceCardsResponse(
    val address: String?
)

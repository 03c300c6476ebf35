/*
 * Pairs replaceCardId with userAccountId; userAccountType defaults to "Card" when omitted.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.cards_replace_card

data class ReplaceCardsRequest(
    val userAccountType: String = "Card",
    val replaceCardId: Long,
    val userAccountId: Long
)

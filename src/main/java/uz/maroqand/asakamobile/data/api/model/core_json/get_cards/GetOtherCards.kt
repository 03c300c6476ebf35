/*
 * Carries a single string value in an immutable data class.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.get_cards

data class GetOtherCards(
    val a: String
)

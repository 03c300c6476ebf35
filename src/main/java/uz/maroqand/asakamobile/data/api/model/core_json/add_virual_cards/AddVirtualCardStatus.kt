/*
 * The result for one card: its id, a number for the status and text to go with it.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.add_virual_cards

data class AddVirtualCardStatus(
    val cardId: Int,
    val status: Int,
    val text: String,
)

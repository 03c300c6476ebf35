/*
 * A response that holds the list of status entries, one entry for each card that was sent.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.add_virual_cards

data class AddVirtualCards(
    val addCardStatuses: List<AddVirtualCardStatus>,
)

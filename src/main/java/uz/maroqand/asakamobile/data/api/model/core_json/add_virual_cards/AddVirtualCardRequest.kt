/*
 * A request body that sends a list of card ids, so several cards go in one call.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.add_virual_cards

data class AddVirtualCardRequest(
    val cardIds: List<Int>
)

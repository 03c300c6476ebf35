/*
 * A request body that names, by id, the one virtual card to activate.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.add_virual_cards

data class ActivateVirtualCardRequest(
    val cardId: Long,

    )

/*
 * Holds the nullable order and group identifiers used to cancel a card order.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.card_order

data class CancelOrderRequest(
    val cardOrderId: Long?,
    val groupId: String?
)

/*
 * Wraps the list of order card types sent for validation.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.card_order

data class ValidateOrderRequest(
    val orderCardTypes: List<OrderCardType>
)

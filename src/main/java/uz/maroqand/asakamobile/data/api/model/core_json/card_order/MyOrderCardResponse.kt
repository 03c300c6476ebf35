/*
 * Carries the order groups and two nullable Long delivery prices.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.card_order

data class MyOrderCardResponse(
    val orderCardGroups: List<MyOrderCardGroup>,
    val deliveryPrice: Long?,
    val deliveryToRegionsPrice: Long?
)

/*
 * Card offers plus optional delivery prices and offer link; the list is required.
 */
package uz.maroqand.asakamobile.data.api.model.monitoring

data class OrderCardTypesResponse(
    var orderCards: List<OrderCard>,
    val deliveryPrice: Long?,
    val deliveryToRegionsPrice: Long?,
    val offerLink: String?
)

/*
 * Wraps a single mutable updatedAt string for the card types request.
 */
package uz.maroqand.asakamobile.data.api.model.monitoring

data class OrderCardTypesRequest(
    var updatedAt: String = "",
)

/*
 * Enumerates the nine states a card delivery can report, including UNKNOWN.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.card_order

enum class DeliveryStatus {
    NONDELIVERY,
    NEW,
    PICKUP,
    DELIVERY,
    COMPLETE,
    CANCELED,
    COURIERCANCELED,
    INPROCESS,
    UNKNOWN
}

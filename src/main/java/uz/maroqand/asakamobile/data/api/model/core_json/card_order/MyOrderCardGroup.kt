/*
 * Describes one order group: its cards, delivery status, two timestamps, cancel and continue
 * flags, nullable PIN.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.card_order

data class MyOrderCardGroup(
    val registeredAt: Long,
    val statusChangedAt: Long,
    val deliveryStatus: DeliveryStatus,
    val groupId: String,
    val canCancel: Boolean,
    val canContinue: Boolean,
    val orderCards: List<MyOrderCard>,
    val orderPin:String?
)

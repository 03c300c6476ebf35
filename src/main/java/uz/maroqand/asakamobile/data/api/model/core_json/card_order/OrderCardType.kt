/*
 * Describes one card type in an order, with optional per-side designs, logo position and PIN.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.card_order

data class OrderCardType(
    val orderId: Long?,
    val orderCardTypeId: Long,
    val withIndividualDesign: Boolean = false,
    val frontSideDesign: SideDesign?,
    val backSideDesign: SideDesign?,
    val logoPosition: CardLogoPositionEnum?,
    val pin: String?
)

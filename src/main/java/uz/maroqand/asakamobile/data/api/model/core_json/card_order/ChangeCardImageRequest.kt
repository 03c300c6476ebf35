/*
 * Bundles the design image, card side, and logo position and colour chosen for one card order.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.card_order

data class ChangeCardImageRequest(
    val cardOrderId: Long,
    val designImageId: Long,
    val isFromTemplate: Boolean,
    val designSide: String,
    val logoPosition: CardLogoPositionEnum,
    val logoColor: ColorEnum
)

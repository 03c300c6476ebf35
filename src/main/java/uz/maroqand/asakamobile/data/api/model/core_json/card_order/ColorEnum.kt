/*
 * Offers the two logo colours, black or white, used by ChangeCardImageRequest.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.card_order

enum class ColorEnum {
    BLACK,
    WHITE
}

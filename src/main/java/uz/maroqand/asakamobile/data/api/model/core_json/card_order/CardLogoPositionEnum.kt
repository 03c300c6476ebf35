/*
 * Lists the four card corners where a logo may be placed.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.card_order

enum class CardLogoPositionEnum {
    TOP_RIGHT,
    TOP_LEFT,
    BOTTOM_RIGHT,
    BOTTOM_LEFT
}

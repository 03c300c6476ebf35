/*
 * Distinguishes simple card orders from individually designed ones.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.card_order

enum class OrderCardTypeEnum {
    SIMPLE, INDIVIDUAL
}

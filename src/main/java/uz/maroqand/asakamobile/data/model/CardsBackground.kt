/*
 * Constructor defaults let one be built from only some fields; isSelected starts false.
 */
package uz.maroqand.asakamobile.data.model

/**
 * A background picture offered for a card; isSelected is screen state only.
 */
class CardsBackground(
    var id: Int = 0,
    var bankId: String? = null,
    var image: String? = null
) {
    var isSelected = false
}

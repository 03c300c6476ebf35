/*
 * A plain holder: id is 0, active is false and the text fields are null until set.
 */
package uz.maroqand.asakamobile.data.db.entity

/**
 * A card or wallet background picture; type tells which kind of item it is for.
 */
class CardBackgroundEntity {
    var id: Int = 0
    var bankId: String? = null
    var type: String? = null
    var image: String? = null
    var active: Boolean = false
}

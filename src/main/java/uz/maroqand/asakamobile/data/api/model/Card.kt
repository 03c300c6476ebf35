/*
 * Holds one catalogue card; every field stays null until set.
 */
package uz.maroqand.asakamobile.data.api.model

/**
 * A card product of the monitoring catalogue.
 */
class Card {
    var id: Long? = null
    var type: String? = null
    var name: String? = null
}

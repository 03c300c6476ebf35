/*
 * Holds the card catalogue and serverTime of one JSON reply, both nullable.
 */
package uz.maroqand.asakamobile.data.api.model

class CardResponse {
    var cards: List<Card>? = null
    var serverTime: String? = null
}

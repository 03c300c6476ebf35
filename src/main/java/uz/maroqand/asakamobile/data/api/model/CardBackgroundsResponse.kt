/*
 * Holds the background entities and serverTime of one JSON reply, both nullable.
 */
package uz.maroqand.asakamobile.data.api.model

import uz.maroqand.asakamobile.data.db.entity.CardBackgroundEntity

class CardBackgroundsResponse {
    var backgrounds: List<CardBackgroundEntity>? = null
    var serverTime: String? = null
}

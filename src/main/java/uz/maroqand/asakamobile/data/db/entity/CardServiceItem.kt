/*
 * Simple XML fills it from a cardAddService element and ignores elements it doesn't map. A missing
 * code or name stays null, and Serializable lets it travel with its card.
 */
package uz.maroqand.asakamobile.data.db.entity

import java.io.Serializable

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * One add-on service of a card; cardId is not in the XML and is set from the owning card.
 */
@Root(name = "cardAddService", strict = false)
class CardServiceItem : Serializable {
    var id: Int = 0

    var cardId: Long = 0

    @field:Element(name = "code", required = false)
    var code: Int? = null

    @field:Element(name = "name", required = false)
    var name: String? = null
}

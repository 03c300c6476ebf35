/*
 * Maps a cardAddServices XML element to its inline cardAddService children; unknown elements are
 * ignored and absence leaves null.
 */
package uz.maroqand.asakamobile.data.db.entity

import java.io.Serializable

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "cardAddServices", strict = false)
class CardServices : Serializable {
    @field:ElementList(inline = true, name = "cardAddService", required = false)
    var cardAddServices: List<CardServiceItem>? = null
}

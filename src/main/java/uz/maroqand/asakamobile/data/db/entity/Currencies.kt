/*
 * Maps a currencies XML element to its inline currency children; with none present the list stays
 * null.
 */
package uz.maroqand.asakamobile.data.db.entity

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "currencies", strict = false)
class Currencies {
    @field:ElementList(inline = true, name = "currency", required = false)
    var currency: List<Currency>? = null
}

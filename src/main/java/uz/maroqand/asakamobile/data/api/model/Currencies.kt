/*
 * Maps an XML currencies element to a list of database Currency entities with Simple XML, ignoring
 * unknown content.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "currencies", strict = false)
class Currencies {
    @field:ElementList(inline = true, name = "currency", required = false)
    var currency:ArrayList<uz.maroqand.asakamobile.data.db.entity.Currency> =ArrayList()
}

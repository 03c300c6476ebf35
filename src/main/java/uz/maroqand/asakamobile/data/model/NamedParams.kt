/*
 * Reads namedParam children sitting directly under namedParams into one list, inline with no
 * wrapper; they are optional.
 */
package uz.maroqand.asakamobile.data.model

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "namedParams", strict = false)
class NamedParams {
    @field:ElementList(name = "namedParam", inline = true, required = false)
    var params: ArrayList<AccountParam>? = null
}

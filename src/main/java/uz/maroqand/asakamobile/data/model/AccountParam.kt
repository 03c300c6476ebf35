/*
 * Maps a Simple XML namedParam element with title, key, value and type children. strict=false
 * ignores unknown children, and required=false leaves a missing child at its empty-string default.
 */
package uz.maroqand.asakamobile.data.model

import java.io.Serializable

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "namedParam", strict = false)
class AccountParam : Serializable {

    @field:Element(name = "title", required = false)
    var title = ""

    @field:Element(name = "key", required = false)
    var key = ""

    @field:Element(name = "value", required = false)
    var value = ""

    @field:Element(name = "type", required = false)
    var type = ""

}

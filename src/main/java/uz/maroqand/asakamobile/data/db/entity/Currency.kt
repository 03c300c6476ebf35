/*
 * Maps one currency element's code and symbol children to strings; either may be missing and stays
 * null, and extra elements are ignored.
 */
package uz.maroqand.asakamobile.data.db.entity

import java.io.Serializable

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "currency", strict = false)
class Currency : Serializable {
    @field:Element(name = "code", required = false)
    var code: String? = null

    @field:Element(name = "symbol", required = false)
    var symbol: String? = null
}

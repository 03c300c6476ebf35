/*
 * Simple XML mapping of bank logo options with four optional text elements; each stays null when
 * absent, and unknown elements are ignored because strict is off.
 */
package uz.maroqand.asakamobile.data.db.entity

import java.io.Serializable
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "bankLogoOptions", strict = false)
class BankLogoOptions : Serializable {
    @field:Element(name = "logo", required = false)
    var logo: String? = null

    @field:Element(name = "light", required = false)
    var light: String? = null

    @field:Element(name = "colorStart", required = false)
    var colorStart: String? = null

    @field:Element(name = "colorEnd", required = false)
    var colorEnd: String? = null

}

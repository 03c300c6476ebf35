/*
 * Maps a bankLogoOptions XML element with Simple XML; strict = false ignores unknown children, and
 * each of the four elements may be absent, leaving its field null.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "bankLogoOptions", strict = false)
class BankLogoOptions {
    @field:Element(name = "logo", required = false)
    var logo: String? = null

    @field:Element(name = "light", required = false)
    var light: String? = null

    @field:Element(name = "colorStart", required = false)
    var startColor: String? = null

    @field:Element(name = "colorEnd", required = false)
    var endColor: String? = null
}

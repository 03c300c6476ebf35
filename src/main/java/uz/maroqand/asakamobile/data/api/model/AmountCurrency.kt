/*
 * Maps a currency element of an XML reply onto its code and symbol strings, which Simple XML fills
 * straight into the fields.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * With strict = false, unknown elements are ignored. Because both fields are optional, a missing
 * element leaves that field null.
 */
@Root(name = "currency", strict = false)
class AmountCurrency() {
    @field:Element(name = "code", required = false)
    var code: String? = null

    @field:Element(name = "symbol", required = false)
    var symbol: String? = null
}

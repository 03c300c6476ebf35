/*
 * Holds a payment amount's currency, default value, min and max limits, and editable and decimal
 * flags, read from an amount XML element. Because strict is false and every element is optional,
 * absent fields stay null or keep their start values.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "amount", strict = false)
class Amount {

    @field:Element(name = "currency", required = false)
    var currency: AmountCurrency? = null

    @field:Element(name = "defaultValue", required = false)
    var defaultValue: Long? = null

    @field:Element(name = "limitMax", required = false)
    var limitMax: Long? = null

    @field:Element(name = "limitMin", required = false)
    var limitMin: Long? = null

    /**
     * editable and availableDecimal start as false, so a missing element reads as false rather
     * than null.
     */
    @field:Element(name = "editable", required = false)
    var editable: Boolean? = false

    @field:Element(name = "availableDecimal", required = false)
    var availableDecimal: Boolean? = false
}

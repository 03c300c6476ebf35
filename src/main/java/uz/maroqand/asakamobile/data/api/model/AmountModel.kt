/*
 * Reads the same amount XML element more strictly: limitMin, limitMax and defaultValue leave
 * required at its default of true, so parsing fails if any one is missing, while the flags and
 * currency are optional.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "amount", strict = false)
class AmountModel {

    @field:Element(name = "limitMin")
    var limitMin: Long? = null

    @field:Element(name = "limitMax")
    var limitMax: Long? = null

    /**
     * A non-null Long that starts at 0; a present element overwrites it.
     */
    @field:Element(name = "defaultValue")
    var defaultValue: Long = 0

    @field:Element(name = "editable", required = false)
    var editable: Boolean = false

    @field:Element(name = "availableDecimal", required = false)
    var availableDecimal: Boolean = false

    @field:Element(name = "currency", required = false)
    var currency: AmountCurrency? = null

}

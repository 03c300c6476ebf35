/*
 * Maps an infoAccount XML element with Simple XML; non-strict, so unknown children are ignored,
 * and every mapped child is optional and keeps its default when absent.
 */
package uz.maroqand.asakamobile.data.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "infoAccount", strict = false)
class MerchantAccount {
    @field:Element(name = "personalAccount", required = false)
    var personalAccount = ""

    @field:Element(name = "description", required = false)
    var description = ""

    @field:Element(name = "amount", required = false)
    var amount: Long = 0

    @field:Element(name = "namedParams", required = false)
    var namedParams: NamedParams? = null

    /**
     * Unwraps the nested namedParams list, or gives null when that element was missing.
     */
    val params: ArrayList<AccountParam>?
        get() = if (namedParams != null) namedParams!!.params else null
}

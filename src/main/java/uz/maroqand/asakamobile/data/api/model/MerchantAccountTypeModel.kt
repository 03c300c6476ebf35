/*
 * Maps one accountType element of a merchant account types response with Simple XML. Because
 * strict = false, unknown children are skipped, and optional fields keep their defaults when
 * absent. The nested Title carries the per-language labels, which are read from the typeTitle
 * child rather than from a title element.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "accountType", strict = false)
class MerchantAccountTypeModel {
    @Root(name = "title", strict = false)
    class Title {
        @field: Element(name = "uz")
        var uz: String = "title"

        @field: Element(name = "ru")
        var ru: String = "title"

        @field: Element(name = "en")
        var en: String = "title"

        @field: Element(name = "uzc", required = false)
        var uzc: String = "name"

    }

    @field: Element(name = "id")
    var id = 1

    @field: Element(name = "merchantId")
    var merchantId = 1

    @field: Element(name = "position", required = false)
    var position: Int = 0

    @field: Element(name = "visible", required = false)
    var visible: Boolean = false

    @field: Element(name = "code", required = false)
    var code: String = ""

    @field: Element(name = "typeTitle", required = false)
    var title: Title? = null
}

/*
 * Maps one category element of the merchant categories response, with an id, a sort position, a
 * visibility flag and a Name holding labels per language. Missing position, visible or name keep
 * 0, false or null, and Name needs uz, ru and en.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "category", strict = false)
class MerchantCategoryModel {
    @Root(name = "name", strict = false)
    class Name {
        @field: Element(name = "uz")
        var uz: String = "name"

        @field: Element(name = "ru")
        var ru: String = "name"

        @field: Element(name = "en")
        var en: String = "name"

        @field: Element(name = "uzc", required = false)
        var uzc: String = "name"

    }

    @field: Element(name = "id")
    var id = 1

    @field: Element(name = "position", required = false)
    var position: Int = 0

    @field: Element(name = "visible", required = false)
    var visible: Boolean = false

    @field: Element(name = "name", required = false)
    var name: Name? = null
}

/*
 * Maps one typeTitle element from the merchant account types response, which links a title and an
 * input placeholder, each in several languages, to an account type through id and merchantId.
 * Title requires uz, ru and en, while every Placeholder language is optional and falls back to an
 * empty string.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "typeTitle", strict = false)
class MerchantAccountTypeTitleModel {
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

    @Root(name = "placeholder", strict = false)
    class Placeholder {
        @field: Element(name = "uz", required = false)
        var uz: String = ""

        @field: Element(name = "ru", required = false)
        var ru: String = ""

        @field: Element(name = "en", required = false)
        var en: String = ""

        @field: Element(name = "uzc", required = false)
        var uzc: String = ""

    }

    @field: Element(name = "id")
    var id = 1

    @field: Element(name = "merchantId")
    var merchantId = 1

    /**
     * Stays null when the element is absent, so callers can tell a missing flag from false.
     */
    @field: Element(name = "active", required = false)
    var active: Boolean? = null

    @field: Element(name = "title", required = false)
    var title: Title? = null

    @field: Element(name = "placeholder", required = false)
    var placeholder: Placeholder? = null
}

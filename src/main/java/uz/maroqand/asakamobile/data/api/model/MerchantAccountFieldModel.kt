package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * One input field of a merchant's payment form, with the values the user already used in it.
 */
@Root(name = "accountField", strict = false)
class MerchantAccountFieldModel {

    @field:Element(name = "id")
    var id: Long = 0

    @field:Element(name = "key", required = false)
    var key: String? = null

    @field:Element(name = "merchantId")
    var merchantId: Long = 0

    @field:Element(name = "position", required = false)
    var position: Int = 0

    @field:Element(name = "visible", required = false)
    var visible: Boolean = true

    @field:Element(name = "type", required = false)
    var type: String? = null

    @field:Element(name = "digits", required = false)
    var digits: String? = null

    @field:Element(name = "mask", required = false)
    var mask: String? = null

    @field:Element(name = "unmask", required = false)
    var unmask: Boolean = false

    @field:Element(name = "prefix", required = false)
    var prefix: String? = null

    @field:Element(name = "prefixType", required = false)
    var prefixType: String? = null

    @field:Element(name = "title", required = false)
    var title: Title? = null

    @field:Element(name = "placeholder", required = false)
    var placeholder: Placeholder? = null

    @field:Element(name = "validation", required = false)
    var validation: Validation? = null

    @field:Element(name = "userAccounts", required = false)
    var userAccountsXMLField: UserAccounts? = null

    @field:Element(name = "userAmounts", required = false)
    var userAmountsXMLField: UserAmounts? = null

    @Root(name = "title", strict = false)
    class Title {
        @field:Element(name = "uz", required = false)
        var uz: String? = null

        @field:Element(name = "ru", required = false)
        var ru: String? = null

        @field:Element(name = "en", required = false)
        var en: String? = null

        @field:Element(name = "uzc", required = false)
        var uzc: String? = null
    }

    @Root(name = "placeholder", strict = false)
    class Placeholder {
        @field:Element(name = "uz", required = false)
        var uz: String? = null

        @field:Element(name = "ru", required = false)
        var ru: String? = null

        @field:Element(name = "en", required = false)
        var en: String? = null

        @field:Element(name = "uzc", required = false)
        var uzc: String? = null
    }

    @Root(name = "validation", strict = false)
    class Validation {
        @field:Element(name = "pattern", required = false)
        var pattern: String? = null

        @field:Element(name = "required", required = false)
        var required: Boolean = false

        @field:Element(name = "startWith", required = false)
        var startWith: String? = null
    }

    @Root(name = "userAccounts", strict = false)
    class UserAccounts {
        @field:ElementList(inline = true, entry = "account", required = false)
        var userAccountsList: ArrayList<String>? = null
    }

    @Root(name = "userAmounts", strict = false)
    class UserAmounts {
        @field:ElementList(inline = true, entry = "amount", required = false)
        var userAmountsList: ArrayList<String>? = null
    }
}

/*
 * Maps a merchant XML element onto a mutable object for the Simple XML framework. Simple creates
 * the object with the no-argument constructor and then fills the annotated backing fields by
 * reflection. The root is non-strict, so unknown child elements are skipped, and any optional
 * element that is absent leaves its Kotlin default in place. Nested classes hold grouped values,
 * mostly per-language strings keyed uz, ru, en and uzc.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "merchant", strict = false)
class MerchantModel {
    @field:Element(name = "amount", required = false)
    var amount: Amount? = null

    @field:Element(name = "availableReceipt", required = false)
    var availableReceipt: Boolean = false
    
    @field:Element(name = "name", required = false)
    var name: Name? = null
    
    @field:Element(name = "organization", required = false)
    var organization: Organization? = null

    @field:Element(name = "position", required = false)
    var position: Int = 0
    
    @field:Element(name = "price", required = false)
    var price: Price? = null
    
    @field:Element(name = "serviceCharge", required = false)
    var serviceCharge: ServiceCharge? = null
    
    @field:Element(name = "term", required = false)
    var term: Term? = null
    
    @field:Element(name = "visible", required = false)
    var visible: Boolean = false
    
    @field:Element(name = "webUrl", required = false)
    var webUrl: String? = null
    
    /**
     * Unlike the fields above, id and categoryId do not set required=false, so Simple treats them
     * as required and parsing fails if either element is absent; the default of 1 only lasts on
     * instances built in code.
     */
    @field:Element(name = "id")
    var id: Int = 1
    
    @field:Element(name = "categoryId")
    var categoryId: Int = 1
    
    /**
     * Optional strings that are absent keep these defaults, so a merchant with no countryCode
     * element reads as UZ and one with no paymentType reads as SIMPLE.
     */
    @field:Element(name = "countryCode", required = false)
    var countryCode: String = "UZ"
    
    @field:Element(name = "logo", required = false)
    var logo: String = ""
    
    @field:Element(name = "paymentType", required = false)
    var paymentType: String = "SIMPLE"
    
    @field:Element(name = "active", required = false)
    var active: Boolean = true
    
    @field:Element(name = "message", required = false)
    var message: String = ""
    
    @field:Element(name = "availableFavorite", required = false)
    var availableFavorite: Boolean = true
    
    @field:Element(name = "tags", required = false)
    var tags: String? = ""
    
    @field:Element(name = "contacts", required = false)
    var contacts: String? = ""

    /**
     * Every element here is required, so an amount element missing any of its five children fails
     * to parse; limitMax starts at Long.MAX_VALUE only on instances made in code, which leaves the
     * upper bound effectively open.
     */
    @Root(name = "amount", strict = false)
    class Amount {
        @field:Element(name = "availableDecimal")
        var availableDecimal: Boolean = false
        
        @field:Element(name = "defaultValue")
        var defaultValue: Long = 0
        
        @field:Element(name = "limitMin")
        var limitMin: Long = 0
        
        @field:Element(name = "editable")
        var editable: Boolean = true
        
        @field:Element(name = "limitMax")
        var limitMax: Long = Long.MAX_VALUE
    }

    /**
     * Each language falls back to the literal text name when its element is missing, whereas
     * Organization, Price and Term fall back to an empty string.
     */
    @Root(name = "name", strict = false)
    class Name {
        @field:Element(name = "uz", required = false)
        var uz: String = "name"

        @field:Element(name = "ru", required = false)
        var ru: String = "name"

        @field:Element(name = "en", required = false)
        var en: String = "name"

        @field:Element(name = "uzc", required = false)
        var uzc: String = "name"
    }

    @Root(name = "organization", strict = false)
    class Organization {
        @field:Element(name = "uz", required = false)
        var uz: String = ""

        @field:Element(name = "ru", required = false)
        var ru: String = ""

        @field:Element(name = "en", required = false)
        var en: String = ""

        @field:Element(name = "uzc", required = false)
        var uzc: String = ""
    }

    @Root(name = "price", strict = false)
    class Price {
        @field:Element(name = "uz", required = false)
        var uz: String = ""

        @field:Element(name = "ru", required = false)
        var ru: String = ""

        @field:Element(name = "en", required = false)
        var en: String = ""

        @field:Element(name = "uzc", required = false)
        var uzc: String = ""
    }

    @Root(name = "serviceCharge", strict = false)
    class ServiceCharge {
        @field:Element(name = "value", required = false)
        var value: Double = 0.0

        @field:Element(name = "type", required = false)
        var type: String = "FIXED"

    }

    @Root(name = "term", strict = false)
    class Term {
        @field:Element(name = "uz", required = false)
        var uz: String = ""

        @field:Element(name = "ru", required = false)
        var ru: String = ""

        @field:Element(name = "en", required = false)
        var en: String = ""

        @field:Element(name = "uzc", required = false)
        var uzc: String = ""
    }


}

/*
 * Maps one region of a merchant for Simple XML and ignores unknown children; id and merchantId are
 * required, while the other fields keep their defaults when their elements are absent.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "region", strict = false)
class MerchantRegionModel {
    @field:Element(name = "name", required = false)
    var name: Name? = null
    
    @field:Element(name = "parentId", required = false)
    var parentId: Int = 0
    
    @field:Element(name = "position", required = false)
    var position: Int = 0
    
    @field:Element(name = "visible", required = false)
    var visible: Boolean = false
    
    @field:Element(name = "id")
    var id: Int = 1
    
    @field:Element(name = "merchantId")
    var merchantId: Int = 1
    
    @field:Element(name = "code", required = false)
    var code: String = ""

    /**
     * Here uz, ru and en are required, so a name element missing any of them fails to parse; only
     * uzc may be absent, and it then reads as name.
     */
    @Root(name = "name", strict = false)
    class Name {
        @field:Element(name = "uz")
        var uz: String = "name"

        @field:Element(name = "ru")
        var ru: String = "name"

        @field:Element(name = "en")
        var en: String = "name"

        @field:Element(name = "uzc", required = false)
        var uzc: String = "name"
    }

}

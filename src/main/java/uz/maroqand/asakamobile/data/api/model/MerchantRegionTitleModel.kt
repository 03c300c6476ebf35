/*
 * Maps a title element for Simple XML, linked to a merchant by merchantId and carrying a level,
 * with localized title and placeholder text; unknown children are ignored, and id, merchantId and
 * level must be present.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "title", strict = false)
class MerchantRegionTitleModel {
    /**
     * This is nullable, so a missing active element stays null and can be told apart from an
     * explicit false.
     */
    @field:Element(name = "active", required = false)
    var active: Boolean? = null

    @field:Element(name = "placeholder", required = false)
    var placeholder: Placeholder? = null

    @field:Element(name = "title", required = false)
    var title: Title? = null

    @field:Element(name = "id")
    var id: Int = 1
    
    @field:Element(name = "merchantId")
    var merchantId: Int = 1
    
    @field:Element(name = "level")
    var level: Int = 1

    @Root(name = "placeholder", strict = false)
    class Placeholder {
        @field:Element(name = "uz", required = false)
        var uz: String = ""

        @field:Element(name = "ru", required = false)
        var ru: String = ""

        @field:Element(name = "en", required = false)
        var en: String = ""

        @field:Element(name = "uzc", required = false)
        var uzc: String = ""
    }

    /**
     * uz, ru and en are required here, while Placeholder treats all four languages as optional
     * with empty-string fallbacks.
     */
    @Root(name = "title", strict = false)
    class Title {
        @field:Element(name = "uz")
        var uz: String = "title"

        @field:Element(name = "ru")
        var ru: String = "title"

        @field:Element(name = "en")
        var en: String = "title"

        @field:Element(name = "uzc", required = false)
        var uzc: String = "name"
    }

}

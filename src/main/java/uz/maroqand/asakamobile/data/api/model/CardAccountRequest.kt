/*
 * Builds the SOAP envelope for the cardAccount call. Builder writes token, cardId, viewAccountType
 * and lang into the Request under the always-built Body and Main chain. Simple XML serializes it
 * with the soapenv and soap prefixes declared on the root.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Root

@NamespaceList(
    Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv"),
    Namespace(reference = "http://soap.payment.asaka.my.uz/", prefix = "soap")
)
@Root(name = "soapenv:Envelope")
class CardAccountRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:cardAccount") var main: Main = Main())

    @Root(name = "soap:cardAccount", strict = false)
    class Main(@field:Element(name = "cardAccountRequest") var request: Request = Request())

    @Root(name = "cardAccountRequest", strict = false)
    class Request {

        @field:Element(name = "token", required = false)
        var token: String? = null

        // cardId is a nullable Long written as element text; if setCardId is never called or gets
        // null, the element is left out.
        @field:Element(name = "cardId", required = false)
        var cardId: Long? = null

        @field:Element(name = "viewAccountType", required = false)
        var viewAccountType: String? = null

        @field:Element(name = "lang", required = false)
        var lang: String? = null

        // Required and preset, so apiKey and version go out with every call.
        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    /**
     * Setters mutate one shared instance and return the builder, so the last call to a setter
     * decides its value.
     */
    class Builder {

        private val mCardAccountRequest = CardAccountRequest()

        fun setAccessToken(token: String?): Builder {
            mCardAccountRequest.body.main.request.token = token
            return this
        }

        fun setCardId(cardId: Long?): Builder {
            mCardAccountRequest.body.main.request.cardId = cardId
            return this
        }

        fun setViewAccountType(viewAccountType: String?): Builder {
            mCardAccountRequest.body.main.request.viewAccountType = viewAccountType
            return this
        }

        fun setLanguage(lang: String?): Builder {
            mCardAccountRequest.body.main.request.lang = lang
            return this
        }

        /**
         * Returns that same held instance rather than a new one.
         */
        fun build(): CardAccountRequest {
            return mCardAccountRequest
        }
    }
}

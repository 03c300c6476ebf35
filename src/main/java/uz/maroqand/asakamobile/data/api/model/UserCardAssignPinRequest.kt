/*
 * Builds the SOAP envelope for userCardAssignPin, carrying the token, a card id, the pin and a
 * language. The Builder creates the whole Envelope, Body and Request tree at once, and each setter
 * writes into that Request. build() only returns the filled object for Simple XML to serialize
 * with apiKey and version.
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
class UserCardAssignPinRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:userCardAssignPin") var main: Main = Main())

    @Root(name = "soap:userCardAssignPin", strict = false)
    class Main(@field:Element(name = "userCardAssignPinRequest") var request: Request = Request())

    @Root(name = "userCardAssignPinRequest", strict = false)
    class Request {

        @field:Element(name = "token", required = false)
        var token: String? = null

        // cardId is optional, so null removes it from the serialized request.
        @field:Element(name = "cardId", required = false)
        var cardId: Long? = null

        // Held as a String and written exactly as passed. This code does not check its length or
        // its digits.
        @field:Element(name = "pin", required = false)
        var pin: String? = null

        @field:Element(name = "lang", required = false)
        var lang: String? = null

        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    class Builder {

        /**
         * Shared by every setter call on this Builder and returned by build() without copying, so
         * later setter calls still change a request already built.
         */
        private val mUserCardAssignPinRequest = UserCardAssignPinRequest()

        fun setAccessToken(token: String?): Builder {
            mUserCardAssignPinRequest.body.main.request.token = token
            return this
        }

        fun setCardId(cardId: Long?): Builder {
            mUserCardAssignPinRequest.body.main.request.cardId = cardId
            return this
        }

        fun setPin(pin: String?): Builder {
            mUserCardAssignPinRequest.body.main.request.pin = pin
            return this
        }

        fun setLanguage(lang: String?): Builder {
            mUserCardAssignPinRequest.body.main.request.lang = lang
            return this
        }

        fun build(): UserCardAssignPinRequest {
            return mUserCardAssignPinRequest
        }
    }
}

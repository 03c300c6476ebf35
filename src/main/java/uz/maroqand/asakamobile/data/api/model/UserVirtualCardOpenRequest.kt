/*
 * Builds the SOAP envelope for the userVirtualCardOpen call, carrying the access token, an order
 * card type id, a card name, a card background id and the language. Builder setters fill these
 * into the innermost Request one at a time. build returns that same object, which the XML
 * serializer turns into nested Envelope, Body, operation and request elements.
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
class UserVirtualCardOpenRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:userVirtualCardOpen") var main: Main = Main())

    @Root(name = "soap:userVirtualCardOpen", strict = false)
    class Main(@field:Element(name = "userVirtualCardOpenRequest") var request: Request = Request())

    @Root(name = "userVirtualCardOpenRequest", strict = false)
    class Request {

        @field:Element(name = "token", required = false)
        var token: String? = null

        // orderCardTypeId is a Long and cardBackgroundId an Int, and their setters take the same
        // boxed types; null leaves the element out.
        @field:Element(name = "orderCardTypeId", required = false)
        var orderCardTypeId: Long? = null

        // cardName is sent as given; this class neither trims nor checks it.
        @field:Element(name = "cardName", required = false)
        var cardName: String? = null

        @field:Element(name = "cardBackgroundId", required = false)
        var cardBackgroundId: Int? = null

        @field:Element(name = "lang", required = false)
        var lang: String? = null

        // Required and non-null, so it is always serialized with its initial value.
        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    class Builder {

        private val mUserVirtualCardOpenRequest = UserVirtualCardOpenRequest()

        fun setAccessToken(token: String?): Builder {
            mUserVirtualCardOpenRequest.body.main.request.token = token
            return this
        }

        fun setOrderCardTypeId(orderCardTypeId: Long?): Builder {
            mUserVirtualCardOpenRequest.body.main.request.orderCardTypeId = orderCardTypeId
            return this
        }

        fun setCardName(cardName: String?): Builder {
            mUserVirtualCardOpenRequest.body.main.request.cardName = cardName
            return this
        }

        fun setCardBackgroundId(cardBackgroundId: Int?): Builder {
            mUserVirtualCardOpenRequest.body.main.request.cardBackgroundId = cardBackgroundId
            return this
        }

        fun setLanguage(lang: String?): Builder {
            mUserVirtualCardOpenRequest.body.main.request.lang = lang
            return this
        }

        /**
         * No copy is made: the returned request is the Builder's own instance.
         */
        fun build(): UserVirtualCardOpenRequest {
            return mUserVirtualCardOpenRequest
        }
    }
}

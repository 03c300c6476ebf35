/*
 * Builds the SOAP request envelope that asks for a user's card list. An optional card type and
 * currency code act as filters. The nested Body → Main → Request objects are all created eagerly.
 * Builder fills the one Request in place, and build returns that same request for Simple XML to
 * serialize.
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
class UserCardListRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:userCardList") var main: Main = Main())

    @Root(name = "soap:userCardList", strict = false)
    class Main(@field:Element(name = "userCardListRequest") var request: Request = Request())

    @Root(name = "userCardListRequest", strict = false)
    class Request {

        @field:Element(name = "token", required = false)
        var token: String? = null

        @field:Element(name = "lang", required = false)
        var lang: String? = null

        // cardType and currencyCode are optional, and when they stay null their elements are left
        // out of the request entirely.
        @field:Element(name = "cardType", required = false)
        var cardType: String? = null

        @field:Element(name = "currencyCode", required = false)
        var currencyCode: String? = null

        // Always written, because the element is required and the field is a non-null String with
        // an initial value; version behaves the same way.
        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    class Builder {

        /**
         * A single shared instance; each setter overwrites one Request field and returns this, so
         * the setters can be chained.
         */
        private val mUserCardListRequest = UserCardListRequest()

        fun setAccessToken(token: String?): Builder {
            mUserCardListRequest.body.main.request.token = token
            return this
        }

        fun setLanguage(lang: String?): Builder {
            mUserCardListRequest.body.main.request.lang = lang
            return this
        }

        fun setCardType(cardType: String?): Builder {
            mUserCardListRequest.body.main.request.cardType = cardType
            return this
        }

        fun setCurrencyCode(currencyCode: String?): Builder {
            mUserCardListRequest.body.main.request.currencyCode = currencyCode
            return this
        }

        /**
         * Hands out the builder's own instance rather than a copy, so reusing the builder
         * afterwards changes the request already returned.
         */
        fun build(): UserCardListRequest {
            return mUserCardListRequest
        }
    }
}

/*
 * Builds the SOAP envelope for cardRegistration. Builder collects token, card number, name,
 * expiry, background id, the main flag and lang into the Request at the end of an always-built
 * Body and Main chain. Simple XML serializes it under the soapenv and soap prefixes. Each value is
 * optional and is sent only if its setter was given a non-null value.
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
class CardRegistrationRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:cardRegistration") var main: Main = Main())

    @Root(name = "soap:cardRegistration", strict = false)
    class Main(@field:Element(name = "cardRegistrationRequest") var request: Request = Request())

    @Root(name = "cardRegistrationRequest", strict = false)
    class Request {

        @field:Element(name = "token", required = false)
        var token: String? = null

        @field:Element(name = "cardNumber", required = false)
        var cardNumber: String? = null

        @field:Element(name = "cardName", required = false)
        var cardName: String? = null

        @field:Element(name = "lang", required = false)
        var lang: String? = null

        @field:Element(name = "cardExpireDate", required = false)
        var cardExpireDate: String? = null

        // cardBackgroundId is an Int, unlike the Long card ids in the other requests here.
        @field:Element(name = "cardBackgroundId", required = false)
        var cardBackgroundId: Int? = null

        // This main field sits on Request and is unrelated to the Main wrapper class; setMain
        // writes this Boolean, not the wrapper.
        @field:Element(name = "main", required = false)
        var main: Boolean? = null

        // Required and preset, so apiKey and version are written even when no setter runs.
        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    /**
     * Setters may come in any order; each overwrites its field on the one held request and returns
     * the builder.
     */
    class Builder {

        private val mCardRegistrationRequest = CardRegistrationRequest()

        fun setAccessToken(token: String?): Builder {
            mCardRegistrationRequest.body.main.request.token = token
            return this
        }

        fun setCardNumber(cardNumber: String?): Builder {
            mCardRegistrationRequest.body.main.request.cardNumber = cardNumber
            return this
        }

        fun setCardName(cardName: String?): Builder {
            mCardRegistrationRequest.body.main.request.cardName = cardName
            return this
        }

        fun setLanguage(lang: String?): Builder {
            mCardRegistrationRequest.body.main.request.lang = lang
            return this
        }

        fun setCardExpireDate(cardExpireDate: String?): Builder {
            mCardRegistrationRequest.body.main.request.cardExpireDate = cardExpireDate
            return this
        }

        fun setCardBackgroundId(cardBackgroundId: Int?): Builder {
            mCardRegistrationRequest.body.main.request.cardBackgroundId = cardBackgroundId
            return this
        }

        fun setMain(main: Boolean?): Builder {
            mCardRegistrationRequest.body.main.request.main = main
            return this
        }

        /**
         * Returns that held request itself, so one builder yields one object however often build
         * is called.
         */
        fun build(): CardRegistrationRequest {
            return mCardRegistrationRequest
        }
    }
}

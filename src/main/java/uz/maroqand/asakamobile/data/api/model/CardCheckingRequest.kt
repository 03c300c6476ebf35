/*
 * Builds the SOAP envelope for the cardChecking call: an Envelope holds a Body, which holds a
 * soap:cardChecking element, which holds the cardCheckingRequest fields that Simple XML writes in
 * that nesting. Callers fill the innermost Request through Builder, whose setters each reach down
 * body.main.request on one shared instance and return the Builder for chaining. build hands back
 * that same instance rather than a copy.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Root

/**
 * Declares the soapenv and soap prefixes on the root so that the prefixed element names below,
 * written literally, resolve to these namespaces.
 */
@NamespaceList(
    Namespace(
        prefix = "soapenv",
        reference = "http://schemas.xmlsoap.org/soap/envelope/"
    ),
    Namespace(prefix = "soap", reference = "http://soap.payment.asaka.my.uz/")
)
@Root(name = "soapenv:Envelope")
class CardCheckingRequest {

    @field:Element(name = "soapenv:Body")
    var body = Body()

    /**
     * strict = false on Body, Main and Request only matters when reading, where it lets unknown
     * child elements be skipped.
     */
    @Root(name = "soapenv:Body", strict = false)
    class Body(
        @field:Element(name = "soap:cardChecking")
        var main: Main = Main()
    )

    @Root(name = "soap:cardChecking", strict = false)
    class Main(
        @field:Element(name = "cardCheckingRequest")
        var request: Request = Request()
    )

    @Root(name = "cardCheckingRequest", strict = false)
    class Request {
        @field:Element(name = "lang")
        var lang: String? = null

        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "cardNumber")
        var cardNumber: String? = null

        @field:Element(name = "expireDate")
        var expireDate: String? = null

        // Stays an empty string unless setAccessToken is called.
        @field:Element(name = "token")
        var token = ""

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    class Builder {
        private val cardCheckingRequest = CardCheckingRequest()

        fun setLanguage(language: String): Builder {
            cardCheckingRequest.body.main.request.lang = language
            return this
        }

        fun setAccessToken(accessToken: String): Builder {
            cardCheckingRequest.body.main.request.token = accessToken
            return this
        }

        fun setCardNumber(cardNumber: String): Builder {
            cardCheckingRequest.body.main.request.cardNumber = cardNumber
            return this
        }

        fun setStartDate(expireDate: String): Builder {
            cardCheckingRequest.body.main.request.expireDate = expireDate
            return this
        }

        fun build(): CardCheckingRequest {
            return cardCheckingRequest
        }
    }
}

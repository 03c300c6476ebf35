/*
 * Builds the SOAP envelope that asks for the cards linked to a phone number, naming both the
 * sender and the receiver by a number and a number type. Each Builder setter writes one field of
 * the Request reached through body.main.request and returns the Builder for chaining. build
 * returns that same object, which Simple XML then serializes under the soapenv and soap prefixes.
 * Setters may be called in any order, and a field that is never set is left out of the XML.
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
class P2pGetCardsByPhoneRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    /**
     * Body and Main are built with default instances, so body.main.request is never null after
     * construction.
     */
    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:p2pGetCardsByPhone") var main: Main = Main())

    @Root(name = "soap:p2pGetCardsByPhone", strict = false)
    class Main(@field:Element(name = "p2pGetCardsByPhoneRequest") var request: Request = Request())

    @Root(name = "p2pGetCardsByPhoneRequest", strict = false)
    class Request {

        @field:Element(name = "token", required = false)
        var token: String? = null

        @field:Element(name = "lang", required = false)
        var lang: String? = null

        // Each number and its type travel as separate optional strings, and nothing here checks
        // that a number is paired with its type.
        @field:Element(name = "senderNumber", required = false)
        var senderNumber: String? = null

        @field:Element(name = "senderNumberType", required = false)
        var senderNumberType: String? = null

        @field:Element(name = "receiverNumber", required = false)
        var receiverNumber: String? = null

        @field:Element(name = "receiverNumberType", required = false)
        var receiverNumberType: String? = null

        // Always serialized, because these two are non-null and required by default, unlike the
        // optional fields above.
        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    class Builder {

        private val mP2pGetCardsByPhoneRequest = P2pGetCardsByPhoneRequest()

        fun setAccessToken(token: String?): Builder {
            mP2pGetCardsByPhoneRequest.body.main.request.token = token
            return this
        }

        fun setLanguage(lang: String?): Builder {
            mP2pGetCardsByPhoneRequest.body.main.request.lang = lang
            return this
        }

        fun setSenderNumber(senderNumber: String?): Builder {
            mP2pGetCardsByPhoneRequest.body.main.request.senderNumber = senderNumber
            return this
        }

        fun setSenderNumberType(senderNumberType: String?): Builder {
            mP2pGetCardsByPhoneRequest.body.main.request.senderNumberType = senderNumberType
            return this
        }

        fun setReceiverNumber(receiverNumber: String?): Builder {
            mP2pGetCardsByPhoneRequest.body.main.request.receiverNumber = receiverNumber
            return this
        }

        fun setReceiverNumberType(receiverNumberType: String?): Builder {
            mP2pGetCardsByPhoneRequest.body.main.request.receiverNumberType = receiverNumberType
            return this
        }

        /**
         * No copy is made, so later setter calls on this Builder also change the request that was
         * already returned.
         */
        fun build(): P2pGetCardsByPhoneRequest {
            return mP2pGetCardsByPhoneRequest
        }
    }
}

/*
 * Builds the SOAP envelope that looks up a transfer receiver's card. The root declares the soapenv
 * and soap prefixes, and the nested Body, Main and Request classes follow the envelope's nesting,
 * so Simple XML writes soapenv:Body, then soap:p2pReceiverCardInfo, then
 * p2pReceiverCardInfoRequest. A new envelope creates one Request through these defaults, the
 * Builder's setters write straight into it, and build hands back that same object.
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
class P2pReceiverCardInfoRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:p2pReceiverCardInfo") var main: Main = Main())

    @Root(name = "soap:p2pReceiverCardInfo", strict = false)
    class Main(@field:Element(name = "p2pReceiverCardInfoRequest") var request: Request = Request())

    @Root(name = "p2pReceiverCardInfoRequest", strict = false)
    class Request {

        // The optional fields are left out of the written request while null, rather than sent as
        // empty elements.
        @field:Element(name = "token", required = false)
        var token: String? = null

        @field:Element(name = "lang", required = false)
        var lang: String? = null

        @field:Element(name = "receiverNumber", required = false)
        var receiverNumber: String? = null

        @field:Element(name = "receiverNumberType", required = false)
        var receiverNumberType: String? = null

        // Both of these are required and start with non-null values, so every request carries them
        // even when no setter touches them.
        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    class Builder {

        /**
         * This is the one envelope that every setter changes. Because build returns it as it is, a
         * setter called after build also changes the request already returned.
         */
        private val mP2pReceiverCardInfoRequest = P2pReceiverCardInfoRequest()

        fun setAccessToken(token: String?): Builder {
            mP2pReceiverCardInfoRequest.body.main.request.token = token
            return this
        }

        fun setLanguage(lang: String?): Builder {
            mP2pReceiverCardInfoRequest.body.main.request.lang = lang
            return this
        }

        fun setReceiverNumber(receiverNumber: String?): Builder {
            mP2pReceiverCardInfoRequest.body.main.request.receiverNumber = receiverNumber
            return this
        }

        fun setReceiverNumberType(receiverNumberType: String?): Builder {
            mP2pReceiverCardInfoRequest.body.main.request.receiverNumberType = receiverNumberType
            return this
        }

        fun build(): P2pReceiverCardInfoRequest {
            return mP2pReceiverCardInfoRequest
        }
    }
}

/*
 * Builds the SOAP envelope for generating a P2P transfer, authenticated by an access token. A
 * Builder creates one request. Its setters write the token, receiver number and number type,
 * amount, comment and language into the nested Request, and build returns that instance for Simple
 * XML to serialize. The amount is carried as a String, so its formatting is left to the caller.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Root

@Root(name = "soapenv:Envelope")
@NamespaceList(
    Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv"),
    Namespace(reference = "http://soap.payment.asaka.my.uz/", prefix = "soap"),
)
class GenerateP2pRequest {
    @field:Element(name = "soapenv:Body")
    var body = Body()

    class Builder {
        private val request = GenerateP2pRequest()

        fun setAccessToken(accessToken: String) = this.apply {
            request.body.main.request.token = accessToken
        }

        fun setReceiverNumber(receiverNumber: String) = this.apply {
            request.body.main.request.receiverNumber = receiverNumber
        }

        fun setReceiverNumberType(receiverNumberType: String) = this.apply {
            request.body.main.request.receiverNumberType = receiverNumberType
        }

        // The amount goes into the XML exactly as passed, with no parsing or range check here.
        fun setTransferAmount(transferAmount: String) = this.apply {
            request.body.main.request.transferAmount = transferAmount
        }

        fun setComment(comment: String) = this.apply {
            request.body.main.request.comment = comment
        }

        fun setLanguage(language: String) = this.apply {
            request.body.main.request.lang = language
        }

        fun build() = request

    }

    @Root(name = "soapenv:Body")
    class Body {

        @field:Element(name = "soap:p2pGenerate")
        var main = Main()
    }

    @Root(name = "soap:p2pGenerateRequest")
    class Main {
        @field:Element(name = "p2pGenerateRequest")
        var request = Request()
    }


    @Root(name = "p2pGenerateRequest", strict = false)
    class Request {
        /**
         * Every field here is a required element, so each setter, comment included, must be called
         * before serialization, or writing fails on a null value.
         */
        @field:Element(name = "comment")
        var comment: String? = null

        @field:Element(name = "lang")
        var lang: String? = null

        @field:Element(name = "receiverNumber")
        var receiverNumber: String? = null

        @field:Element(name = "receiverNumberType")
        var receiverNumberType: String? = null

        @field:Element(name = "token")
        var token: String? = null

        @field:Element(name = "transferAmount")
        var transferAmount: String? = null

        @field:Element(name = "apiKey")
        var apiKey: String = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version: String = "1.1.79"

    }
}

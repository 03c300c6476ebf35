/*
 * Builds the outgoing SOAP envelope for confirming a P2P transfer. The Builder fills the Request
 * nested at body.main.request, and Simple XML serializes the Envelope, Body, p2pConfirm and
 * p2pConfirmRequest chain under the two declared namespace prefixes. Default constructors create
 * the nested holders up front, so setters can write through the chain without null checks.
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
class P2pConfirmRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:p2pConfirm") var main: Main = Main())

    @Root(name = "soap:p2pConfirm", strict = false)
    class Main(@field:Element(name = "p2pConfirmRequest") var request: Request = Request())

    @Root(name = "p2pConfirmRequest", strict = false)
    class Request {

        @field:Element(name = "token", required = false)
        var token: String? = null

        @field:Element(name = "confirmId", required = false)
        var confirmId: Long? = null

        @field:Element(name = "verifyCode", required = false)
        var verifyCode: String? = null

        @field:Element(name = "lang", required = false)
        var lang: String? = null

        // apiKey and version lack required = false, so they are always written. The nullable
        // optional fields above are left out of the XML when they are null.
        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    class Builder {

        private val mP2pConfirmRequest = P2pConfirmRequest()

        fun setAccessToken(token: String?): Builder {
            mP2pConfirmRequest.body.main.request.token = token
            return this
        }

        fun setConfirmId(confirmId: Long?): Builder {
            mP2pConfirmRequest.body.main.request.confirmId = confirmId
            return this
        }

        fun setVerifyCode(verifyCode: String?): Builder {
            mP2pConfirmRequest.body.main.request.verifyCode = verifyCode
            return this
        }

        fun setLanguage(lang: String?): Builder {
            mP2pConfirmRequest.body.main.request.lang = lang
            return this
        }

        /**
         * Returns the same instance the setters wrote into, not a copy, so calling a setter after
         * build changes the request that was already returned.
         */
        fun build(): P2pConfirmRequest {
            return mP2pConfirmRequest
        }
    }
}

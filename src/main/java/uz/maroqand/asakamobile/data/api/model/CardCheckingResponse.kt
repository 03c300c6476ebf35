/*
 * Maps the SOAP reply to cardChecking into nested Body, Response and Main holders and exposes
 * their result through the SoapXmlResponseModel checks. Every accessor walks that chain with safe
 * calls, so a missing level yields false, a fresh Result or a null info instead of throwing.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

import uz.maroqand.asakamobile.data.api.common.Result

@Namespace(prefix = "S", reference = "http://schemas.xmlsoap.org/soap/envelope/")
@Root(name = "S:Envelope")
class CardCheckingResponse: SoapXmlResponseModel {

    @field:Element(name = "Body")
    var body: Body? = null

    override fun isSuccess(): Boolean
        = body?.response?.main?.result?.isSuccess ?: false

    override fun isTokenExpired(): Boolean
        = body?.response?.main?.result?.isTokenExpired ?: false
    override fun getResult(): Result
        = body?.response?.main?.result ?: Result()

    val info: String?
        get() = body?.response?.main?.info

    @Root(name = "Body")
    class Body {
        @field:Element(name = "cardCheckingResponse")
        var response: Response? = null
    }

    @Root(name = "cardCheckingResponse")
    class Response {
        @field:Element(name = "return")
        var main: Main? = null
    }

    @Root(name = "return", strict = false)
    class Main {
        /**
         * Optional: when the reply omits info, this field stays null and the info getter returns
         * null.
         */
        @field:Element(name = "info", required = false)
        var info: String? = null

        @field:Element(name = "result")
        var result: Result? = null
    }
}

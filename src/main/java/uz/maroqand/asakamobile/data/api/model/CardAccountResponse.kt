/*
 * Reads the SOAP reply to cardAccount. Body, cardAccountResponse and return must be present or
 * parsing fails. result, cardNumber, expireDate and cvv are each null when their element is
 * absent.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root
import uz.maroqand.asakamobile.data.api.common.Result

@Root(name = "S:Envelope")
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "S")
class CardAccountResponse : SoapXmlResponseModel {

    @field:Element(name = "Body")
    var body: Body? = null

    /**
     * A missing link anywhere in the chain yields false here and in isTokenExpired.
     */
    override fun isSuccess(): Boolean = body?.response?.main?.result?.isSuccess ?: false

    override fun isTokenExpired(): Boolean = body?.response?.main?.result?.isTokenExpired ?: false

    override fun getResult(): Result = body?.response?.main?.result ?: Result()

    @Root(name = "Body", strict = false)
    class Body {
        @field:Element(name = "cardAccountResponse")
        var response: Response? = null
    }

    @Root(name = "cardAccountResponse", strict = false)
    class Response {
        @field:Element(name = "return")
        var main: Main? = null
    }

    /**
     * No top-level accessor exposes cardNumber, expireDate or cvv, so callers read them through
     * body, response and main.
     */
    @Root(name = "return", strict = false)
    class Main {
        @field:Element(name = "result", required = false)
        var result: Result? = null

        @field:Element(name = "cardNumber", required = false)
        var cardNumber: String? = null

        @field:Element(name = "expireDate", required = false)
        var expireDate: String? = null

        @field:Element(name = "cvv", required = false)
        var cvv: String? = null
    }
}

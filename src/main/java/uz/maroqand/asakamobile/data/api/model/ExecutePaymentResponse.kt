/*
 * Reads the SOAP reply to executePayment through the nested chain Body > executePaymentResponse >
 * return and surfaces its fields through flat, null-safe accessors. The success and token checks
 * fall back to false when any level or the result is absent. message reads through getResult, so
 * it sees the fallback Result when none was parsed.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root
import uz.maroqand.asakamobile.data.api.common.Result

@Root(name = "S:Envelope")
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "S")
class ExecutePaymentResponse : SoapXmlResponseModel {

    /**
     * The Body, executePaymentResponse and return elements are required. A reply lacking any of
     * them fails to parse rather than leaving these fields null.
     */
    @field:Element(name = "Body")
    var body: Body? = null

    override fun isSuccess(): Boolean = body?.response?.main?.result?.isSuccess ?: false

    override fun isTokenExpired(): Boolean = body?.response?.main?.result?.isTokenExpired ?: false

    override fun getResult(): Result = body?.response?.main?.result ?: Result()

    val confirmId: Long?
        get() = body?.response?.main?.confirmId

    val expiresIn: Long?
        get() = body?.response?.main?.expiresIn

    val smsPhone: String?
        get() = body?.response?.main?.smsPhone

    val transactionId: Long?
        get() = body?.response?.main?.transactionId

    /**
     * Goes through getResult rather than the raw chain. A missing result therefore yields the
     * message of a default Result instead of a null dereference.
     */
    val message: String?
        get() = getResult().message

    @Root(name = "Body", strict = false)
    class Body {
        @field:Element(name = "executePaymentResponse")
        var response: Response? = null
    }

    @Root(name = "executePaymentResponse", strict = false)
    class Response {
        @field:Element(name = "return")
        var main: Main? = null
    }

    @Root(name = "return", strict = false)
    class Main {
        @field:Element(name = "result", required = false)
        var result: Result? = null

        @field:Element(name = "confirmId", required = false)
        var confirmId: Long? = null

        @field:Element(name = "expiresIn", required = false)
        var expiresIn: Long? = null

        @field:Element(name = "smsPhone", required = false)
        var smsPhone: String? = null

        @field:Element(name = "transactionId", required = false)
        var transactionId: Long? = null
    }
}

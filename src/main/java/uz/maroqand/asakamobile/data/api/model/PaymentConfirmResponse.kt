/*
 * Maps the SOAP reply to a payment confirmation, whose return element carries only a result. The
 * accessors walk Body, paymentConfirmResponse and return with safe calls. When any level is
 * missing, isSuccess and isTokenExpired return false and getResult returns a new default Result
 * instead of throwing. Body itself is required by the parser, so an envelope without it fails to
 * deserialize.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

import uz.maroqand.asakamobile.data.api.common.Result

@Root(name = "S:Envelope")
@Namespace(reference="http://schemas.xmlsoap.org/soap/envelope/",prefix="S")
class PaymentConfirmResponse : SoapXmlResponseModel {

    @field:Element(name = "Body")
    var body: Body? = null


    @Root(name = "Body")
    class Body {

        @field:Element(name = "paymentConfirmResponse", required = false)
        var response: Response? = null
    }

    @Root(name="paymentConfirmResponse")
    class Response {

        @field:Element(name = "return", required = false)
        var main: Main? = null
    }

    @Root(name = "return",strict = false)
    class Main {

        @field:Element(name = "result", required = false)
        var result: Result? = null

    }

    override fun isSuccess(): Boolean {
        return body?.response?.main?.result?.isSuccess() ?: false
    }

    override fun isTokenExpired(): Boolean {
        return body?.response?.main?.result?.isTokenExpired() ?: false
    }

    override fun getResult(): Result {
        return body?.response?.main?.result ?: Result()
    }

    fun getServerTime(): Long {
        // Falls back to 0 when the result reports no server time.
        return result.getServerTime() ?: 0
    }


}

/*
 * Reads a SOAP reply whose payload sits under a p2pGenerateResponse element and exposes its Result
 * and a checkout string. Every accessor walks Body > p2pGenerateResponse > return with safe calls.
 * A reply without a result or checkout therefore yields false, a fresh Result, or null.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root
import uz.maroqand.asakamobile.data.api.common.Result

@Root(name = "S:Envelope")
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "S")
class GenerateP2pResponse : SoapXmlResponseModel {

    @field:Element(name = "Body")
    var body: Body? = null

    override fun isSuccess(): Boolean = body?.response?.main?.result?.isSuccess ?: false

    override fun isTokenExpired(): Boolean = body?.response?.main?.result?.isTokenExpired ?: false

    override fun getResult(): Result = body?.response?.main?.result ?: Result()

    val checkout: String?
        get() = body?.response?.main?.checkout

    @Root(name = "Body", strict = false)
    class Body {
        /**
         * The element name here is p2pGenerateResponse, which differs from the class name; the
         * reply must carry exactly this name. It is required, so a Body without it fails to parse.
         */
        @field:Element(name = "p2pGenerateResponse")
        var response: Response? = null
    }

    @Root(name = "p2pGenerateResponse", strict = false)
    class Response {
        @field:Element(name = "return")
        var main: Main? = null
    }

    @Root(name = "return", strict = false)
    class Main {
        @field:Element(name = "result", required = false)
        var result: Result? = null

        @field:Element(name = "checkout", required = false)
        var checkout: String? = null
    }
}

/*
 * Reads the SOAP reply to authentication. Body, authenticationResponse and return are required, so
 * a reply missing any of them fails to parse, while result, token and userId may be absent. The
 * accessors walk that chain with safe calls and fall back when a link is null.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root
import uz.maroqand.asakamobile.data.api.common.Result

@Root(name = "S:Envelope")
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "S")
class AuthenticationResponse : SoapXmlResponseModel {

    @field:Element(name = "Body")
    var body: Body? = null

    override fun isSuccess(): Boolean = body?.response?.main?.result?.isSuccess ?: false

    override fun isTokenExpired(): Boolean = body?.response?.main?.result?.isTokenExpired ?: false

    /**
     * With no result element this returns a new default Result rather than null.
     */
    override fun getResult(): Result = body?.response?.main?.result ?: Result()

    /**
     * JvmName moves the property getter off getToken, which the explicit function below already
     * claims on the JVM; userId does the same.
     */
    val token: String?
        @JvmName("tokenValue") get() = body?.response?.main?.token

    fun getToken(): String? = token

    val userId: Long?
        @JvmName("userIdValue") get() = body?.response?.main?.userId

    fun getUserId(): Long? = userId

    @Root(name = "Body", strict = false)
    class Body {
        @field:Element(name = "authenticationResponse")
        var response: Response? = null
    }

    @Root(name = "authenticationResponse", strict = false)
    class Response {
        @field:Element(name = "return")
        var main: Main? = null
    }

    @Root(name = "return", strict = false)
    class Main {
        @field:Element(name = "result", required = false)
        var result: Result? = null

        @field:Element(name = "token", required = false)
        var token: String? = null

        @field:Element(name = "userId", required = false)
        var userId: Long? = null
    }
}

/*
 * Maps the SOAP reply to a deposit-open call, read by Simple XML, and exposes its parts through
 * the SoapXmlResponseModel methods and plain getters. Every accessor walks body, response and main
 * in turn and falls back when a level is absent. Callers then get false, a fresh Result or null
 * instead of an exception.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root
import uz.maroqand.asakamobile.data.api.common.Result

@Root(name = "S:Envelope")
@Namespace(
    prefix = "S",
    reference = "http://schemas.xmlsoap.org/soap/envelope/"
)
class UserDepositOpenResponse : SoapXmlResponseModel {

    @field:Element(name = "Body")
    var body: Body? = null

    @Root(name = "Body")
    class Body {
        @field:Element(name = "userDepositOpenResponse")
        var response: Response? = null
    }

    @Root(name = "return", strict = false)
    class Main {
        @field:Element(name = "result")
        var result: Result? = null

        /**
         * Absent elements keep these starting values, so a reply without userDepositId or
         * confirmId yields 0 here, while expiresIn stays null.
         */
        @field:Element(name = "userDepositId", required = false)
        var userDepositId: Long? = 0

        @field:Element(name = "confirmId", required = false)
        var confirmId: Long? = 0

        @field:Element(name = "smsPhone", required = false)
        var smsPhone: String? = null

        @field:Element(name = "expiresIn", required = false)
        var expiresIn: Long? = null
    }

    @Root(name = "userDepositOpenResponse")
    class Response {
        @field:Element(name = "return")
        var main: Main? = null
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

    /**
     * The getter is renamed on the JVM because its default name would clash with getConfirmId
     * below; the same holds for phone and expiresIn.
     */
    val confirmId: Long?
        @JvmName("confirmIdValue") get() = getConfirmId()

    fun getConfirmId(): Long? {
        return body?.response?.main?.confirmId
    }

    val phone: String?
        @JvmName("phoneValue") get() = getPhone()

    fun getPhone(): String? {
        return body?.response?.main?.smsPhone
    }

    val expiresIn: Long?
        @JvmName("expiresInValue") get() = getExpiresIn()

    fun getExpiresIn(): Long? {
        return body?.response?.main?.expiresIn
    }
}

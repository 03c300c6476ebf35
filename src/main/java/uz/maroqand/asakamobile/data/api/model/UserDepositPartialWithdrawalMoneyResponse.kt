/*
 * Maps the SOAP reply to a partial-withdrawal call, read by Simple XML. It uses the same
 * null-tolerant chain from body through response to main as the deposit-open reply, plus an
 * attempts count. The success and token checks return false, and getResult returns a new Result,
 * whenever any level of that chain is missing.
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
class UserDepositPartialWithdrawalMoneyResponse : SoapXmlResponseModel {

    @field:Element(name = "Body")
    var body: Body? = null

    /**
     * Not marked non-strict, so an unexpected child element here or in Response makes reading
     * fail, whereas Main ignores extras.
     */
    @Root(name = "Body")
    class Body {
        @field:Element(name = "userDepositPartialWithdrawalMoneyResponse")
        var response: Response? = null
    }

    @Root(name = "return", strict = false)
    class Main {
        @field:Element(name = "result")
        var result: Result? = null

        @field:Element(name = "userDepositId", required = false)
        var userDepositId: Long? = 0

        @field:Element(name = "confirmId", required = false)
        var confirmId: Long? = 0

        @field:Element(name = "smsPhone", required = false)
        var smsPhone: String? = null

        @field:Element(name = "expiresIn", required = false)
        var expiresIn: Long? = null

        /**
         * Stays null when the reply has no attempts element; getAttempts passes that null on.
         */
        @field:Element(name = "attempts", required = false)
        var attempts: Int? = null
    }

    @Root(name = "userDepositPartialWithdrawalMoneyResponse")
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
     * The renamed JVM getter avoids a signature clash with getConfirmId; phone and expiresIn
     * follow the same pattern.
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

    fun getAttempts(): Int? {
        return body?.response?.main?.attempts
    }
}

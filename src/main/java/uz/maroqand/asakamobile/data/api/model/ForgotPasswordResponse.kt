/*
 * Maps the SOAP reply to forgot-password into nested Body, Response and Main objects that Simple
 * XML fills, and exposes the outcome through the SoapXmlResponseModel methods. Every accessor
 * walks body, response and main with non-null assertions, so it throws NullPointerException if the
 * reply lacked any of these levels. confirmId, expiresIn and smsPhone can still come back null,
 * because their elements are optional.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root
import uz.maroqand.asakamobile.data.api.common.Result

@Root(name = "S:Envelope")
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "S")
class ForgotPasswordResponse : SoapXmlResponseModel {

    @field:Element(name = "Body")
    var body: Body? = null

    override fun isSuccess(): Boolean {
        return body!!.response!!.main!!.result!!.isSuccess()
    }

    override fun isTokenExpired(): Boolean {
        return body!!.response!!.main!!.result!!.isTokenExpired()
    }

    override fun getResult(): Result {
        return body!!.response!!.main!!.result!!
    }

    /**
     * JvmName renames the property getter, which would otherwise clash on the JVM with the
     * explicit getConfirmId method; expiresIn and smsPhone use JvmName for the same reason.
     */
    val confirmId: Long?
        @JvmName("confirmIdValue") get() = getConfirmId()

    fun getConfirmId(): Long? {
        return body!!.response!!.main!!.confirmId
    }

    val expiresIn: Long?
        @JvmName("expiresInValue") get() = getExpiresIn()

    fun getExpiresIn(): Long? {
        return body!!.response!!.main!!.expiresIn
    }

    val smsPhone: String?
        @JvmName("smsPhoneValue") get() = getSmsPhone()

    fun getSmsPhone(): String? {
        return body!!.response!!.main!!.smsPhone
    }

    @Root(name = "Body")
    class Body {
        @field:Element(name = "forgotPasswordResponse")
        var response: Response? = null
    }

    @Root(name = "return", strict = false)
    class Main {
        @field:Element(name = "confirmId", required = false)
        var confirmId: Long? = null

        @field:Element(name = "expiresIn", required = false)
        var expiresIn: Long? = null

        @field:Element(name = "result")
        var result: Result? = null

        @field:Element(name = "smsPhone", required = false)
        var smsPhone: String? = null
    }

    @Root(name = "forgotPasswordResponse")
    class Response {
        @field:Element(name = "return")
        var main: Main? = null
    }
}

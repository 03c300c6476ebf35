/*
 * Holds the reply to setting a new password, which Simple XML parses into Body, Response and Main.
 * The result element is required, while token and userInfo are optional. The SoapXmlResponseModel
 * methods and getUserInfo assert every level non-null, so they throw NullPointerException on a
 * reply missing any level. getToken returns null when the token element is absent.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root
import uz.maroqand.asakamobile.data.api.common.Result
import uz.maroqand.asakamobile.data.api.common.UserInfo

@Root(name = "S:Envelope")
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "S")
class ForgotPasswordSetPassResponse : SoapXmlResponseModel {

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
     * Unlike getToken, this also asserts userInfo, so it throws on any reply that omitted the
     * optional userInfo element.
     */
    fun getUserInfo(): UserInfo {
        return body!!.response!!.main!!.userInfo!!
    }

    fun getToken(): String? {
        return body!!.response!!.main!!.token
    }

    @Root(name = "Body")
    class Body {
        @field:Element(name = "forgotPasswordSetPassResponse")
        var response: Response? = null
    }

    @Root(name = "return", strict = false)
    class Main {
        @field:Element(name = "result")
        var result: Result? = null

        @field:Element(name = "token", required = false)
        var token: String? = null

        @field:Element(name = "userInfo", required = false)
        var userInfo: UserInfo? = null
    }

    @Root(name = "forgotPasswordSetPassResponse")
    class Response {
        @field:Element(name = "return")
        var main: Main? = null
    }
}

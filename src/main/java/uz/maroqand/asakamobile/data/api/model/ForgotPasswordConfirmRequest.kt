/*
 * Builds the SOAP envelope for forgotPasswordConfirm, written as soapenv:Envelope > soapenv:Body >
 * soap:forgotPasswordConfirm > forgotPasswordConfirmRequest. Unlike the token-bearing requests, it
 * carries no token. The Builder fills in confirmId, verifyCode and lang on its single pre-created
 * instance, and build returns that instance.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Root

@NamespaceList(
    Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv"),
    Namespace(reference = "http://soap.payment.asaka.my.uz/", prefix = "soap")
)
@Root(name = "soapenv:Envelope")
class ForgotPasswordConfirmRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:forgotPasswordConfirm") var main: Main = Main())

    @Root(name = "soap:forgotPasswordConfirm", strict = false)
    class Main(@field:Element(name = "forgotPasswordConfirmRequest") var request: Request = Request())

    @Root(name = "forgotPasswordConfirmRequest", strict = false)
    class Request {

        // confirmId is a Long here, matching the Long confirmId that the responses parse, so a
        // parsed value can be passed along without conversion.
        @field:Element(name = "confirmId", required = false)
        var confirmId: Long? = null

        @field:Element(name = "verifyCode", required = false)
        var verifyCode: String? = null

        @field:Element(name = "lang", required = false)
        var lang: String? = null

        // apiKey and version are always written, since they are required and never null.
        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    class Builder {

        private val mForgotPasswordConfirmRequest = ForgotPasswordConfirmRequest()

        fun setConfirmId(confirmId: Long?): Builder {
            mForgotPasswordConfirmRequest.body.main.request.confirmId = confirmId
            return this
        }

        fun setVerifyCode(verifyCode: String?): Builder {
            mForgotPasswordConfirmRequest.body.main.request.verifyCode = verifyCode
            return this
        }

        fun setLanguage(lang: String?): Builder {
            mForgotPasswordConfirmRequest.body.main.request.lang = lang
            return this
        }

        /**
         * Returns the builder's own mutable instance, not a copy.
         */
        fun build(): ForgotPasswordConfirmRequest {
            return mForgotPasswordConfirmRequest
        }
    }
}

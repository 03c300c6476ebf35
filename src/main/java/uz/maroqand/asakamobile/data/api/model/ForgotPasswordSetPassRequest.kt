/*
 * Builds the SOAP envelope that sets a new password after a forgot-password confirmation, using
 * the same Builder pattern as the forgot-password request. One instance is created up front, and
 * each setter writes into its Body, Main and Request chain. confirmId is a Long, the same type
 * ForgotPasswordResponse exposes for its confirmId.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Root

@Root(name = "soapenv:Envelope")
@NamespaceList(
    Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv"),
    Namespace(reference = "http://soap.payment.asaka.my.uz/", prefix = "soap"),
)
class ForgotPasswordSetPassRequest {

    @field:Element(name = "soapenv:Body")
    var body = Body()

    class Builder {
        // build hands out this same instance, so using the Builder again after build changes the
        // request that was already returned.
        private val forgotPasswordSetPassRequest = ForgotPasswordSetPassRequest()

        fun setConfirmId(confirmId: Long) = this.apply {
            forgotPasswordSetPassRequest.body.main.request.confirmId = confirmId
        }

        fun setNewPassword(newPassword: String) = this.apply {
            forgotPasswordSetPassRequest.body.main.request.newPassword = newPassword
        }

        fun setLanguage(lang: String) = this.apply {
            forgotPasswordSetPassRequest.body.main.request.lang = lang
        }

        fun build() = forgotPasswordSetPassRequest

    }


    @Root(name = "soapenv:Body", strict = false)
    class Body(
        @field:Element(name = "soap:forgotPasswordSetPass")
        var main: Main = Main()
    )

    @Root(name = "soap:forgotPasswordSetPass", strict = false)
    class Main(
        @field:Element(name = "forgotPasswordSetPassRequest")
        var request: Request = Request()
    )

    @Root(name = "forgotPasswordSetPassRequest", strict = false)
    class Request {
        /**
         * confirmId stays null unless setConfirmId is called. Simple XML rejects a null value for
         * a required element when writing, so confirmId, lang and newPassword all need setting
         * before serialization.
         */
        @field:Element(name = "confirmId")
        var confirmId: Long? = null

        @field:Element(name = "lang")
        var lang: String? = null

        @field:Element(name = "newPassword")
        var newPassword: String? = null

        @field:Element(name = "apiKey")
        var apiKey: String = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version: String = "1.1.79"
    }
}

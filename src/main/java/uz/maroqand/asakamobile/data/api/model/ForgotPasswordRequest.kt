/*
 * Builds the SOAP envelope for the forgot-password call. A Builder fills the nested Body, Main and
 * Request chain of one instance with a phone number and a language. Simple XML then serializes it
 * using the envelope and service prefixes declared on the root. apiKey and version are prefilled,
 * so only the two setters are needed before build.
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
class ForgotPasswordRequest {

    @field:Element(name = "soapenv:Body")
    var body = Body()

    class Builder {
        // Each Builder owns one request, and build returns that same instance rather than a copy,
        // so setter calls made after build still change the returned request.
        private val forgotPasswordRequest = ForgotPasswordRequest()

        fun setPhoneNumber(phoneNumber: String) = this.apply {
            forgotPasswordRequest.body.main.request.phone = phoneNumber
        }

        fun setLanguage(language: String) = this.apply {
            forgotPasswordRequest.body.main.request.lang = language
        }

        fun build() = forgotPasswordRequest

    }


    /**
     * Body, Main and Request all start with default instances, so the setter chains never meet a
     * null link.
     */
    @Root(name = "soapenv:Body", strict = false)
    class Body(
        @field:Element(name = "soap:forgotPassword")
        var main: Main = Main()
    )

    @Root(name = "soap:forgotPassword", strict = false)
    class Main(
        @field:Element(name = "forgotPasswordRequest")
        var request: Request = Request()
    )

    @Root(name = "forgotPasswordRequest", strict = false)
    class Request {
        @field:Element(name = "lang")
        var lang: String? = null

        @field:Element(name = "phone")
        var phone: String? = null

        @field:Element(name = "apiKey")
        var apiKey: String = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version: String = "1.1.79"

    }
}

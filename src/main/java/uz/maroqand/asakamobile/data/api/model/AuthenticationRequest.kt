/*
 * Builds the SOAP envelope for the authentication call. Builder fills token and lang into a nested
 * Body, Main and Request chain. Simple XML writes that chain as soapenv:Envelope, soapenv:Body,
 * soap:authentication, authenticationRequest. The default constructors create every link, so the
 * setters never meet a null.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Root

/**
 * Both prefixes are declared on the root because the element names below carry them literally.
 */
@NamespaceList(
    Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv"),
    Namespace(reference = "http://soap.payment.asaka.my.uz/", prefix = "soap")
)
@Root(name = "soapenv:Envelope")
class AuthenticationRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:authentication") var main: Main = Main())

    @Root(name = "soap:authentication", strict = false)
    class Main(@field:Element(name = "authenticationRequest") var request: Request = Request())

    @Root(name = "authenticationRequest", strict = false)
    class Request {

        @field:Element(name = "token", required = false)
        var token: String? = null

        @field:Element(name = "lang", required = false)
        var lang: String? = null

        // apiKey and version are required and preset, so every request carries them whether or not
        // the builder touches them.
        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    class Builder {

        private val mAuthenticationRequest = AuthenticationRequest()

        fun setAccessToken(token: String?): Builder {
            mAuthenticationRequest.body.main.request.token = token
            return this
        }

        fun setLanguage(lang: String?): Builder {
            mAuthenticationRequest.body.main.request.lang = lang
            return this
        }

        /**
         * Returns the builder's single instance, so setter calls made after build still change
         * that request.
         */
        fun build(): AuthenticationRequest {
            return mAuthenticationRequest
        }
    }
}

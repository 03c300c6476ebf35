/*
 * Builds the SOAP request that starts authentication with user credentials and a language. The
 * builder fills the Request nested under Body, prepareAuthentication and
 * prepareAuthenticationRequest. build hands back its own instance, so further setter calls change
 * the request already returned. Body and Main take their children as constructor parameters with
 * defaults, so a bare PrepareAuthenticationRequest already holds a complete chain with an empty
 * Request.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Root

import uz.maroqand.asakamobile.data.api.common.UserCredentials

@NamespaceList(
    Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv"),
    Namespace(reference = "http://soap.payment.asaka.my.uz/", prefix = "soap")
)
@Root(name = "soapenv:Envelope")
class PrepareAuthenticationRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    /**
     * Because every constructor parameter has a default, Kotlin also generates a no-argument
     * constructor, so the class can be created reflectively.
     */
    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:prepareAuthentication") var main: Main = Main())

    @Root(name = "soap:prepareAuthentication", strict = false)
    class Main(@field:Element(name = "prepareAuthenticationRequest") var request: Request = Request())

    @Root(name = "prepareAuthenticationRequest", strict = false)
    class Request {

        // userCredentials and lang are required elements, so both setters must be called before
        // serialization, or writing fails on the null value.
        @field:Element(name = "userCredentials")
        var userCredentials: UserCredentials? = null

        /** локализация */
        @field:Element(name = "lang")
        var lang: String? = null

        // apiKey and version keep these defaults because the builder has no setter for them.
        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    class Builder {

        private val mPrepareAuthenticationRequest = PrepareAuthenticationRequest()

        fun setUserCredentials(userCredentials: UserCredentials): Builder {
            mPrepareAuthenticationRequest.body.main.request.userCredentials = userCredentials
            return this
        }

        fun setLanguage(lang: String): Builder {
            mPrepareAuthenticationRequest.body.main.request.lang = lang
            return this
        }

        fun build(): PrepareAuthenticationRequest {
            return mPrepareAuthenticationRequest
        }
    }

}

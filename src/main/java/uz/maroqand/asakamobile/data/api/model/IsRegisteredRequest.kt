/*
 * Builds the SOAP envelope for isRegistered, carrying a phone number and a language besides the
 * fixed apiKey and version. It needs no token. The Builder writes both values into the innermost
 * Request of its pre-created envelope, and build returns that envelope.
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
class IsRegisteredRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:isRegistered") var main: Main = Main())

    @Root(name = "soap:isRegistered", strict = false)
    class Main(@field:Element(name = "isRegisteredRequest") var request: Request = Request())

    @Root(name = "isRegisteredRequest", strict = false)
    class Request {

        // The phone number is sent as given, with no formatting or check here; null leaves the
        // element out.
        @field:Element(name = "phoneNumber", required = false)
        var phoneNumber: String? = null

        @field:Element(name = "lang", required = false)
        var lang: String? = null

        // apiKey and version are required with non-null defaults, so they are present in every
        // request.
        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    class Builder {

        private val mIsRegisteredRequest = IsRegisteredRequest()

        fun setPhoneNumber(phoneNumber: String?): Builder {
            mIsRegisteredRequest.body.main.request.phoneNumber = phoneNumber
            return this
        }

        fun setLanguage(lang: String?): Builder {
            mIsRegisteredRequest.body.main.request.lang = lang
            return this
        }

        /**
         * Returns the builder's own instance, not a copy.
         */
        fun build(): IsRegisteredRequest {
            return mIsRegisteredRequest
        }
    }
}

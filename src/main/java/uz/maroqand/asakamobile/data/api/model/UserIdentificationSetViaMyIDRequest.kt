/*
 * Builds the SOAP envelope for the userIdentificationSetViaMyID call, which carries a token, a
 * code, a language and myIdIdentUID. The envelope is nested as Body, the soap-prefixed operation
 * element, and Request, and every level is created eagerly. The Builder setters therefore assign
 * into Request with no null checks. Setter order does not matter, and build() returns the envelope
 * the Builder has been filling.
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
class UserIdentificationSetViaMyIDRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:userIdentificationSetViaMyID") var main: Main = Main())

    @Root(name = "soap:userIdentificationSetViaMyID", strict = false)
    class Main(@field:Element(name = "userIdentificationSetViaMyIDRequest") var request: Request = Request())

    @Root(name = "userIdentificationSetViaMyIDRequest", strict = false)
    class Request {

        // All four caller-supplied fields are optional, so a field whose setter was skipped or
        // given null is omitted from the XML.
        @field:Element(name = "token", required = false)
        var token: String? = null

        @field:Element(name = "code", required = false)
        var code: String? = null

        @field:Element(name = "lang", required = false)
        var lang: String? = null

        // myIdIdentUID is passed through exactly as given to setMyIdIdentUID, with no format check
        // here.
        @field:Element(name = "myIdIdentUID", required = false)
        var myIdIdentUID: String? = null

        // apiKey and version are required elements with defaults and no setter, so they are
        // written on every request.
        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    class Builder {

        /**
         * One envelope per Builder. Since build() returns this instance, setters called later
         * still show up in the object already handed out.
         */
        private val mUserIdentificationSetViaMyIDRequest = UserIdentificationSetViaMyIDRequest()

        fun setAccessToken(token: String?): Builder {
            mUserIdentificationSetViaMyIDRequest.body.main.request.token = token
            return this
        }

        fun setCode(code: String?): Builder {
            mUserIdentificationSetViaMyIDRequest.body.main.request.code = code
            return this
        }

        fun setLanguage(lang: String?): Builder {
            mUserIdentificationSetViaMyIDRequest.body.main.request.lang = lang
            return this
        }

        fun setMyIdIdentUID(myIdIdentUID: String?): Builder {
            mUserIdentificationSetViaMyIDRequest.body.main.request.myIdIdentUID = myIdIdentUID
            return this
        }

        fun build(): UserIdentificationSetViaMyIDRequest {
            return mUserIdentificationSetViaMyIDRequest
        }
    }
}

/*
 * Builds the SOAP request for the user's deposit list, which carries only a token and a language
 * beside the fixed apiKey and version. Builder setters fill the Request inside the
 * default-constructed Body and Main, and build returns that instance for Simple XML to write.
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
class UserDepositListRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:userDepositList") var main: Main = Main())

    @Root(name = "soap:userDepositList", strict = false)
    class Main(@field:Element(name = "userDepositListRequest") var request: Request = Request())

    @Root(name = "userDepositListRequest", strict = false)
    class Request {

        @field:Element(name = "token", required = false)
        var token: String? = null

        // Leaving lang null omits the element; the request still serialises because only apiKey
        // and version are required.
        @field:Element(name = "lang", required = false)
        var lang: String? = null

        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    class Builder {

        private val mUserDepositListRequest = UserDepositListRequest()

        fun setAccessToken(token: String?): Builder {
            mUserDepositListRequest.body.main.request.token = token
            return this
        }

        fun setLanguage(lang: String?): Builder {
            mUserDepositListRequest.body.main.request.lang = lang
            return this
        }

        /**
         * Returns the same object on every call, not a snapshot.
         */
        fun build(): UserDepositListRequest {
            return mUserDepositListRequest
        }
    }
}

/*
 * Builds the XML envelope for a userAutoP2pGet call with token, updatedAt and language inside the
 * Envelope, Body, userAutoP2pGet, userAutoP2pGetRequest nesting. It matches the auto conversion
 * get request field for field and differs only in element names.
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
class UserAutoP2pGetRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:userAutoP2pGet") var main: Main = Main())

    @Root(name = "soap:userAutoP2pGet", strict = false)
    class Main(@field:Element(name = "userAutoP2pGetRequest") var request: Request = Request())

    @Root(name = "userAutoP2pGetRequest", strict = false)
    class Request {

        @field:Element(name = "token", required = false)
        var token: String? = null

        // Optional Long: null leaves updatedAt out of the XML, while 0 would be sent as a value.
        @field:Element(name = "updatedAt", required = false)
        var updatedAt: Long? = null

        @field:Element(name = "lang", required = false)
        var lang: String? = null

        // Required and non-null by default, so these two elements are written on every request.
        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    /**
     * Wraps one request created along with the Builder; build returns that object, so later setter
     * calls still change it.
     */
    class Builder {

        private val mUserAutoP2pGetRequest = UserAutoP2pGetRequest()

        fun setAccessToken(token: String?): Builder {
            mUserAutoP2pGetRequest.body.main.request.token = token
            return this
        }

        fun setUpdatedAt(updatedAt: Long?): Builder {
            mUserAutoP2pGetRequest.body.main.request.updatedAt = updatedAt
            return this
        }

        fun setLanguage(lang: String?): Builder {
            mUserAutoP2pGetRequest.body.main.request.lang = lang
            return this
        }

        fun build(): UserAutoP2pGetRequest {
            return mUserAutoP2pGetRequest
        }
    }
}

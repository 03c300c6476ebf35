/*
 * Builds the SOAP envelope for the userPushTokenSet call, with the Envelope, Body, operation and
 * request elements created as nested defaults. The Builder writes the access token, push token,
 * action and language into the innermost Request, and build returns that tree for serialization.
 * Each of those four elements is optional and is left out while null, while apiKey and version are
 * always written.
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
class UserPushTokenSetRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:userPushTokenSet") var main: Main = Main())

    @Root(name = "soap:userPushTokenSet", strict = false)
    class Main(@field:Element(name = "userPushTokenSetRequest") var request: Request = Request())

    @Root(name = "userPushTokenSetRequest", strict = false)
    class Request {

        @field:Element(name = "token", required = false)
        var token: String? = null

        @field:Element(name = "pushToken", required = false)
        var pushToken: String? = null

        @field:Element(name = "action", required = false)
        var action: String? = null

        @field:Element(name = "lang", required = false)
        var lang: String? = null

        // This element is required and has a non-null initial value; no Builder setter changes it.
        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    class Builder {

        /**
         * There is one request per Builder: every setter mutates this instance and build returns
         * it without copying, so reusing a Builder after build alters the earlier request.
         */
        private val mUserPushTokenSetRequest = UserPushTokenSetRequest()

        fun setAccessToken(token: String?): Builder {
            mUserPushTokenSetRequest.body.main.request.token = token
            return this
        }

        fun setPushToken(pushToken: String?): Builder {
            mUserPushTokenSetRequest.body.main.request.pushToken = pushToken
            return this
        }

        fun setAction(action: String?): Builder {
            mUserPushTokenSetRequest.body.main.request.action = action
            return this
        }

        fun setLanguage(lang: String?): Builder {
            mUserPushTokenSetRequest.body.main.request.lang = lang
            return this
        }

        fun build(): UserPushTokenSetRequest {
            return mUserPushTokenSetRequest
        }
    }
}

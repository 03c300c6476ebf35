/*
 * Builds the SOAP envelope for changeUserPassword, carrying token, currentPassword, newPassword,
 * retryNewPassword and lang. Builder writes them into the Request reached through Body and Main,
 * which the default constructors always create. Simple XML serializes the chain under the soapenv
 * and soap prefixes declared on the root.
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
class ChangeUserPasswordRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:changeUserPassword") var main: Main = Main())

    @Root(name = "soap:changeUserPassword", strict = false)
    class Main(@field:Element(name = "changeUserPasswordRequest") var request: Request = Request())

    @Root(name = "changeUserPasswordRequest", strict = false)
    class Request {

        @field:Element(name = "token", required = false)
        var token: String? = null

        @field:Element(name = "currentPassword", required = false)
        var currentPassword: String? = null

        @field:Element(name = "newPassword", required = false)
        var newPassword: String? = null

        // Nothing here compares newPassword with retryNewPassword; each is sent exactly as set.
        @field:Element(name = "retryNewPassword", required = false)
        var retryNewPassword: String? = null

        @field:Element(name = "lang", required = false)
        var lang: String? = null

        // Required and preset, so apiKey and version accompany every request.
        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    /**
     * Setters write into the one held request and return the builder, so calls chain in any order
     * and the last call to a setter wins.
     */
    class Builder {

        private val mChangeUserPasswordRequest = ChangeUserPasswordRequest()

        fun setAccessToken(token: String?): Builder {
            mChangeUserPasswordRequest.body.main.request.token = token
            return this
        }

        fun setCurrentPassword(currentPassword: String?): Builder {
            mChangeUserPasswordRequest.body.main.request.currentPassword = currentPassword
            return this
        }

        fun setNewPassword(newPassword: String?): Builder {
            mChangeUserPasswordRequest.body.main.request.newPassword = newPassword
            return this
        }

        fun setRetryNewPassword(retryNewPassword: String?): Builder {
            mChangeUserPasswordRequest.body.main.request.retryNewPassword = retryNewPassword
            return this
        }

        fun setLanguage(lang: String?): Builder {
            mChangeUserPasswordRequest.body.main.request.lang = lang
            return this
        }

        /**
         * Returns the held request itself; setter calls after build still change what was
         * returned.
         */
        fun build(): ChangeUserPasswordRequest {
            return mChangeUserPasswordRequest
        }
    }
}

/*
 * Builds the SOAP envelope that requests a user's credit list, mapped through soapenv:Body,
 * soap:userCreditList and userCreditListRequest. The Builder fills one Request inside a chain that
 * default constructors build in advance, and build() returns that same object. updatedAt starts as
 * null, and the Builder can only set it to a non-null Long.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Root

@Root(name = "soapenv:Envelope")
@NamespaceList(Namespace(prefix = "soapenv", reference = "http://schemas.xmlsoap.org/soap/envelope/"),
        Namespace(prefix = "soap", reference = "http://soap.payment.asaka.my.uz/"))
class UserCreditListRequest {


    class Builder {

        private val userCreditListRequest = UserCreditListRequest()

        fun setLanguage(language: String): Builder {
            userCreditListRequest.body.main.request.lang = language
            return this
        }

        fun setAccessToken(accessToken: String): Builder {
            userCreditListRequest.body.main.request.token = accessToken
            return this
        }

        /**
         * The parameter is a non-null Long, so through the Builder updatedAt can be set but never
         * reset to null.
         */
        fun setUpdatedAt(updatedAt: Long): Builder {
            userCreditListRequest.body.main.request.updatedAt = updatedAt
            return this
        }

        fun build(): UserCreditListRequest {
            return userCreditListRequest
        }

    }

    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:userCreditList")
               var main: Main = Main())

    @Root(name = "soap:userCreditList", strict = false)
    class Main(@field:Element(name = "userCreditListRequest")
               var request: Request = Request())

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "userCreditListRequest", strict = false)
    class Request {

        @field:Element(name = "lang")
        var lang: String? = null

        /**
         * Unlike userCreditId in the history request, this element has no required = false.
         */
        @field:Element(name = "updatedAt")
        var updatedAt: Long? = null

        @field:Element(name = "apiKey")
        var apiKey =
                "YOUR_API_KEY"

        @field:Element(name = "token")
        var token: String = ""

        @field:Element(name = "version")
        var version =
                "1.1.79"
    }

}

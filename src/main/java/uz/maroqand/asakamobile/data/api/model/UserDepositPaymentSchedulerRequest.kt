/*
 * Builds the SOAP request for one user deposit's payment schedule, identified by userDepositId.
 * Builder setters write into the Request nested in the default-constructed Body and Main, and
 * build returns that same envelope for Simple XML to serialise.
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
class UserDepositPaymentSchedulerRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:userDepositPaymentScheduler") var main: Main = Main())

    @Root(name = "soap:userDepositPaymentScheduler", strict = false)
    class Main(@field:Element(name = "userDepositPaymentSchedulerRequest") var request: Request = Request())

    @Root(name = "userDepositPaymentSchedulerRequest", strict = false)
    class Request {

        @field:Element(name = "token", required = false)
        var token: String? = null

        @field:Element(name = "lang", required = false)
        var lang: String? = null

        // Optional like the token: if it is never set, the element is left out and the request is
        // still written, so the builder does not enforce that a deposit is chosen.
        @field:Element(name = "userDepositId", required = false)
        var userDepositId: Long? = null

        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    /**
     * Setters may be called in any order and repeatedly; the last value written wins.
     */
    class Builder {

        private val mUserDepositPaymentSchedulerRequest = UserDepositPaymentSchedulerRequest()

        fun setAccessToken(token: String?): Builder {
            mUserDepositPaymentSchedulerRequest.body.main.request.token = token
            return this
        }

        fun setLanguage(lang: String?): Builder {
            mUserDepositPaymentSchedulerRequest.body.main.request.lang = lang
            return this
        }

        fun setUserDepositId(userDepositId: Long?): Builder {
            mUserDepositPaymentSchedulerRequest.body.main.request.userDepositId = userDepositId
            return this
        }

        /**
         * Hands out the Builder's own instance, so reusing one Builder across calls shares state.
         */
        fun build(): UserDepositPaymentSchedulerRequest {
            return mUserDepositPaymentSchedulerRequest
        }
    }
}

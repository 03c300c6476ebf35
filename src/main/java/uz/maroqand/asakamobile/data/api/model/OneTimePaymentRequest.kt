/*
 * Builds the SOAP envelope for the one-time payment call, which pays an amount from a user account
 * to a receiver given by account, Mfo, Inn and name, with payment details. The nested Body, Main
 * and Request classes follow the element path down to oneTimePaymentRequest and are created
 * eagerly. The Builder fills the innermost Request and returns it unchanged from build(). Every
 * payment element is optional to Simple XML, so the builder enforces no required field.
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
class OneTimePaymentRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:oneTimePayment") var main: Main = Main())

    @Root(name = "soap:oneTimePayment", strict = false)
    class Main(@field:Element(name = "oneTimePaymentRequest") var request: Request = Request())

    @Root(name = "oneTimePaymentRequest", strict = false)
    class Request {

        @field:Element(name = "token", required = false)
        var token: String? = null

        // The payer side is described by a type string together with an id string. Both are passed
        // through as given and are not checked against each other.
        @field:Element(name = "userAccountType", required = false)
        var userAccountType: String? = null

        @field:Element(name = "userAccountId", required = false)
        var userAccountId: String? = null

        // receiverAccount, receiverMfo, receiverInn and receiverName together describe the
        // receiver. Each is a String and is omitted from the XML when null, so a partly filled
        // receiver is still sent.
        @field:Element(name = "receiverAccount", required = false)
        var receiverAccount: String? = null

        @field:Element(name = "receiverMfo", required = false)
        var receiverMfo: String? = null

        @field:Element(name = "receiverInn", required = false)
        var receiverInn: String? = null

        @field:Element(name = "receiverName", required = false)
        var receiverName: String? = null

        @field:Element(name = "details", required = false)
        var details: String? = null

        // amount is a String here, unlike the Long amounts of other requests, so callers must
        // format the value themselves before setting it.
        @field:Element(name = "amount", required = false)
        var amount: String? = null

        @field:Element(name = "lang", required = false)
        var lang: String? = null

        // apiKey and version are the only required elements and are always written with their
        // initial values.
        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    class Builder {

        /**
         * This single instance is what build() returns, so setters called after build() still
         * change the request already handed out.
         */
        private val mOneTimePaymentRequest = OneTimePaymentRequest()

        fun setAccessToken(token: String?): Builder {
            mOneTimePaymentRequest.body.main.request.token = token
            return this
        }

        fun setUserAccountType(userAccountType: String?): Builder {
            mOneTimePaymentRequest.body.main.request.userAccountType = userAccountType
            return this
        }

        fun setUserAccountId(userAccountId: String?): Builder {
            mOneTimePaymentRequest.body.main.request.userAccountId = userAccountId
            return this
        }

        fun setReceiverAccount(receiverAccount: String?): Builder {
            mOneTimePaymentRequest.body.main.request.receiverAccount = receiverAccount
            return this
        }

        fun setReceiverMfo(receiverMfo: String?): Builder {
            mOneTimePaymentRequest.body.main.request.receiverMfo = receiverMfo
            return this
        }

        fun setReceiverInn(receiverInn: String?): Builder {
            mOneTimePaymentRequest.body.main.request.receiverInn = receiverInn
            return this
        }

        fun setReceiverName(receiverName: String?): Builder {
            mOneTimePaymentRequest.body.main.request.receiverName = receiverName
            return this
        }

        fun setDetails(details: String?): Builder {
            mOneTimePaymentRequest.body.main.request.details = details
            return this
        }

        /**
         * The text is stored exactly as given, with no parsing or rounding.
         */
        fun setAmount(amount: String?): Builder {
            mOneTimePaymentRequest.body.main.request.amount = amount
            return this
        }

        fun setLanguage(lang: String?): Builder {
            mOneTimePaymentRequest.body.main.request.lang = lang
            return this
        }

        fun build(): OneTimePaymentRequest {
            return mOneTimePaymentRequest
        }
    }
}

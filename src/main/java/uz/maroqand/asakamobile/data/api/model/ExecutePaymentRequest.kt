/*
 * Builds the SOAP envelope for an executePayment call, written as soapenv:Envelope > soapenv:Body
 * > soap:executePayment > executePaymentRequest. The Builder owns one pre-built envelope whose
 * nested levels all exist from construction. Each setter writes one field of the innermost
 * Request, and build hands that envelope back. Besides scalar fields, the request carries an
 * accounts map that Simple XML writes as a list of key/value entries.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementMap
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Root

/**
 * Binds the soapenv and soap prefixes used in the element names below on the envelope root.
 */
@NamespaceList(
    Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv"),
    Namespace(reference = "http://soap.payment.asaka.my.uz/", prefix = "soap")
)
@Root(name = "soapenv:Envelope")
class ExecutePaymentRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:executePayment") var main: Main = Main())

    @Root(name = "soap:executePayment", strict = false)
    class Main(@field:Element(name = "executePaymentRequest") var request: Request = Request())

    @Root(name = "executePaymentRequest", strict = false)
    class Request {

        @field:Element(name = "token", required = false)
        var token: String? = null

        @field:Element(name = "cardId", required = false)
        var cardId: String? = null

        @field:Element(name = "userAccountType", required = false)
        var userAccountType: String? = null

        @field:Element(name = "merchantId", required = false)
        var merchantId: String? = null

        // regionId and accountTypeId are numbers, unlike the string identifiers around them, and
        // are written as their decimal text.
        @field:Element(name = "regionId", required = false)
        var regionId: Int? = null

        @field:Element(name = "accountTypeId", required = false)
        var accountTypeId: Int? = null

        // Each map entry becomes an account element, holding key and value children, inside an
        // accounts wrapper. A null map is left out of the output. Because the field is a HashMap,
        // entries are written in hash order, not in the order the caller inserted them.
        @field:ElementMap(name = "accounts", entry = "account", key = "key", value = "value", required = false)
        var accounts: HashMap<String, String>? = null

        @field:Element(name = "amount", required = false)
        var amount: String? = null

        @field:Element(name = "lang", required = false)
        var lang: String? = null

        // apiKey and version are required with non-null defaults, so they appear in every request.
        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    class Builder {

        private val mExecutePaymentRequest = ExecutePaymentRequest()

        fun setAccessToken(token: String?): Builder {
            mExecutePaymentRequest.body.main.request.token = token
            return this
        }

        fun setCardId(cardId: String?): Builder {
            mExecutePaymentRequest.body.main.request.cardId = cardId
            return this
        }

        fun setUserAccountType(userAccountType: String?): Builder {
            mExecutePaymentRequest.body.main.request.userAccountType = userAccountType
            return this
        }

        fun setMerchantId(merchantId: String?): Builder {
            mExecutePaymentRequest.body.main.request.merchantId = merchantId
            return this
        }

        fun setRegionId(regionId: Int?): Builder {
            mExecutePaymentRequest.body.main.request.regionId = regionId
            return this
        }

        fun setAccountTypeId(accountTypeId: Int?): Builder {
            mExecutePaymentRequest.body.main.request.accountTypeId = accountTypeId
            return this
        }

        fun setAccounts(accounts: Map<String, String>?): Builder {
            // Copies the caller's map into a new HashMap, so later changes to the caller's map do
            // not reach the request. A null argument clears the field.
            mExecutePaymentRequest.body.main.request.accounts = accounts?.let { HashMap(it) }
            return this
        }

        fun setAmount(amount: String?): Builder {
            mExecutePaymentRequest.body.main.request.amount = amount
            return this
        }

        fun setLang(lang: String?): Builder {
            mExecutePaymentRequest.body.main.request.lang = lang
            return this
        }

        /**
         * Returns the same mutable instance, not a copy, so setters called afterwards still change
         * it.
         */
        fun build(): ExecutePaymentRequest {
            return mExecutePaymentRequest
        }
    }
}

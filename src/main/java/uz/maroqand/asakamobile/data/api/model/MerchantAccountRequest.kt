/*
 * Builds the SOAP envelope for the merchant account call, which carries a token, a merchant,
 * region and account type, and a key-value map of account values. The nested Body, Main and
 * Request classes follow the element path down to merchantAccountRequest. They are created
 * eagerly, so the Builder writes straight into the innermost Request.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementMap
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Root

@NamespaceList(
    Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv"),
    Namespace(reference = "http://soap.payment.asaka.my.uz/", prefix = "soap")
)
@Root(name = "soapenv:Envelope")
class MerchantAccountRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:merchantAccount") var main: Main = Main())

    @Root(name = "soap:merchantAccount", strict = false)
    class Main(@field:Element(name = "merchantAccountRequest") var request: Request = Request())

    @Root(name = "merchantAccountRequest", strict = false)
    class Request {

        @field:Element(name = "token", required = false)
        var token: String? = null

        // merchantId is a String in this request, while the account fields request takes an Int,
        // so callers must convert the id before setting it here.
        @field:Element(name = "merchantId", required = false)
        var merchantId: String? = null

        @field:Element(name = "regionId", required = false)
        var regionId: Int? = null

        @field:Element(name = "accountTypeId", required = false)
        var accountTypeId: Int? = null

        // Each map pair is written as one account element inside accounts, with key and value as
        // child elements. A null map leaves the accounts element out.
        @field:ElementMap(name = "accounts", entry = "account", key = "key", value = "value", required = false)
        var accounts: HashMap<String, String>? = null

        @field:Element(name = "lang", required = false)
        var lang: String? = null

        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    class Builder {

        /**
         * build() returns this same instance rather than a copy, so setter calls made after
         * build() still change a request that has already been built.
         */
        private val mMerchantAccountRequest = MerchantAccountRequest()

        fun setAccessToken(token: String?): Builder {
            mMerchantAccountRequest.body.main.request.token = token
            return this
        }

        fun setMerchantId(merchantId: String?): Builder {
            mMerchantAccountRequest.body.main.request.merchantId = merchantId
            return this
        }

        fun setRegionId(regionId: Int?): Builder {
            mMerchantAccountRequest.body.main.request.regionId = regionId
            return this
        }

        fun setAccountTypeId(accountTypeId: Int?): Builder {
            mMerchantAccountRequest.body.main.request.accountTypeId = accountTypeId
            return this
        }

        fun setAccounts(accounts: Map<String, String>?): Builder {
            // Copying the map into a new HashMap matches the field's HashMap type and detaches the
            // request from the caller's map. Edits the caller makes to that map afterwards are
            // therefore not sent.
            mMerchantAccountRequest.body.main.request.accounts = accounts?.let { HashMap(it) }
            return this
        }

        fun setLang(lang: String?): Builder {
            mMerchantAccountRequest.body.main.request.lang = lang
            return this
        }

        fun build(): MerchantAccountRequest {
            return mMerchantAccountRequest
        }
    }
}

/*
 * Builds the XML envelope for a uidCreate call. The Builder writes token, merchant, region, type,
 * amount, language and account fields into one prebuilt Request, and Simple XML serializes the
 * envelope, leaving out every optional field that is still null. Only apiKey and version are
 * written on every request.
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
class UidCreateRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:uidCreate") var main: Main = Main())

    @Root(name = "soap:uidCreate", strict = false)
    class Main(@field:Element(name = "uidCreateRequest") var request: Request = Request())

    @Root(name = "uidCreateRequest", strict = false)
    class Request {

        @field:Element(name = "token", required = false)
        var token: String? = null

        @field:Element(name = "merchantId", required = false)
        var merchantId: Int? = null

        @field:Element(name = "regionId", required = false)
        var regionId: Int? = null

        // Written as an accounts wrapper with one account element per entry, each holding key and
        // value children; a single entry mapping a to b gives accounts, account, key a, value b.
        // HashMap order is not fixed, so entry order in the XML may vary.
        @field:ElementMap(name = "accounts", entry = "account", key = "key", value = "value", required = false)
        var accounts: HashMap<String, String>? = null

        @field:Element(name = "typeId", required = false)
        var typeId: Int? = null

        @field:Element(name = "uidType", required = false)
        var uidType: String? = null

        // The amount is sent as a string, so its formatting is left to the caller.
        @field:Element(name = "amount", required = false)
        var amount: String? = null

        @field:Element(name = "lang", required = false)
        var lang: String? = null

        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    /**
     * Holds one request from construction on; every setter mutates it and build hands back that
     * same object, so a second build or a later setter call changes the request already returned.
     */
    class Builder {

        private val mUidCreateRequest = UidCreateRequest()

        fun setAccessToken(token: String?): Builder {
            mUidCreateRequest.body.main.request.token = token
            return this
        }

        fun setMerchantId(merchantId: Int?): Builder {
            mUidCreateRequest.body.main.request.merchantId = merchantId
            return this
        }

        fun setRegionId(regionId: Int?): Builder {
            mUidCreateRequest.body.main.request.regionId = regionId
            return this
        }

        /**
         * Copies the caller's map, so later edits to that map do not reach the request; null
         * removes the accounts element.
         */
        fun setAccounts(accounts: Map<String, String>?): Builder {
            mUidCreateRequest.body.main.request.accounts = accounts?.let { HashMap(it) }
            return this
        }

        fun setTypeId(typeId: Int?): Builder {
            mUidCreateRequest.body.main.request.typeId = typeId
            return this
        }

        fun setUidType(uidType: String?): Builder {
            mUidCreateRequest.body.main.request.uidType = uidType
            return this
        }

        fun setAmount(amount: String?): Builder {
            mUidCreateRequest.body.main.request.amount = amount
            return this
        }

        fun setLanguage(lang: String?): Builder {
            mUidCreateRequest.body.main.request.lang = lang
            return this
        }

        fun build(): UidCreateRequest {
            return mUidCreateRequest
        }
    }
}

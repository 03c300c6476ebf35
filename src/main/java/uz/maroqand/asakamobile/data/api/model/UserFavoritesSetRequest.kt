/*
 * Builds the SOAP request that creates or changes a user favorite, carrying payment details,
 * notification and auto-pay settings, scheduling fields and a map of account values. Builder
 * setters copy each argument into the Request nested in the default-constructed Body and Main.
 * build hands that envelope to Simple XML, which writes scalar fields as elements and the accounts
 * map as repeated entries. Every optional field left null is left out of the XML, so a caller
 * sends only what it sets.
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
class UserFavoritesSetRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:userFavoritesSet") var main: Main = Main())

    @Root(name = "soap:userFavoritesSet", strict = false)
    class Main(@field:Element(name = "userFavoritesSetRequest") var request: Request = Request())

    @Root(name = "userFavoritesSetRequest", strict = false)
    class Request {

        @field:Element(name = "token", required = false)
        var token: String? = null

        @field:Element(name = "lang", required = false)
        var lang: String? = null

        // action is free text sent as is; nothing in this class checks or limits its value.
        @field:Element(name = "action", required = false)
        var action: String? = null

        // cardId, typeId and favoriteId are Int while merchantId, regionId and amount are Long,
        // and the builder setters accept exactly those types.
        @field:Element(name = "cardId", required = false)
        var cardId: Int? = null

        @field:Element(name = "merchantId", required = false)
        var merchantId: Long? = null

        @field:Element(name = "regionId", required = false)
        var regionId: Long? = null

        @field:Element(name = "amount", required = false)
        var amount: Long? = null

        @field:Element(name = "name", required = false)
        var name: String? = null

        // Boolean flags are tri-state: null omits the element, which differs from sending false.
        @field:Element(name = "hasPush", required = false)
        var hasPush: Boolean? = null

        @field:Element(name = "hasSms", required = false)
        var hasSms: Boolean? = null

        @field:Element(name = "autoPay", required = false)
        var autoPay: Boolean? = null

        // hourAlert and periodValue are Ints sent unchanged. No range check is made, so negative
        // or out-of-range values reach the server as given.
        @field:Element(name = "hourAlert", required = false)
        var hourAlert: Int? = null

        @field:Element(name = "period", required = false)
        var period: String? = null

        @field:Element(name = "periodValue", required = false)
        var periodValue: Int? = null

        @field:Element(name = "untilPay", required = false)
        var untilPay: Boolean? = null

        @field:Element(name = "afterPay", required = false)
        var afterPay: Boolean? = null

        // Each map entry is written as an account element holding key and value child elements.
        // For example, a map of k1 to v1 becomes one account inside accounts, with key k1 and
        // value v1. HashMap gives no stable order, so entries may be written in any order.
        @field:ElementMap(name = "accounts", entry = "account", key = "key", value = "value", required = false)
        var accounts: HashMap<String, String>? = null

        @field:Element(name = "typeId", required = false)
        var typeId: Int? = null

        @field:Element(name = "favoriteId", required = false)
        var favoriteId: Int? = null

        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    /**
     * Setters overwrite rather than merge, so calling setAccounts twice keeps only the second map.
     */
    class Builder {

        private val mUserFavoritesSetRequest = UserFavoritesSetRequest()

        fun setAccessToken(token: String?): Builder {
            mUserFavoritesSetRequest.body.main.request.token = token
            return this
        }

        fun setLanguage(lang: String?): Builder {
            mUserFavoritesSetRequest.body.main.request.lang = lang
            return this
        }

        fun setAction(action: String?): Builder {
            mUserFavoritesSetRequest.body.main.request.action = action
            return this
        }

        fun setCardId(cardId: Int?): Builder {
            mUserFavoritesSetRequest.body.main.request.cardId = cardId
            return this
        }

        fun setMerchantId(merchantId: Long?): Builder {
            mUserFavoritesSetRequest.body.main.request.merchantId = merchantId
            return this
        }

        fun setRegionId(regionId: Long?): Builder {
            mUserFavoritesSetRequest.body.main.request.regionId = regionId
            return this
        }

        fun setAmount(amount: Long?): Builder {
            mUserFavoritesSetRequest.body.main.request.amount = amount
            return this
        }

        fun setName(name: String?): Builder {
            mUserFavoritesSetRequest.body.main.request.name = name
            return this
        }

        fun setHasPush(hasPush: Boolean?): Builder {
            mUserFavoritesSetRequest.body.main.request.hasPush = hasPush
            return this
        }

        fun setHasSms(hasSms: Boolean?): Builder {
            mUserFavoritesSetRequest.body.main.request.hasSms = hasSms
            return this
        }

        fun setAutoPay(autoPay: Boolean?): Builder {
            mUserFavoritesSetRequest.body.main.request.autoPay = autoPay
            return this
        }

        fun setHourAlert(hourAlert: Int?): Builder {
            mUserFavoritesSetRequest.body.main.request.hourAlert = hourAlert
            return this
        }

        fun setPeriod(period: String?): Builder {
            mUserFavoritesSetRequest.body.main.request.period = period
            return this
        }

        fun setPeriodValue(periodValue: Int?): Builder {
            mUserFavoritesSetRequest.body.main.request.periodValue = periodValue
            return this
        }

        fun setUntilPay(untilPay: Boolean?): Builder {
            mUserFavoritesSetRequest.body.main.request.untilPay = untilPay
            return this
        }

        fun setAfterPay(afterPay: Boolean?): Builder {
            mUserFavoritesSetRequest.body.main.request.afterPay = afterPay
            return this
        }

        /**
         * Copies the argument into a new HashMap, so later changes to the caller's map do not
         * reach this request. Passing null clears any earlier value, so accounts is omitted.
         */
        fun setAccounts(accounts: Map<String, String>?): Builder {
            mUserFavoritesSetRequest.body.main.request.accounts = accounts?.let { HashMap(it) }
            return this
        }

        fun setTypeId(typeId: Int?): Builder {
            mUserFavoritesSetRequest.body.main.request.typeId = typeId
            return this
        }

        fun setFavoriteId(favoriteId: Int?): Builder {
            mUserFavoritesSetRequest.body.main.request.favoriteId = favoriteId
            return this
        }

        /**
         * Returns the instance the Builder has been changing all along; no copy is taken and no
         * field is validated.
         */
        fun build(): UserFavoritesSetRequest {
            return mUserFavoritesSetRequest
        }
    }
}

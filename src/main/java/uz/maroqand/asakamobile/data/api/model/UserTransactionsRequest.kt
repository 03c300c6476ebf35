/*
 * Builds the SOAP envelope for the userTransactions call, whose request element carries the access
 * token, date bounds, paging values, language, and optional card, merchant, wallet and transaction
 * type filters. Each Builder setter writes one of these into the innermost Request and returns the
 * Builder, so calls chain in any order, and build returns the same tree for serialization. Every
 * filter is optional, so a field that is left null, or set back to null, is simply omitted from
 * the XML.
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
class UserTransactionsRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:userTransactions") var main: Main = Main())

    @Root(name = "soap:userTransactions", strict = false)
    class Main(@field:Element(name = "userTransactionsRequest") var request: Request = Request())

    @Root(name = "userTransactionsRequest", strict = false)
    class Request {

        @field:Element(name = "token", required = false)
        var token: String? = null

        // dateFrom and updatedAt are Long values, the same type as ConfigService's user
        // transaction date-from and updated-at timestamps, so those stored values pass in without
        // conversion.
        @field:Element(name = "dateFrom", required = false)
        var dateFrom: Long? = null

        @field:Element(name = "updatedAt", required = false)
        var updatedAt: Long? = null

        // pageNumber and pageSize are boxed Ints, so leaving either null omits that element from
        // the request rather than sending 0.
        @field:Element(name = "pageNumber", required = false)
        var pageNumber: Int? = null

        @field:Element(name = "pageSize", required = false)
        var pageSize: Int? = null

        @field:Element(name = "lang", required = false)
        var lang: String? = null

        @field:Element(name = "cardId", required = false)
        var cardId: Long? = null

        // merchantId is an Int while cardId and walletId are Longs, and the Builder setters take
        // the same types.
        @field:Element(name = "merchantId", required = false)
        var merchantId: Int? = null

        @field:Element(name = "walletId", required = false)
        var walletId: Long? = null

        // trxOType is sent as given; this class does not check its value.
        @field:Element(name = "trxOType", required = false)
        var trxOType: String? = null

        // Always serialized, because it is non-null, lacks required=false and is untouched by the
        // Builder.
        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    class Builder {

        private val mUserTransactionsRequest = UserTransactionsRequest()

        fun setAccessToken(token: String?): Builder {
            mUserTransactionsRequest.body.main.request.token = token
            return this
        }

        fun setDateFrom(dateFrom: Long?): Builder {
            mUserTransactionsRequest.body.main.request.dateFrom = dateFrom
            return this
        }

        fun setUpdatedAt(updatedAt: Long?): Builder {
            mUserTransactionsRequest.body.main.request.updatedAt = updatedAt
            return this
        }

        fun setPageNumber(pageNumber: Int?): Builder {
            mUserTransactionsRequest.body.main.request.pageNumber = pageNumber
            return this
        }

        fun setPageSize(pageSize: Int?): Builder {
            mUserTransactionsRequest.body.main.request.pageSize = pageSize
            return this
        }

        fun setLanguage(lang: String?): Builder {
            mUserTransactionsRequest.body.main.request.lang = lang
            return this
        }

        fun setCardId(cardId: Long?): Builder {
            mUserTransactionsRequest.body.main.request.cardId = cardId
            return this
        }

        fun setMerchantId(merchantId: Int?): Builder {
            mUserTransactionsRequest.body.main.request.merchantId = merchantId
            return this
        }

        fun setWalletId(walletId: Long?): Builder {
            mUserTransactionsRequest.body.main.request.walletId = walletId
            return this
        }

        fun setTrxOType(trxOType: String?): Builder {
            mUserTransactionsRequest.body.main.request.trxOType = trxOType
            return this
        }

        /**
         * Hands back the builder's single instance, so setters called later still change it.
         */
        fun build(): UserTransactionsRequest {
            return mUserTransactionsRequest
        }
    }
}

/*
 * Maps a SOAP envelope reply that lists a user's transactions onto nested classes, which Simple
 * XML fills through their field annotations. The path runs Envelope, Body,
 * userTransactionsResponse, then the return element (Main), which carries the result plus an
 * optional transaction list, base URL and total count. Each transaction becomes a
 * UserTransactionModel with its own nested types for currency, merchant, cards, dates and
 * accounts. The outer class must be deserialized before its members are read: the
 * SoapXmlResponseModel methods assert every level down to result with !!, while the list, URL and
 * count getters fall back to empty or zero values.
 */
package uz.maroqand.asakamobile.data.api.model

import java.io.Serializable

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

import uz.maroqand.asakamobile.data.api.common.Result

/**
 * The root name carries the S prefix literally, and the Namespace annotation binds S to the SOAP
 * envelope namespace so the serializer can match it.
 */
@Root(name = "S:Envelope")
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "S")
class UserTransactionsResponse : SoapXmlResponseModel {
    @field:Element(name = "Body")
    var body: Body? = null

    /**
     * Body and Response, like the envelope, do not set strict = false, so Simple XML's default
     * strict mode rejects any child element they do not declare.
     */
    @Root(name = "Body")
    class Body {
        @field:Element(name = "userTransactionsResponse")
        var response: Response? = null
    }

    @Root(name = "userTransactionsResponse")
    class Response {
        @field:Element(name = "return")
        var main: Main? = null
    }

    @Root(name = "return", strict = false)
    class Main {
        /**
         * Unlike its siblings, result keeps the default required = true, so a return element
         * without it fails the whole parse.
         */
        @field:Element(name = "result")
        var result: Result? = null

        @field:Element(name = "userTransactionList", required = false)
        var userTransactionList: UserTransactionList? = null

        @field:Element(name = "baseUrl", required = false)
        var baseUrl: String? = null

        /**
         * When totalCount is absent this stays null, and the totalTransactionsCount getter at the
         * bottom turns that into 0.
         */
        @field:Element(name = "totalCount", required = false)
        var totalTransactionsCount: Int? = null
    }

    @Root(name = "userTransactionList", strict = false)
    class UserTransactionList {
        /**
         * With inline = true, each userTransaction element sits directly under userTransactionList
         * with no extra wrapper. A list with no entries leaves this null, which the outer getter
         * replaces with an empty list.
         */
        @field:ElementList(name = "userTransaction", inline = true, required = false)
        var userTransactionList: ArrayList<UserTransactionModel>? = null
    }

    @Root(name = "userTransaction", strict = false)
    class UserTransactionModel {
        /**
         * utrx is the only required element of a transaction, so one entry missing it makes the
         * whole response fail to deserialize.
         */
        @field:Element(name = "utrx")
        var transactionId: Long? = null

        @field:Element(name = "trx", required = false)
        var transactionNumber: Long? = null

        @field:Element(name = "reversal", required = false)
        var reversal: Boolean? = null

        @field:Element(name = "totalAmount", required = false)
        var totalAmount: Long? = null

        @field:Element(name = "income", required = false)
        var income: Boolean? = null

        @field:Element(name = "currency", required = false)
        var currency: Currency? = null

        @field:Element(name = "comissionAmount", required = false)
        var commissionAmount: Long? = null

        @field:Element(name = "regionId", required = false)
        var regionId: Int? = null

        @field:Element(name = "paymentType", required = false)
        var paymentType: String? = null

        @field:Element(name = "mcc", required = false)
        var mcc: String? = null

        @field:Element(name = "merchant", required = false)
        var merchant: Merchant? = null

        @field:Element(name = "receiverCard", required = false)
        var receiverCard: ReceiverCard? = null

        @field:Element(name = "serviceCharge", required = false)
        var serviceCharge: ServiceCharge? = null

        @field:Element(name = "trxDate", required = false)
        var trxDate: TransactionDate? = null

        @field:Element(name = "comment", required = false)
        var comment: String? = null

        @field:Element(name = "visible", required = false)
        var visible: Boolean? = null

        @field:Element(name = "card", required = false)
        var card: Card? = null

        @field:Element(name = "accounts", required = false)
        var accounts: Accounts? = null

        /**
         * This is a single string read from an account element. It is separate from the key/value
         * list under accounts below.
         */
        @field:Element(name = "account", required = false)
        var accountForUi: String? = null

        @field:Element(name = "taxQrCodeUrl", required = false)
        var taxQrCodeUrl: String? = null

        /**
         * This is non-null with an empty default, so a missing btrx element leaves it as "" rather
         * than null.
         */
        @field:Element(name = "btrx", required = false)
        var btrx: String = ""

        @field:Element(name = "status", required = false)
        var status: String? = null

        /**
         * Only Currency and BankLogoOptions among these classes implement java.io.Serializable.
         */
        @Root(name = "currency", strict = false)
        class Currency : Serializable {
            @field:Element(name = "code", required = false)
            var code: String? = null

            @field:Element(name = "symbol", required = false)
            var symbol: String? = null
        }

        @Root(name = "merchant", strict = false)
        class Merchant {
            @field:Element(name = "merchantId", required = false)
            var id: Int? = null

            @field:Element(name = "merchantName", required = false)
            var merchantName: MerchantName? = null

            @field:Element(name = "merchantLogo", required = false)
            var merchantLogo: String? = null

            @field:Element(name = "merchantAddress", required = false)
            var merchantAddress: String? = null
        }

        @Root(name = "merchantName", strict = false)
        class MerchantName {
            @field:Element(name = "en", required = false)
            var en: String? = null

            @field:Element(name = "uzc", required = false)
            var uzc: String? = null

            @field:Element(name = "uz", required = false)
            var uz: String? = null

            @field:Element(name = "ru", required = false)
            var ru: String? = null

            /**
             * Maps a language code to the matching field; any other code falls back to en, for
             * example "de" returns en. It can still return null when the chosen field was absent,
             * because it does not try the other languages.
             */
            fun getNameByLang(language: String): String? {
                return when (language) {
                    "en" -> en
                    "ru" -> ru
                    "uz" -> uz
                    "uzc" -> uzc
                    else -> en
                }
            }
        }

        @Root(name = "receiverCard", strict = false)
        class ReceiverCard {
            @field:Element(name = "bankId", required = false)
            var receiverBankId: Int? = null

            @field:Element(name = "accountId", required = false)
            var userAccountId: Long? = null

            @field:Element(name = "accountType", required = false)
            var userAccountType: String? = null

            @field:Element(name = "bankName", required = false)
            var bankName: String? = null

            @field:Element(name = "cardType", required = false)
            var cardType: String? = null

            @field:Element(name = "cardNumber", required = false)
            var cardNumber: String? = null

            @field:Element(name = "cardHolder", required = false)
            var cardHolder: String? = null

            @field:Element(name = "bankLogoOptions", required = false)
            var bankLogoOptions: BankLogoOptions? = null

        }

        @Root(name = "serviceCharge", strict = false)
        class ServiceCharge {
            @field:Element(name = "type", required = false)
            var type: String? = null

            /**
             * The value is parsed as a Double, while every amount on the transaction itself is a
             * Long.
             */
            @field:Element(name = "value", required = false)
            var value: Double? = null
        }

        @Root(name = "trxDate", strict = false)
        class TransactionDate {
            @field:Element(name = "createdAt", required = false)
            var createdAt: Long? = null


            @field:Element(name = "paidAt", required = false)
            var paidAt: Long? = null

            @field:Element(name = "updatedAt", required = false)
            var updatedAt: Long? = null
        }

        @Root(name = "card", strict = false)
        class Card {
            @field:Element(name = "bankId", required = false)
            var bankId: Int? = null

            @field:Element(name = "bankName", required = false)
            var bankName: String? = null

            @field:Element(name = "cardType", required = false)
            var cardType: String? = null

            @field:Element(name = "accountId", required = false)
            var accountId: Long? = null

            @field:Element(name = "accountType", required = false)
            var accountType: String? = null

            @field:Element(name = "bankLogoOptions", required = false)
            var bankLogoOptions: BankLogoOptions? = null

            /**
             * The number stays "" when cardNumber is absent, but it is nullable, so callers cannot
             * rely on it being non-null.
             */
            @field:Element(name = "cardNumber", required = false)
            var number: String? = ""

            /**
             * This is non-null, so a missing cardHolder leaves the empty default in place.
             */
            @field:Element(name = "cardHolder", required = false)
            var holderFullName: String = ""
        }

        @Root(name = "accounts", strict = false)
        class Accounts {

            /**
             * Each inline account child becomes an Account key/value pair; if there are none,
             * items stays null.
             */
            @field:ElementList(inline=true,name="account",required=false)
            var items: List<Account>? = null

        }

        @Root(name = "account", strict = false)
        class Account(


            @field:Element(name = "key", required = false)
            var key: String? = null,

            @field:Element(name = "value", required = false)
            var value: String? = null
        ) {

        }

        @Root(name = "bankLogoOptions", strict = false)
        class BankLogoOptions: Serializable {
            @field:Element(name = "logo", required = false)
            var logo: String? = null

            @field:Element(name = "light", required = false)
            var light: String? = null

            @field:Element(name = "startColor", required = false)
            var startColor: String? = null

            @field:Element(name = "endColor", required = false)
            var endColor: String? = null
        }
    }

    /**
     * Delegates to the parsed Result. Any missing level from body down to result throws a
     * NullPointerException instead of reporting failure.
     */
    override fun isSuccess(): Boolean {
        return body!!.response!!.main!!.result!!.isSuccess()
    }


    /**
     * Uses the same non-null chain as isSuccess, so it can only be called on a fully parsed
     * envelope.
     */
    override fun isTokenExpired(): Boolean {
        return body!!.response!!.main!!.result!!.isTokenExpired()
    }

    /**
     * This returns the same Result instance the two checks above read, and it throws under the
     * same conditions.
     */
    override fun getResult(): Result
        = body!!.response!!.main!!.result!!

    /**
     * Body, response and main must exist, but a missing transaction list gives a new empty
     * ArrayList. That list is created on each call and is not stored back into the model.
     */
    val userTransactionsList: ArrayList<UserTransactionModel>
        get() = body!!.response!!.main!!.userTransactionList?.userTransactionList ?: ArrayList()

    /**
     * Fully null-safe: any missing level or element yields "".
     */
    val baseUrl: String
        get() = body?.response?.main?.baseUrl ?: ""

    /**
     * Fully null-safe like baseUrl, so an absent count reads as 0 and cannot be told apart from a
     * real zero.
     */
    val totalTransactionsCount: Int
        get() = body?.response?.main?.totalTransactionsCount ?: 0
}

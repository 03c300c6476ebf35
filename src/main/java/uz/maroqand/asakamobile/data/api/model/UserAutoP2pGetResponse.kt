/*
 * Reads the userAutoP2pGet reply: a result element and an optional autoP2pList whose autoP2p
 * entries describe sender and receiver accounts, an amount, and alert and schedule settings, plus
 * a nested receiver account, bank and currency. The result methods follow the shared interface
 * with false or fresh Result fallbacks, and autoP2pList never returns null. The nested classes
 * have the same shapes as those in the auto conversion reply but are separate types, so values
 * from one cannot be assigned to the other.
 */
package uz.maroqand.asakamobile.data.api.model

import java.io.Serializable
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root
import uz.maroqand.asakamobile.data.api.common.Result
import uz.maroqand.asakamobile.data.db.entity.BankLogoOptions

@Root(name = "S:Envelope")
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "S")
class UserAutoP2pGetResponse : SoapXmlResponseModel {

    @field:Element(name = "Body")
    var body: Body? = null

    override fun isSuccess(): Boolean = body?.response?.main?.result?.isSuccess ?: false

    override fun isTokenExpired(): Boolean = body?.response?.main?.result?.isTokenExpired ?: false

    override fun getResult(): Result = body?.response?.main?.result ?: Result()

    /**
     * Falls back to a new empty list on each read when the list or any outer element is missing;
     * only a parsed list keeps changes between reads.
     */
    val autoP2pList: ArrayList<UserAutoP2P>
        get() = body?.response?.main?.autoP2pList ?: arrayListOf()

    @Root(name = "Body", strict = false)
    class Body {
        @field:Element(name = "userAutoP2pGetResponse")
        var response: Response? = null
    }

    @Root(name = "userAutoP2pGetResponse", strict = false)
    class Response {
        @field:Element(name = "return")
        var main: Main? = null
    }

    @Root(name = "return", strict = false)
    class Main {
        @field:Element(name = "result", required = false)
        var result: Result? = null

        /**
         * Each autoP2p child becomes one UserAutoP2P; a reply with no wrapper element leaves the
         * field null.
         */
        @field:ElementList(name = "autoP2pList", entry = "autoP2p", required = false)
        var autoP2pList: ArrayList<UserAutoP2P>? = null
    }


    /**
     * Serializable so an entry can be passed whole where Java serialization is used; every field,
     * nested ones included, must be serializable for that to work.
     */
    @Root(name = "autoP2p", strict = false)
    class UserAutoP2P : Serializable {
        /**
         * Mapped from the id element under a different property name.
         */
        @field:Element(name = "id", required = false)
        var autoP2PId: Long? = null

        /**
         * Not annotated, so the parser never sets it; it keeps 0 until code assigns it.
         */
        var userId: Int? = 0

        @field:Element(name = "name", required = false)
        var name: String? = null

        @field:Element(name = "senderAccountType", required = false)
        var senderAccountType: String? = null

        /**
         * Account ids arrive as strings here, unlike the Long account ids the conversion set
         * request sends.
         */
        @field:Element(name = "senderAccountId", required = false)
        var senderAccountId: String? = null

        @field:Element(name = "receiverAccountType", required = false)
        var receiverAccountType: String? = null

        @field:Element(name = "receiverAccountId", required = false)
        var receiverAccountId: String? = null

        /**
         * Named transferAmount here, where the conversion entry uses amount; both are nullable
         * Long.
         */
        @field:Element(name = "transferAmount", required = false)
        var transferAmount: Long? = null

        @field:Element(name = "hasSms", required = false)
        var hasSms: Boolean? = null

        @field:Element(name = "hasPush", required = false)
        var hasPush: Boolean? = null

        @field:Element(name = "autoPay", required = false)
        var autoPay: Boolean? = null

        /**
         * Nullable flags: a missing element stays null, and callers must tell that apart from
         * false.
         */
        @field:Element(name = "visible", required = false)
        var visible: Boolean? = null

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

        @field:Element(name = "receiverAccount", required = false)
        var receiverAccount: ReceiverAccount? = null

        @field:Element(name = "currency", required = false)
        var currency: Currency? = null
    }

    @Root(name = "receiverAccount", strict = false)
    class ReceiverAccount : Serializable {
        @field:Element(name = "accountType", required = false)
        var accountType: String? = null

        @field:Element(name = "accountId", required = false)
        var accountId: String? = null

        @field:Element(name = "fullName", required = false)
        var fullName: String? = null

        @field:Element(name = "number", required = false)
        var number: String? = null

        @field:Element(name = "cardType", required = false)
        var cardType: String? = null

        /**
         * Optional nested bank; a null here does not affect the other receiver fields.
         */
        @field:Element(name = "bank", required = false)
        var bank: Bank? = null

        @field:Element(name = "currency", required = false)
        var currency: Currency? = null
    }

    @Root(name = "bank", strict = false)
    class Bank : Serializable {
        @field:Element(name = "bankId", required = false)
        var bankId: Long? = null

        @field:Element(name = "name", required = false)
        var name: String? = null

        /**
         * Uses the database entity class BankLogoOptions as the element type.
         */
        @field:Element(name = "bankLogoOptions", required = false)
        var bankLogoOptions: BankLogoOptions? = null
    }

    @Root(name = "currency", strict = false)
    class Currency : Serializable {
        @field:Element(name = "code", required = false)
        var code: String? = null

        @field:Element(name = "symbol", required = false)
        var symbol: String? = null
    }
}

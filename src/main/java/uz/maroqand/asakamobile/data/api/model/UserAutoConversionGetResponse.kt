/*
 * Reads the userAutoConversionGet reply: a result element and an optional autoConversionList, each
 * entry an autoConversion with its receiver account, bank and currency nested inside. Result
 * access follows the shared interface, falling back to false or a fresh Result, and
 * autoConversionList falls back to an empty list. The entry classes are Serializable, so a parsed
 * entry can be passed whole wherever Java serialization is used; BankLogoOptions must be
 * serializable too for that to succeed.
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
class UserAutoConversionGetResponse : SoapXmlResponseModel {

    @field:Element(name = "Body")
    var body: Body? = null

    override fun isSuccess(): Boolean = body?.response?.main?.result?.isSuccess ?: false

    override fun isTokenExpired(): Boolean = body?.response?.main?.result?.isTokenExpired ?: false

    override fun getResult(): Result = body?.response?.main?.result ?: Result()

    /**
     * When the list is absent, every read returns a new empty list, so items added to it are lost;
     * when present, it returns the parsed list itself, so changes persist.
     */
    val autoConversionList: ArrayList<UserAutoConversion>
        get() = body?.response?.main?.autoConversionList ?: arrayListOf()

    @Root(name = "Body", strict = false)
    class Body {
        @field:Element(name = "userAutoConversionGetResponse")
        var response: Response? = null
    }

    @Root(name = "userAutoConversionGetResponse", strict = false)
    class Response {
        @field:Element(name = "return")
        var main: Main? = null
    }

    @Root(name = "return", strict = false)
    class Main {
        @field:Element(name = "result", required = false)
        var result: Result? = null

        /**
         * entry names each child element; the autoConversionList wrapper is optional, so a reply
         * without it leaves this null.
         */
        @field:ElementList(name = "autoConversionList", entry = "autoConversion", required = false)
        var autoConversionList: ArrayList<UserAutoConversion>? = null
    }


    /**
     * Unknown child elements are skipped because of strict = false, and every field is optional,
     * so a sparse entry still parses with nulls.
     */
    @Root(name = "autoConversion", strict = false)
    class UserAutoConversion : Serializable {
        /**
         * Read from the id element; the property name differs from the XML name.
         */
        @field:Element(name = "id", required = false)
        var autoConversionId: Long? = null

        /**
         * Has no XML annotation, so parsing leaves it at 0; any other value has to be assigned
         * after parsing.
         */
        var userId: Int? = 0

        @field:Element(name = "name", required = false)
        var name: String? = null

        @field:Element(name = "senderCardId", required = false)
        var senderCardId: String? = null

        @field:Element(name = "receiverCardId", required = false)
        var receiverCardId: String? = null

        @field:Element(name = "conversionType", required = false)
        var conversionType: String? = null

        @field:Element(name = "amount", required = false)
        var amount: Long? = null

        @field:Element(name = "hasSms", required = false)
        var hasSms: Boolean? = null

        @field:Element(name = "hasPush", required = false)
        var hasPush: Boolean? = null

        @field:Element(name = "autoPay", required = false)
        var autoPay: Boolean? = null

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

        /**
         * Nested receiver details; each level below is optional and may be null on its own.
         */
        @field:Element(name = "receiverAccount", required = false)
        var receiverAccount: ReceiverAccount? = null

        /**
         * Same Currency class as the receiver account's, but read from this entry's own currency
         * element.
         */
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
         * Typed as the database entity class BankLogoOptions and read straight from the reply.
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

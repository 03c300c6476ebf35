/*
 * Reads the reply to userBankAccountHistoryList, which Simple XML fills through Body,
 * userBankAccountHistoryListResponse and return, where a result and a list of history entries sit
 * side by side. The overrides and the bankAccountHistory property reach into return with safe
 * calls. A missing level becomes false, a new Result() or an empty list, so callers never handle
 * nulls from the envelope structure.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root
import uz.maroqand.asakamobile.data.api.common.Result

@Root(name = "S:Envelope")
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "S")
class UserBankAccountHistoryListResponse : SoapXmlResponseModel {

    @field:Element(name = "Body")
    var body: Body? = null

    override fun isSuccess(): Boolean = body?.response?.main?.result?.isSuccess ?: false

    override fun isTokenExpired(): Boolean = body?.response?.main?.result?.isTokenExpired ?: false

    override fun getResult(): Result = body?.response?.main?.result ?: Result()

    /**
     * When the list is absent, a new empty list is built on each read, so anything added to it is
     * lost. When the list is present, this is the parsed list itself and edits persist.
     */
    val bankAccountHistory: ArrayList<BankAccountHistory>
        get() = body?.response?.main?.bankAccountHistory ?: arrayListOf()

    @Root(name = "Body", strict = false)
    class Body {
        @field:Element(name = "userBankAccountHistoryListResponse")
        var response: Response? = null
    }

    @Root(name = "userBankAccountHistoryListResponse", strict = false)
    class Response {
        @field:Element(name = "return")
        var main: Main? = null
    }

    @Root(name = "return", strict = false)
    class Main {
        @field:Element(name = "result", required = false)
        var result: Result? = null

        /**
         * Expects a wrapper element bankAccountHistory holding one history element per entry. If
         * the wrapper is missing, the field stays null.
         */
        @field:ElementList(name = "bankAccountHistory", entry = "history", required = false)
        var bankAccountHistory: ArrayList<BankAccountHistory>? = null
    }


    @Root(name = "history", strict = false)
    class BankAccountHistory {
        /**
         * id, userId and accountId carry no annotation, so the XML mapping neither reads nor
         * writes them. They keep 0 unless code assigns them.
         */
        var id: Long = 0

        var userId: Long? = 0

        var accountId: Long = 0

        @field:Element(name = "account", required = false)
        var account: String? = null

        @field:Element(name = "accountType", required = false)
        var accountType: String? = null

        @field:Element(name = "accountName", required = false)
        var accountName: String? = null

        @field:Element(name = "codeFilial", required = false)
        var codeFilial: String? = null

        @field:Element(name = "purpose", required = false)
        var purpose: String? = null

        @field:Element(name = "mfo", required = false)
        var mfo: String? = null

        /**
         * debit, credit and trx are parsed as Long, so a non-numeric value in these elements makes
         * parsing fail.
         */
        @field:Element(name = "debit", required = false)
        var debit: Long? = null

        @field:Element(name = "credit", required = false)
        var credit: Long? = null

        @field:Element(name = "trx", required = false)
        var trx: Long? = null

        @field:Element(name = "date", required = false)
        var date: String? = null

        @field:Element(name = "dateInLong", required = false)
        var dateInLong: String? = null

        @field:Element(name = "type", required = false)
        var type: String? = null
    }
}

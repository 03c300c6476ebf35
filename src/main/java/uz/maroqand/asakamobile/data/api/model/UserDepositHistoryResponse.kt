/*
 * Reads the SOAP reply for deposit history: the outcome Result plus a list of history entries.
 * Simple XML fills Envelope, Body, the operation response and its return element in turn. The
 * SoapXmlResponseModel methods and the list getter follow the same chain with safe calls and fall
 * back to failure or an empty list when a level is null.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root
import uz.maroqand.asakamobile.data.api.common.Result

@Root(name = "S:Envelope")
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "S")
class UserDepositHistoryResponse : SoapXmlResponseModel {

    @field:Element(name = "Body")
    var body: Body? = null

    override fun isSuccess(): Boolean = body?.response?.main?.result?.isSuccess ?: false

    override fun isTokenExpired(): Boolean = body?.response?.main?.result?.isTokenExpired ?: false

    override fun getResult(): Result = body?.response?.main?.result ?: Result()

    /**
     * When any level is missing, the getter builds a new empty list on each call, so items added
     * to it are lost; when the list is present, it returns the parsed list itself.
     */
    val userDepositHistoryList: ArrayList<UserDepositHistoryModel>
        get() = body?.response?.main?.userDepositHistoryList ?: arrayListOf()

    @Root(name = "Body", strict = false)
    class Body {
        // This element is required by default, so a Body without it makes the whole read fail
        // instead of leaving response null.
        @field:Element(name = "userDepositHistoryResponse")
        var response: Response? = null
    }

    @Root(name = "userDepositHistoryResponse", strict = false)
    class Response {
        @field:Element(name = "return")
        var main: Main? = null
    }

    @Root(name = "return", strict = false)
    class Main {
        @field:Element(name = "result", required = false)
        var result: Result? = null

        /**
         * The list is wrapped in a userDepositHistoryList element with one history child per
         * entry; if the wrapper is absent, the field stays null.
         */
        @field:ElementList(name = "userDepositHistoryList", entry = "history", required = false)
        var userDepositHistoryList: ArrayList<UserDepositHistoryModel>? = null
    }


    @Root(name = "history", strict = false)
    class UserDepositHistoryModel {
        @field:Element(name = "userDepositId", required = false)
        var userDepositId: Long? = null

        @field:Element(name = "account", required = false)
        var account: String? = null

        @field:Element(name = "accountName", required = false)
        var accountName: String? = null

        @field:Element(name = "codeFilial", required = false)
        var codeFilial: String? = null

        @field:Element(name = "purpose", required = false)
        var purpose: String? = null

        @field:Element(name = "debit", required = false)
        var debit: Long? = null

        @field:Element(name = "credit", required = false)
        var credit: Long? = null

        @field:Element(name = "trx", required = false)
        var trx: Long? = null

        @field:Element(name = "type", required = false)
        var type: String? = null

        @field:Element(name = "date", required = false)
        var date: String? = null

        @field:Element(name = "dateInLong", required = false)
        var dateInLong: Long? = null
    }
}

/*
 * Maps the SOAP reply for the credit-history list onto nested nullable classes, following
 * Envelope, Body, userCreditHistoryListResponse, return, userCreditHistories and finally each
 * UserCreditHistory entry. The SoapXmlResponseModel overrides walk that chain with safe calls, so
 * a missing part yields false or a new Result instead of throwing. getUserCreditHistory and the
 * userCreditHistory property instead use !! on body, response and main, so they throw
 * NullPointerException when any of those is absent. Only the history part may be missing there, in
 * which case they return null.
 */
package uz.maroqand.asakamobile.data.api.model

import java.util.ArrayList

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

import uz.maroqand.asakamobile.data.api.common.Result

@Root(name = "S:Envelope")
@Namespace(prefix = "S", reference = "http://schemas.xmlsoap.org/soap/envelope/")
class UserCreditHistoryListResponse : SoapXmlResponseModel {

    /**
     * No strict = false here, so with Simple XML's default strict mode an unexpected child element
     * makes parsing fail, unlike Main below.
     */
    @Root(name = "Body")
    class Body {

        @field:Element(name = "userCreditHistoryListResponse")
        var response: Response? = null
    }

    @Root(name = "userCreditHistoryListResponse")
    class Response {

        @field:Element(name = "return")
        var main: Main? = null

    }

    /**
     * strict = false lets the parser skip children of return that have no field here.
     */
    @Root(name = "return", strict = false)
    class Main {

        @field:Element(name = "baseUrl" , required = false)
        var baseUrl: String? = null

        @field:Element(name = "result")
        var result: Result? = null

        @field:Element(name = "userCreditHistories" , required = false)
        var userCreditHistoryList: UserCreditHistoryList? = null

    }

    @Root(name = "userCreditHistories", strict = false)
    class UserCreditHistoryList {

        /**
         * inline = true reads UserCreditHistory elements as direct children of
         * userCreditHistories. With required = false, a reply with no entries leaves this field
         * null rather than empty.
         */
        @field:ElementList(name = "UserCreditHistory", required = false, inline = true)
        var userCreditHistory: ArrayList<UserCreditHistoryModel>? = null

    }

    @Root(name = "UserCreditHistory", strict = false)
    class UserCreditHistoryModel{

        @field:Element(name = "account" , required = false)
        var account: String? = null

        @field:Element(name = "accountName" , required = false)
        var accountName: String? = null

        @field:Element(name = "codeFilial" , required = false)
        var codeFilial: String? = null

        @field:Element(name = "credit" , required = false)
        var credit: Long? = null

        @field:Element(name = "date" , required = false)
        var date: String? = null

        @field:Element(name = "dateInLong" , required = false)
        var dateInLong: Long? = null

        @field:Element(name = "debit" , required = false)
        var debit: Long? = null

        @field:Element(name = "purpose" , required = false)
        var purpose: String? = null

        @field:Element(name = "trx" , required = false)
        var trx: Long? = null

        @field:Element(name = "type" , required = false)
        var type: String? = null

        @field:Element(name = "userCreditId" , required = false)
        var userCreditId: Long? = null

    }

    @field:Element(name = "Body")
    var body: Body? = null

    override fun isSuccess(): Boolean {
        return body?.response?.main?.result?.isSuccess() ?: false
    }

    override fun isTokenExpired(): Boolean {
        return body?.response?.main?.result?.isTokenExpired() ?: false
    }

    /**
     * Falls back to a newly constructed Result when any link in the chain is null, so callers
     * never receive null.
     */
    override fun getResult(): Result {
        return body?.response?.main?.result ?: Result()
    }

    /**
     * The JvmName avoids a JVM signature clash between this getter and getUserCreditHistory(). It
     * delegates to that function, so it throws on the same missing parts.
     */
    val userCreditHistory: ArrayList<UserCreditHistoryModel>?
        @JvmName("userCreditHistoryValue") get() = getUserCreditHistory()

    fun getUserCreditHistory() : ArrayList<UserCreditHistoryModel>? {
        return body!!.response!!.main!!.userCreditHistoryList?.userCreditHistory
    }

}

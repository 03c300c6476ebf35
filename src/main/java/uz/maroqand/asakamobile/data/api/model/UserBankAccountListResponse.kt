/*
 * Reads the reply to userBankAccountList into a result plus a list of bank accounts, each with an
 * optional currency. The overrides and bankAccounts walk Body, response and return with safe
 * calls, so an absent level gives false, a new Result() or an empty list. BankAccount and Currency
 * implement Serializable so that a parsed account can be passed on through Java serialization.
 */
package uz.maroqand.asakamobile.data.api.model

import java.io.Serializable
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root
import uz.maroqand.asakamobile.data.api.common.Result

@Root(name = "S:Envelope")
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "S")
class UserBankAccountListResponse : SoapXmlResponseModel {

    @field:Element(name = "Body")
    var body: Body? = null

    override fun isSuccess(): Boolean = body?.response?.main?.result?.isSuccess ?: false

    override fun isTokenExpired(): Boolean = body?.response?.main?.result?.isTokenExpired ?: false

    override fun getResult(): Result = body?.response?.main?.result ?: Result()

    /**
     * When no accounts were parsed, this is a fresh empty list on each read, so changes to it are
     * not kept. Otherwise it is the parsed list itself.
     */
    val bankAccounts: ArrayList<BankAccount>
        get() = body?.response?.main?.bankAccounts ?: arrayListOf()

    @Root(name = "Body", strict = false)
    class Body {
        @field:Element(name = "userBankAccountListResponse")
        var response: Response? = null
    }

    @Root(name = "userBankAccountListResponse", strict = false)
    class Response {
        @field:Element(name = "return")
        var main: Main? = null
    }

    @Root(name = "return", strict = false)
    class Main {
        @field:Element(name = "result", required = false)
        var result: Result? = null

        /**
         * Parsed from a bankAccounts wrapper containing bankAccount entries. A reply without the
         * wrapper leaves this null.
         */
        @field:ElementList(name = "bankAccounts", entry = "bankAccount", required = false)
        var bankAccounts: ArrayList<BankAccount>? = null
    }


    @Root(name = "bankAccount", strict = false)
    class BankAccount : Serializable {
        @field:Element(name = "accountId", required = false)
        var accountId: Long? = null

        @field:Element(name = "accountType", required = false)
        var accountType: String? = null

        @field:Element(name = "name", required = false)
        var name: String? = null

        @field:Element(name = "account", required = false)
        var account: String? = null

        @field:Element(name = "mfo", required = false)
        var mfo: String? = null

        @field:Element(name = "balance", required = false)
        var balance: Long? = null

        @field:Element(name = "status", required = false)
        var status: String? = null

        @field:Element(name = "currency", required = false)
        var currency: Currency? = null
    }

    /**
     * Must stay Serializable because BankAccount holds it as a field. Serializing an account whose
     * currency was not serializable would throw NotSerializableException.
     */
    @Root(name = "currency", strict = false)
    class Currency : Serializable {
        @field:Element(name = "code", required = false)
        var code: String? = null

        @field:Element(name = "symbol", required = false)
        var symbol: String? = null
    }
}

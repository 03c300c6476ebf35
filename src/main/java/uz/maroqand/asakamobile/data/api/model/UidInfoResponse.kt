/*
 * Maps a SOAP envelope holding a uidInfoResponse onto the nested classes Body, Response, Main,
 * Accounts and Account, which Simple XML fills by element name. The SoapXmlResponseModel methods
 * read the embedded result and fall back to a fresh Result or false when any level is missing. The
 * data accessors walk the same chain with !!, so they throw unless every level was parsed.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root
import uz.maroqand.asakamobile.data.api.common.Result

@Namespace(
    prefix = "S",
    reference = "http://schemas.xmlsoap.org/soap/envelope/",
)
@Root(name = "S:Envelope")
class UidInfoResponse : SoapXmlResponseModel {
    @field:Element(name = "Body")
    var body: Body? = null

    override fun getResult(): Result
        = body?.response?.main?.result ?: Result()

    override fun isSuccess(): Boolean
        = body?.response?.main?.result?.isSuccess ?: false

    override fun isTokenExpired(): Boolean
        = body?.response?.main?.result?.isTokenExpired ?: false

    /**
     * These accessors throw NullPointerException if Body, uidInfoResponse or return was absent.
     * The value itself may still be null, because Main marks each of these elements optional.
     */
    val merchantId: Int?
        get() = body!!.response!!.main!!.merchantId

    val regionId: Int?
        get() = body!!.response!!.main!!.regionId

    val typeId: Int?
        get() = body!!.response!!.main!!.typeId

    val accounts: Accounts
        get() = body!!.response!!.main!!.accounts

    val amount: Long?
        get() = body!!.response!!.main!!.amount

    @Root(name = "Body")
    class Body {
        @field:Element(name = "uidInfoResponse")
        var response: Response? = null
    }

    @Root(name = "uidInfoResponse")
    class Response {
        @field:Element(name = "return")
        var main: Main? = null
    }

    /**
     * strict = false lets unlisted child elements through, and only result is required among the
     * listed ones.
     */
    @Root(name = "return", strict = false)
    class Main {
        @field:Element(name = "merchantId", required = false)
        var merchantId: Int? = null

        @field:Element(name = "regionId", required = false)
        var regionId: Int? = null

        @field:Element(name = "typeId", required = false)
        var typeId: Int? = null

        @field:Element(name = "accounts", required = false)
        var accounts = Accounts()

        @field:Element(name = "amount", required = false)
        var amount: Long? = null

        @field:Element(name = "result")
        var result: Result? = null
    }

    @Root(name = "accounts", strict = false)
    class Accounts {
        /**
         * inline = true reads repeated account elements directly under accounts, and if none
         * appear the list stays empty.
         */
        @field:ElementList(name = "account", inline = true, required = false)
        var items = ArrayList<Account>()
    }

    @Root(name = "account", strict = false)
    class Account {
        @field:Element(name = "key")
        var key: String? = null

        @field:Element(name = "value")
        var value: String? = null
    }
}

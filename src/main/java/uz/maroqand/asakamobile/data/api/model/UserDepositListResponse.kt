/*
 * Reads the SOAP reply that lists the user's deposits into a Result and a list of UserDepositModel
 * entries. Simple XML fills Envelope, Body, the operation response and return in turn. The
 * SoapXmlResponseModel methods and userDepositList walk that chain with safe calls and default to
 * failure or an empty list. Every entry field is optional and nullable, so a sparse entry still
 * parses.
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
class UserDepositListResponse : SoapXmlResponseModel {

    @field:Element(name = "Body")
    var body: Body? = null

    override fun isSuccess(): Boolean = body?.response?.main?.result?.isSuccess ?: false

    override fun isTokenExpired(): Boolean = body?.response?.main?.result?.isTokenExpired ?: false

    override fun getResult(): Result = body?.response?.main?.result ?: Result()

    /**
     * Never null: a missing chain yields a new empty list on each call, while a parsed list is
     * returned by reference, so edits to it change this response.
     */
    val userDepositList: ArrayList<UserDepositModel>
        get() = body?.response?.main?.userDepositList ?: arrayListOf()

    @Root(name = "Body", strict = false)
    class Body {
        @field:Element(name = "userDepositListResponse")
        var response: Response? = null
    }

    @Root(name = "userDepositListResponse", strict = false)
    class Response {
        @field:Element(name = "return")
        var main: Main? = null
    }

    @Root(name = "return", strict = false)
    class Main {
        @field:Element(name = "result", required = false)
        var result: Result? = null

        /**
         * Entries sit under a userDepositList wrapper as userDeposit children; a missing wrapper
         * leaves the field null, which the getter above turns into an empty list.
         */
        @field:ElementList(name = "userDepositList", entry = "userDeposit", required = false)
        var userDepositList: ArrayList<UserDepositModel>? = null
    }


    /**
     * As a Kotlin nested class it holds no reference to the outer response, and every field is a
     * boxed nullable type that is itself Serializable, so instances serialise on their own. No
     * serialVersionUID is declared, so Java derives one from the class shape; adding or renaming
     * fields breaks reading copies serialised earlier.
     */
    @Root(name = "userDeposit", strict = false)
    class UserDepositModel : Serializable {

        @field:Element(name = "userDepositId", required = false)
        var userDepositId: Long? = null

        @field:Element(name = "depositName", required = false)
        var depositName: String? = null

        @field:Element(name = "account", required = false)
        var account: String? = null

        @field:Element(name = "mfo", required = false)
        var mfo: String? = null

        /**
         * amount, depositAmount and percentAmount arrive as plain Long values and are kept
         * unscaled; no conversion happens in this class.
         */
        @field:Element(name = "amount", required = false)
        var amount: Long? = null

        @field:Element(name = "currencyCode", required = false)
        var currencyCode: String? = null

        /**
         * The Boolean flags are tri-state: null means the element was absent, which is distinct
         * from an explicit false, so callers have to decide how to treat null.
         */
        @field:Element(name = "partialWrite", required = false)
        var partialWrite: Boolean? = null

        @field:Element(name = "replenishment", required = false)
        var replenishment: Boolean? = null

        @field:Element(name = "earlyTermination", required = false)
        var earlyTermination: Boolean? = null

        @field:Element(name = "capitalization", required = false)
        var capitalization: Boolean? = null

        @field:Element(name = "depositAmount", required = false)
        var depositAmount: Long? = null

        @field:Element(name = "percentAmount", required = false)
        var percentAmount: Long? = null

        /**
         * percent is the only floating-point field and is parsed as a Double exactly as sent.
         */
        @field:Element(name = "percent", required = false)
        var percent: Double? = null

        @field:Element(name = "status", required = false)
        var status: String? = null

        /**
         * openDate, closeDate and the other date fields typed Long are parsed as raw numbers, with
         * no time zone or unit conversion here.
         */
        @field:Element(name = "openDate", required = false)
        var openDate: Long? = null

        @field:Element(name = "closeDate", required = false)
        var closeDate: Long? = null

        @field:Element(name = "depTemp", required = false)
        var depTemp: String? = null

        @field:Element(name = "filialName", required = false)
        var filialName: String? = null

        @field:Element(name = "clientName", required = false)
        var clientName: String? = null

        @field:Element(name = "description", required = false)
        var description: String? = null

        @field:Element(name = "accountPercent", required = false)
        var accountPercent: String? = null

        @field:Element(name = "book", required = false)
        var book: String? = null

        @field:Element(name = "isMobile", required = false)
        var isMobile: Boolean? = null

        @field:Element(name = "prolongation", required = false)
        var prolongation: Boolean? = null

        @field:Element(name = "inventoryDate", required = false)
        var inventoryDate: Long? = null

        @field:Element(name = "prolongationDate", required = false)
        var prolongationDate: Long? = null

        @field:Element(name = "bankDepositId", required = false)
        var bankDepositId: Long? = null

        @field:Element(name = "imageUrl", required = false)
        var imageUrl: String? = null

        @field:Element(name = "closeText", required = false)
        var closeText: String? = null

        @field:Element(name = "pinStatus", required = false)
        var pinStatus: String? = null

        /**
         * pinAttempts is a Long while pinStatus is free text; neither is interpreted in this
         * class.
         */
        @field:Element(name = "pinAttempts", required = false)
        var pinAttempts: Long? = null
    }
}

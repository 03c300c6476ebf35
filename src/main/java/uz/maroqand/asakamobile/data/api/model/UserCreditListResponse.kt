/*
 * Maps the SOAP reply that lists a user's credits into UserCreditModel entries. The envelope
 * follows the usual Body → Response → Main chain, and its accessors turn any missing level into
 * false, a new Result or an empty list. Each entry is a flat set of optional elements, mostly Long
 * amounts and identifiers, some Strings, one Double and a few Ints, plus a nested Currency. The
 * classes do no conversion or validation; they only carry what the reply holds.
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
class UserCreditListResponse : SoapXmlResponseModel {

    @field:Element(name = "Body")
    var body: Body? = null

    /**
     * A reply whose result element is absent reports failure, never success.
     */
    override fun isSuccess(): Boolean = body?.response?.main?.result?.isSuccess ?: false

    override fun isTokenExpired(): Boolean = body?.response?.main?.result?.isTokenExpired ?: false

    override fun getResult(): Result = body?.response?.main?.result ?: Result()

    /**
     * Recomputed on each access; it returns the parsed list itself, or a new empty list when no
     * userCreditList wrapper came back.
     */
    val userCreditList: ArrayList<UserCreditModel>
        get() = body?.response?.main?.userCreditList ?: arrayListOf()

    @Root(name = "Body", strict = false)
    class Body {
        @field:Element(name = "userCreditListResponse")
        var response: Response? = null
    }

    @Root(name = "userCreditListResponse", strict = false)
    class Response {
        @field:Element(name = "return")
        var main: Main? = null
    }

    @Root(name = "return", strict = false)
    class Main {
        @field:Element(name = "result", required = false)
        var result: Result? = null

        /**
         * Collects the userCredit children under the userCreditList wrapper; if the wrapper is
         * missing, this stays null.
         */
        @field:ElementList(name = "userCreditList", entry = "userCredit", required = false)
        var userCreditList: ArrayList<UserCreditModel>? = null
    }


    @Root(name = "userCredit", strict = false)
    class UserCreditModel : Serializable {

        @field:Element(name = "userCreditId", required = false)
        var userCreditId: Long? = null

        @field:Element(name = "creditId", required = false)
        var creditId: Long? = null

        /**
         * Element text is converted to the field's type, so text such as 1500 reads as 1500L,
         * while non-numeric text in a Long element makes parsing fail.
         */
        @field:Element(name = "amount", required = false)
        var amount: Long? = null

        @field:Element(name = "status", required = false)
        var status: String? = null

        @field:Element(name = "loanId", required = false)
        var loanId: Long? = null

        /**
         * registeredAt and updatedAt are read as Long, while contractDate, startDate and closeDate
         * below stay as raw strings; this class converts none of them.
         */
        @field:Element(name = "registeredAt", required = false)
        var registeredAt: Long? = null

        @field:Element(name = "updatedAt", required = false)
        var updatedAt: Long? = null

        @field:Element(name = "productId", required = false)
        var productId: Long? = null

        @field:Element(name = "productName", required = false)
        var productName: String? = null

        @field:Element(name = "onOf", required = false)
        var onOf: String? = null

        @field:Element(name = "contractDate", required = false)
        var contractDate: String? = null

        @field:Element(name = "startDate", required = false)
        var startDate: String? = null

        @field:Element(name = "closeDate", required = false)
        var closeDate: String? = null

        /**
         * The only fractional field; a value written as 12.5 parses to 12.5, whereas the amount
         * fields accept whole numbers only.
         */
        @field:Element(name = "percent", required = false)
        var percent: Double? = null

        @field:Element(name = "recommendedAmount", required = false)
        var recommendedAmount: Long? = null

        @field:Element(name = "appearsOnPrincipal", required = false)
        var appearsOnPrincipal: Long? = null

        @field:Element(name = "percentAmount", required = false)
        var percentAmount: Long? = null

        @field:Element(name = "overdueDebt", required = false)
        var overdueDebt: Long? = null

        @field:Element(name = "codeFilial", required = false)
        var codeFilial: String? = null

        @field:Element(name = "filialName", required = false)
        var filialName: String? = null

        @field:Element(name = "mainAccBalance", required = false)
        var mainAccBalance: Long? = null

        @field:Element(name = "leftToPayOff", required = false)
        var leftToPayOff: Long? = null

        @field:Element(name = "redeemed", required = false)
        var redeemed: Long? = null

        /**
         * Names are kept exactly as the reply spells them.
         */
        @field:Element(name = "saldo1", required = false)
        var saldo1: Long? = null

        @field:Element(name = "saldo5", required = false)
        var saldo5: Long? = null

        @field:Element(name = "imageUrl", required = false)
        var imageUrl: String? = null

        @field:Element(name = "creditType", required = false)
        var creditType: String? = null

        @field:Element(name = "insuranceAmount", required = false)
        var insuranceAmount: Long? = null

        @field:Element(name = "totalLoanDebtCurrentPeriodCalculate", required = false)
        var totalLoanDebtCurrentPeriodCalculate: Long? = null

        @field:Element(name = "principalDebtCurrentPeriodCalculate", required = false)
        var principalDebtCurrentPeriodCalculate: Long? = null

        @field:Element(name = "loanInterestCurrentPeriodCalculate", required = false)
        var loanInterestCurrentPeriodCalculate: Long? = null

        @field:Element(name = "arrearsCalculate", required = false)
        var arrearsCalculate: Long? = null

        @field:Element(name = "loanContractId", required = false)
        var loanContractId: Long? = null

        @field:Element(name = "overdraftLimit", required = false)
        var overdraftLimit: Long? = null

        @field:Element(name = "cardNumber", required = false)
        var cardNumber: String? = null

        @field:Element(name = "errorMessage", required = false)
        var errorMessage: String? = null

        @field:Element(name = "offerLink", required = false)
        var offerLink: String? = null

        @field:Element(name = "alternativeOfferAmount", required = false)
        var alternativeOfferAmount: Long? = null

        /**
         * Read as Int rather than Long, so a value beyond the Int range would fail to parse.
         */
        @field:Element(name = "alternativeOfferMonth", required = false)
        var alternativeOfferMonth: Int? = null

        @field:Element(name = "pmtMethod", required = false)
        var pmtMethod: Int? = null

        @field:Element(name = "pmtDay", required = false)
        var pmtDay: Int? = null

        /**
         * Null when the reply has no currency element; otherwise it holds the code and symbol
         * pair.
         */
        @field:Element(name = "currency", required = false)
        var currency: Currency? = null

        @Root(name = "currency", strict = false)
        class Currency : Serializable {
            @field:Element(name = "code", required = false)
            var code: String? = null

            @field:Element(name = "symbol", required = false)
            var symbol: String? = null
        }
    }
}

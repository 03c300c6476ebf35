/*
 * Parses the transfer-details reply. The return element can carry the Result, sender and receiver
 * accounts, a service charge, discount terms, two amounts and a currency code. Every payload
 * element is optional, so each top-level accessor walks body, response and main with safe calls
 * and yields null when any link, or the element itself, is absent. Account is shared with
 * P2pGetCardsByPhoneResponse and binds under whatever element name refers to it.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root
import uz.maroqand.asakamobile.data.api.common.Result

@Root(name = "S:Envelope")
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "S")
class P2pInfoResponse : SoapXmlResponseModel {

    @field:Element(name = "Body")
    var body: Body? = null

    override fun isSuccess(): Boolean = body?.response?.main?.result?.isSuccess ?: false

    override fun isTokenExpired(): Boolean = body?.response?.main?.result?.isTokenExpired ?: false

    override fun getResult(): Result = body?.response?.main?.result ?: Result()

    val sender: Account?
        get() = body?.response?.main?.sender

    val receiver: Account?
        get() = body?.response?.main?.receiver

    val serviceCharge: ServiceCharge?
        get() = body?.response?.main?.serviceCharge

    val serviceChargeDiscount: ServiceChargeDiscount?
        get() = body?.response?.main?.serviceChargeDiscount

    val amount: Amount?
        get() = body?.response?.main?.amount

    /**
     * Plain text, passed through without parsing.
     */
    val currencyCode: String?
        get() = body?.response?.main?.currencyCode

    /**
     * Parsed as its own element, separate from amount; nothing in this class converts between the
     * two.
     */
    val uzsAmount: Amount?
        get() = body?.response?.main?.uzsAmount

    @Root(name = "Body", strict = false)
    class Body {
        @field:Element(name = "p2pInfoResponse")
        var response: Response? = null
    }

    @Root(name = "p2pInfoResponse", strict = false)
    class Response {
        @field:Element(name = "return")
        var main: Main? = null
    }

    @Root(name = "return", strict = false)
    class Main {
        @field:Element(name = "result", required = false)
        var result: Result? = null

        @field:Element(name = "sender", required = false)
        var sender: Account? = null

        @field:Element(name = "receiver", required = false)
        var receiver: Account? = null

        @field:Element(name = "serviceCharge", required = false)
        var serviceCharge: ServiceCharge? = null

        @field:Element(name = "serviceChargeDiscount", required = false)
        var serviceChargeDiscount: ServiceChargeDiscount? = null

        @field:Element(name = "amount", required = false)
        var amount: Amount? = null

        @field:Element(name = "currencyCode", required = false)
        var currencyCode: String? = null

        @field:Element(name = "uzsAmount", required = false)
        var uzsAmount: Amount? = null
    }


    /**
     * The root has no name, so this one class maps both sender and receiver here, and sender in
     * the cards-by-phone reply. strict = false makes the parser ignore any extra child elements.
     */
    @Root(strict = false)
    class Account {
        @field:Element(name = "accountType", required = false)
        var accountType: String? = null

        /**
         * accountId, cardNumber and walletBin are each optional, and nothing here requires any of
         * them to be present.
         */
        @field:Element(name = "accountId", required = false)
        var accountId: Long? = null

        @field:Element(name = "cardNumber", required = false)
        var cardNumber: String? = null

        @field:Element(name = "walletBin", required = false)
        var walletBin: String? = null

        @field:Element(name = "cardType", required = false)
        var cardType: String? = null

        @field:Element(name = "cardHolder", required = false)
        var cardHolder: String? = null

        @field:Element(name = "bankName", required = false)
        var bankName: String? = null

        @field:Element(name = "currencies", required = false)
        var currencies: Currencies? = null
    }

    /**
     * Both fields are kept as parsed; this class neither reads type nor uses value in any
     * calculation.
     */
    @Root(name = "serviceCharge", strict = false)
    class ServiceCharge {
        @field:Element(name = "type", required = false)
        var type: String? = null

        @field:Element(name = "value", required = false)
        var value: Double? = null
    }

    /**
     * All four fields are nullable wrappers, so a missing element becomes null rather than false
     * or zero. Callers must tell an absent value apart from an explicit false.
     */
    @Root(name = "serviceChargeDiscount", strict = false)
    class ServiceChargeDiscount {
        @field:Element(name = "isDiscountAvailable", required = false)
        var isDiscountAvailable: Boolean? = null

        @field:Element(name = "discountUnlimited", required = false)
        var discountUnlimited: Boolean? = null

        @field:Element(name = "availableAmount", required = false)
        var availableAmount: Long? = null

        @field:Element(name = "discountedPercent", required = false)
        var discountedPercent: Double? = null
    }
}

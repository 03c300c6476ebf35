/*
 * Maps the SOAP envelope returned for a receiver card lookup into nested nullable objects,
 * Envelope to Body to p2pReceiverCardInfoResponse to return, where return holds a result and a
 * card. Callers read it through the accessor methods, which walk that chain with safe calls so a
 * missing level never throws. Status checks fall back to false, and getResult and
 * getReceiverCardInfo fall back to freshly built empty objects. The card carries holder, bank and
 * number text plus optional logo and start/end colour options.
 */
package uz.maroqand.asakamobile.data.api.model

import java.io.Serializable

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

import uz.maroqand.asakamobile.data.api.common.Result

@Root(name = "S:Envelope")
@Namespace(reference="http://schemas.xmlsoap.org/soap/envelope/",prefix="S")
class P2pReceiverCardInfoResponse : SoapXmlResponseModel {

    /**
     * Body is a required element, unlike the nested elements below, so an envelope without it
     * fails to deserialize rather than leaving body null.
     */
    @field:Element(name = "Body")
    var body: Body? = null


    @Root(name = "Body")
    class Body {

        @field:Element(name = "p2pReceiverCardInfoResponse", required = false)
        var response: Response? = null
    }

    @Root(name="p2pReceiverCardInfoResponse")
    class Response {

        @field:Element(name = "return", required = false)
        var main: Main? = null
    }

    /**
     * strict = false lets the parser skip elements inside return that are not mapped here.
     */
    @Root(name = "return",strict = false)
    class Main {

        @field:Element(name = "result", required = false)
        var result: Result? = null

        @field:Element(name = "card", required = false)
        var card: CardModel? = null

    }

    @Root(name = "card",strict = false)
    class CardModel {

        @field:Element(name = "cardHolder", required = false)
        var cardHolder: String? = null

        @field:Element(name = "bankId", required = false)
        var bankId: Int? = null

        @field:Element(name = "cardType", required = false)
        var cardType: String? = null

        @field:Element(name = "cardNumber", required = false)
        var cardNumber: String? = null

        @field:Element(name = "bankName", required = false)
        var bankName: String? = null

        @field:Element(name = "bankLogoOptions", required = false)
        var bankLogoOptions: BankLogoOptions? = null

        /**
         * Only BankLogoOptions implements Serializable here; the CardModel that holds it does not.
         */
        @Root(name = "bankLogoOptions",strict = false)
        class BankLogoOptions: Serializable {

            @field:Element(name = "logo", required = false)
            var logo: String? = null

            @field:Element(name = "colorStart", required = false)
            var startColor: String? = null

            @field:Element(name = "colorEnd", required = false)
            var endColor: String? = null

            @field:Element(name = "light", required = false)
            var light: String? = null

        }

    }

    override fun isSuccess(): Boolean {
        // Any null link in the chain yields false, so an absent result counts as failure.
        return body?.response?.main?.result?.isSuccess() ?: false
    }

    override fun isTokenExpired(): Boolean {
        return body?.response?.main?.result?.isTokenExpired() ?: false
    }

    override fun getResult(): Result {
        // A new default Result is returned instead of null, so callers cannot tell a missing
        // result apart by nullness.
        return body?.response?.main?.result ?: Result()
    }

    fun getServerTime(): Long {
        // A null server time becomes 0.
        return result.getServerTime() ?: 0
    }

    fun getReceiverCardInfo(): CardModel {
        // When the card element is missing, this returns a CardModel with every field null, so
        // callers must check its fields rather than the object.
        return body?.response?.main?.card ?: CardModel()
    }


}

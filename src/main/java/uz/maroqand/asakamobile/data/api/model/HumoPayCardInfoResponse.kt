/*
 * Reads the humoPayCardInfo reply through Body > humoPayCardInfoResponse > return, where the
 * return element carries a Result and a cardInfo element. The card details are parsed into
 * CardModel and handed out whole by the cardInfo accessor, which is null when the reply has no
 * cardInfo. When no result was parsed, the checks answer false and getResult answers a fresh
 * Result.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root
import uz.maroqand.asakamobile.data.api.common.Result

@Root(name = "S:Envelope")
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "S")
class HumoPayCardInfoResponse : SoapXmlResponseModel {

    /**
     * Required element, so a reply with no Body fails to parse.
     */
    @field:Element(name = "Body")
    var body: Body? = null

    override fun isSuccess(): Boolean = body?.response?.main?.result?.isSuccess ?: false

    override fun isTokenExpired(): Boolean = body?.response?.main?.result?.isTokenExpired ?: false

    override fun getResult(): Result = body?.response?.main?.result ?: Result()

    val cardInfo: CardModel?
        get() = body?.response?.main?.cardInfo

    @Root(name = "Body", strict = false)
    class Body {
        @field:Element(name = "humoPayCardInfoResponse")
        var response: Response? = null
    }

    @Root(name = "humoPayCardInfoResponse", strict = false)
    class Response {
        @field:Element(name = "return")
        var main: Main? = null
    }

    @Root(name = "return", strict = false)
    class Main {
        @field:Element(name = "result", required = false)
        var result: Result? = null

        @field:Element(name = "cardInfo", required = false)
        var cardInfo: CardModel? = null
    }


    /**
     * All card fields are optional strings. A value such as expireDate or cardNumber arrives
     * exactly as the server wrote it, without parsing, and a missing one is null.
     */
    @Root(name = "cardInfo", strict = false)
    class CardModel {
        @field:Element(name = "customerId", required = false)
        var customerId: String? = null

        @field:Element(name = "firstName", required = false)
        var firstName: String? = null

        @field:Element(name = "lastName", required = false)
        var lastName: String? = null

        @field:Element(name = "cardRef", required = false)
        var cardRef: String? = null

        @field:Element(name = "cardNumber", required = false)
        var cardNumber: String? = null

        @field:Element(name = "expireDate", required = false)
        var expireDate: String? = null
    }
}

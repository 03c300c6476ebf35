package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

import uz.maroqand.asakamobile.data.api.common.Result

/**
 * The bank's data of a card that HumoPay digitizes: the cardholder and the card's reference,
 * number and expiry.
 */
@Namespace(prefix = "S", reference = "http://schemas.xmlsoap.org/soap/envelope/")
@Root(name = "S:Envelope")
class HumoPayCardInfoResponse : SoapXmlResponseModel {

    @Element(name = "Body")
    var body: Body? = null

    override val isSuccess: Boolean
        get() = body?.response?.main?.result?.isSuccess ?: false

    override val isTokenExpired: Boolean
        get() = body?.response?.main?.result?.isTokenExpired ?: false

    override val result: Result
        get() = body?.response?.main?.result ?: Result()

    val cardInfo: CardModel?
        get() = body?.response?.main?.cardInfo

    @Root(name = "Body")
    class Body {
        @Element(name = "getHumoPayCardInfoResponse")
        var response: Response? = null
    }

    @Root(name = "getHumoPayCardInfoResponse")
    class Response {
        @Element(name = "return")
        var main: Main? = null
    }

    @Root(name = "return", strict = false)
    class Main {
        @Element(name = "cardInfo", required = false)
        var cardInfo: CardModel? = null

        @Element(name = "result")
        var result: Result? = null
    }

    @Root(name = "cardInfo", strict = false)
    class CardModel {
        @Element(name = "customerId", required = false)
        var customerId: String? = null

        @Element(name = "firstName", required = false)
        var firstName: String? = null

        @Element(name = "lastName", required = false)
        var lastName: String? = null

        @Element(name = "cardRef", required = false)
        var cardRef: String? = null

        @Element(name = "cardNumber", required = false)
        var cardNumber: String? = null

        @Element(name = "expireDate", required = false)
        var expireDate: String? = null
    }
}

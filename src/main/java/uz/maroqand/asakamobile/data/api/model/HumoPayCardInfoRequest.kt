package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Root

/**
 * Asks the bank for the data of a card that HumoPay digitizes.
 */
@NamespaceList(
    Namespace(
        prefix = "soapenv",
        reference = "http://schemas.xmlsoap.org/soap/envelope/"
    ),
    Namespace(prefix = "soap", reference = "http://soap.payment.asaka.my.uz/")
)
@Root(name = "soapenv:Envelope")
class HumoPayCardInfoRequest {

    @Element(name = "soapenv:Body")
    var body = Body()

    @Root(name = "soapenv:Body", strict = false)
    class Body(
        @field:Element(name = "soap:getHumoPayCardInfo")
        var main: Main = Main()
    )

    @Root(name = "soap:getHumoPayCardInfo", strict = false)
    class Main(
        @field:Element(name = "humoPayCardInfoRequest")
        var request: Request = Request()
    )

    @Root(name = "humoPayCardInfoRequest", strict = false)
    class Request {
        @Element(name = "lang")
        var lang: String? = null

        @Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @Element(name = "cardId")
        var cardId: String? = null

        @Element(name = "token")
        var token = ""

        @Element(name = "version")
        var version = "1.1.79"
    }

    class Builder {
        private val humoPayCardInfoRequest = HumoPayCardInfoRequest()

        fun setLanguage(language: String): Builder {
            humoPayCardInfoRequest.body.main.request.lang = language
            return this
        }

        fun setAccessToken(accessToken: String): Builder {
            humoPayCardInfoRequest.body.main.request.token = accessToken
            return this
        }

        fun setCardId(cardId: String): Builder {
            humoPayCardInfoRequest.body.main.request.cardId = cardId
            return this
        }

        fun build(): HumoPayCardInfoRequest {
            return humoPayCardInfoRequest
        }
    }
}

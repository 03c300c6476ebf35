/*
 * Builds the SOAP envelope that asks which connected systems are attached to a card, nesting
 * Envelope, Body, soap:cardConnectedSystemsGet and the cardConnectedSystemsGetRequest fields.
 * Builder changes one shared instance through body.main.request, and build returns that instance,
 * so setters called after build still change it.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Root

@NamespaceList(
    Namespace(prefix = "soapenv", reference = "http://schemas.xmlsoap.org/soap/envelope/"),
    Namespace(prefix = "soap", reference = "http://soap.payment.asaka.my.uz/")
)
@Root(name = "soapenv:Envelope")
class CardConnectedSystemsGetRequest {

    @field:Element(name = "soapenv:Body")
    var body = Body()

    /**
     * Body and Main here are not marked strict = false; only Request skips unknown children when
     * read.
     */
    @Root(name = "soapenv:Body")
    class Body {
        @field:Element(name = "soap:cardConnectedSystemsGet")
        var main = Main()
    }

    @Root(name = "soap:cardConnectedSystemsGet")
    class Main {
        @field:Element(name = "cardConnectedSystemsGetRequest")
        var request = Request()
    }

    @Root(name = "cardConnectedSystemsGetRequest", strict = false)
    class Request {

        @field:Element(name = "token")
        var token: String? = null

        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version: String = "1.1.79"

        /**
         * Defaults to ru when setLanguage is not called, whereas lang in the check and remove
         * requests starts as null.
         */
        @field:Element(name = "lang")
        var lang: String = "ru"

        /**
         * Zero is sent when setCardId is never called.
         */
        @field:Element(name = "cardId")
        var cardId: Long = 0
    }

    class Builder {

        private val cardConnectedSystemsGet = CardConnectedSystemsGetRequest()

        fun setAccessToken(accessToken: String): Builder {
            cardConnectedSystemsGet.body.main.request.token = accessToken
            return this
        }

        fun setLanguage(language: String): Builder {
            cardConnectedSystemsGet.body.main.request.lang = language
            return this
        }

        fun setCardId(cardId: Long): Builder {
            cardConnectedSystemsGet.body.main.request.cardId = cardId
            return this
        }

        fun build(): CardConnectedSystemsGetRequest {
            return cardConnectedSystemsGet
        }
    }

}

/*
 * Builds the SOAP envelope for cardConnectedSystemsRemove, nesting Envelope, Body,
 * soap:cardConnectedSystemsRemove and the cardConnectedSystemsRemoveRequest fields. Builder writes
 * into one shared instance through body.main.request, and each setter returns the Builder. build
 * returns that same instance. The card id and system id setters accept null and store it as given.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Root

@NamespaceList(
    Namespace(
        prefix = "soapenv",
        reference = "http://schemas.xmlsoap.org/soap/envelope/"
    ),
    Namespace(prefix = "soap", reference = "http://soap.payment.asaka.my.uz/")
)
@Root(name = "soapenv:Envelope")
class CardConnectedSystemsRemoveRequest {

    @field:Element(name = "soapenv:Body")
    var body = Body()

    /**
     * strict = false on Body, Main and Request lets unknown children be skipped when reading.
     */
    @Root(name = "soapenv:Body", strict = false)
    class Body(
        @field:Element(name = "soap:cardConnectedSystemsRemove")
        var main: Main = Main()
    )

    @Root(name = "soap:cardConnectedSystemsRemove", strict = false)
    class Main(
        @field:Element(name = "cardConnectedSystemsRemoveRequest")
        var request: Request = Request()
    )

    @Root(name = "cardConnectedSystemsRemoveRequest", strict = false)
    class Request {
        // Unlike the Long that defaults to 0 in the get request, this cardId is nullable and stays
        // null until setCardId supplies a value.
        @field:Element(name = "cardId")
        var cardId: Long? = null

        @field:Element(name = "lang")
        var lang: String? = null

        // The systemId property is written under the element name ids, so the value passed to
        // setSystemId appears in the XML as ids.
        @field:Element(name = "ids")
        var systemId: String? = null

        @field:Element(name = "token")
        var token: String? = null

        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version: String = "1.1.79"
    }

    class Builder {
        private val cardConnectedSystemsRemoveRequest = CardConnectedSystemsRemoveRequest()

        fun setLanguage(language: String): Builder {
            cardConnectedSystemsRemoveRequest.body.main.request.lang = language
            return this
        }

        fun setAccessToken(accessToken: String): Builder {
            cardConnectedSystemsRemoveRequest.body.main.request.token = accessToken
            return this
        }

        fun setCardId(cardId: Long?): Builder {
            cardConnectedSystemsRemoveRequest.body.main.request.cardId = cardId
            return this
        }

        fun setSystemId(id: String?): Builder {
            cardConnectedSystemsRemoveRequest.body.main.request.systemId = id
            return this
        }

        fun build(): CardConnectedSystemsRemoveRequest {
            return cardConnectedSystemsRemoveRequest
        }
    }

}

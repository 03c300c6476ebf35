/*
 * Builds the XML envelope for the defaultZKCardSet call from a token and a card id. The nested
 * levels are created with the root, so the Builder's setters reach the request without null
 * checks. Unset fields stay null and are omitted from the written XML, while the required apiKey
 * and version are always sent.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Root

@NamespaceList(
    Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv"),
    Namespace(reference = "http://soap.payment.asaka.my.uz/", prefix = "soap")
)
@Root(name = "soapenv:Envelope")
class DefaultZKCardSetRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:defaultZKCardSet") var main: Main = Main())

    @Root(name = "soap:defaultZKCardSet", strict = false)
    class Main(@field:Element(name = "defaultZKCardSetRequest") var request: Request = Request())

    @Root(name = "defaultZKCardSetRequest", strict = false)
    class Request {

        @field:Element(name = "token", required = false)
        var token: String? = null

        @field:Element(name = "cardId", required = false)
        var cardId: Long? = null

        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    /**
     * Every setter returns the same builder, and build returns the one request that this builder
     * has filled, so the caller and the builder share the same instance.
     */
    class Builder {

        private val mDefaultZKCardSetRequest = DefaultZKCardSetRequest()

        fun setAccessToken(token: String?): Builder {
            mDefaultZKCardSetRequest.body.main.request.token = token
            return this
        }

        fun setCardId(cardId: Long?): Builder {
            mDefaultZKCardSetRequest.body.main.request.cardId = cardId
            return this
        }

        fun build(): DefaultZKCardSetRequest {
            return mDefaultZKCardSetRequest
        }
    }
}

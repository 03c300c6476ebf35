/*
 * Builds the SOAP envelope for the money-send execute call, which moves an amount from one of the
 * user's cards to a receiver card. The nested Body, Main and Request classes follow the element
 * path down to moneySendExecuteRequest and are created eagerly. The Builder fills that innermost
 * Request one field per setter, and build() returns it.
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
class MoneySendExecuteRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:moneySendExecute") var main: Main = Main())

    @Root(name = "soap:moneySendExecute", strict = false)
    class Main(@field:Element(name = "moneySendExecuteRequest") var request: Request = Request())

    @Root(name = "moneySendExecuteRequest", strict = false)
    class Request {

        // Every transfer element is optional to Simple XML and is omitted when null. The builder
        // itself checks none of them, so a request with no sender, receiver or amount can still be
        // built and sent.
        @field:Element(name = "token", required = false)
        var token: String? = null

        @field:Element(name = "lang", required = false)
        var lang: String? = null

        // The sender is identified by a card id, while the receiver is given as a raw card number
        // string plus a first and last name. The two sides are therefore set through different
        // setters and types.
        @field:Element(name = "senderCardId", required = false)
        var senderCardId: Long? = null

        @field:Element(name = "receiverCardNumber", required = false)
        var receiverCardNumber: String? = null

        @field:Element(name = "receiverFirstName", required = false)
        var receiverFirstName: String? = null

        @field:Element(name = "receiverLastName", required = false)
        var receiverLastName: String? = null

        // transferAmount is a whole Long, so any amount with a fractional part must be converted
        // before it is set.
        @field:Element(name = "transferAmount", required = false)
        var transferAmount: Long? = null

        // apiKey and version are required elements and are always written, since nothing in the
        // Builder clears them.
        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    class Builder {

        /**
         * build() returns this same instance, so reusing the Builder for a second transfer would
         * overwrite the first request's fields.
         */
        private val mMoneySendExecuteRequest = MoneySendExecuteRequest()

        fun setAccessToken(token: String?): Builder {
            mMoneySendExecuteRequest.body.main.request.token = token
            return this
        }

        fun setLanguage(lang: String?): Builder {
            mMoneySendExecuteRequest.body.main.request.lang = lang
            return this
        }

        fun setSenderCardId(senderCardId: Long?): Builder {
            mMoneySendExecuteRequest.body.main.request.senderCardId = senderCardId
            return this
        }

        fun setReceiverCardNumber(receiverCardNumber: String?): Builder {
            mMoneySendExecuteRequest.body.main.request.receiverCardNumber = receiverCardNumber
            return this
        }

        fun setReceiverFirstName(receiverFirstName: String?): Builder {
            mMoneySendExecuteRequest.body.main.request.receiverFirstName = receiverFirstName
            return this
        }

        fun setReceiverLastName(receiverLastName: String?): Builder {
            mMoneySendExecuteRequest.body.main.request.receiverLastName = receiverLastName
            return this
        }

        fun setTransferAmount(transferAmount: Long?): Builder {
            mMoneySendExecuteRequest.body.main.request.transferAmount = transferAmount
            return this
        }

        fun build(): MoneySendExecuteRequest {
            return mMoneySendExecuteRequest
        }
    }
}

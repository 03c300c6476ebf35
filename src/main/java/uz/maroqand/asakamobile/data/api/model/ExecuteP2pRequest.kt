/*
 * Builds the SOAP envelope for a card-to-card executeP2p call, which Simple XML writes as
 * soapenv:Envelope > soapenv:Body > soap:executeP2p > executeP2pRequest. Every level is created
 * with a default instance, so the chain body.main.request always exists. The Builder makes one
 * envelope up front, and each setter writes straight into the innermost Request through that
 * chain. Callers chain the setters in any order, then call build to get the envelope.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Root

/**
 * Declares both prefixes on the envelope root. This lets the soapenv and soap prefixes in the
 * element names below resolve to the SOAP envelope namespace and the service namespace.
 */
@NamespaceList(
    Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv"),
    Namespace(reference = "http://soap.payment.asaka.my.uz/", prefix = "soap")
)
@Root(name = "soapenv:Envelope")
class ExecuteP2pRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:executeP2p") var main: Main = Main())

    @Root(name = "soap:executeP2p", strict = false)
    class Main(@field:Element(name = "executeP2pRequest") var request: Request = Request())

    @Root(name = "executeP2pRequest", strict = false)
    class Request {

        // Optional fields stay null until a setter runs. Simple XML leaves a null optional element
        // out of the output, so an unset field produces no tag at all rather than an empty one.
        @field:Element(name = "token", required = false)
        var token: String? = null

        @field:Element(name = "senderAccountType", required = false)
        var senderAccountType: String? = null

        @field:Element(name = "senderCardId", required = false)
        var senderCardId: String? = null

        @field:Element(name = "receiverAccountType", required = false)
        var receiverAccountType: String? = null

        @field:Element(name = "receiverCardId", required = false)
        var receiverCardId: String? = null

        @field:Element(name = "transferAmount", required = false)
        var transferAmount: String? = null

        @field:Element(name = "comment", required = false)
        var comment: String? = null

        @field:Element(name = "commonCurrency", required = false)
        var commonCurrency: String? = null

        // apiKey and version are required elements with non-null defaults, so every request
        // carries them no matter which setters were called.
        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    class Builder {

        /**
         * The single instance this builder mutates. It is created once per Builder, so one Builder
         * yields exactly one request.
         */
        private val mExecuteP2pRequest = ExecuteP2pRequest()

        fun setAccessToken(token: String?): Builder {
            mExecuteP2pRequest.body.main.request.token = token
            return this
        }

        fun setSenderAccountType(senderAccountType: String?): Builder {
            mExecuteP2pRequest.body.main.request.senderAccountType = senderAccountType
            return this
        }

        fun setSenderCardId(senderCardId: String?): Builder {
            mExecuteP2pRequest.body.main.request.senderCardId = senderCardId
            return this
        }

        fun setReceiverAccountType(receiverAccountType: String?): Builder {
            mExecuteP2pRequest.body.main.request.receiverAccountType = receiverAccountType
            return this
        }

        fun setReceiverCardId(receiverCardId: String?): Builder {
            mExecuteP2pRequest.body.main.request.receiverCardId = receiverCardId
            return this
        }

        /**
         * The amount goes into the request as text exactly as given; no formatting or validation
         * happens here.
         */
        fun setTransferAmount(transferAmount: String?): Builder {
            mExecuteP2pRequest.body.main.request.transferAmount = transferAmount
            return this
        }

        fun setComment(comment: String?): Builder {
            mExecuteP2pRequest.body.main.request.comment = comment
            return this
        }

        fun setCommonCurrency(commonCurrency: String?): Builder {
            mExecuteP2pRequest.body.main.request.commonCurrency = commonCurrency
            return this
        }

        /**
         * Returns the builder's own instance rather than a copy. A setter called after build still
         * changes the request already handed out, and a second build returns the same object.
         */
        fun build(): ExecuteP2pRequest {
            return mExecuteP2pRequest
        }
    }
}

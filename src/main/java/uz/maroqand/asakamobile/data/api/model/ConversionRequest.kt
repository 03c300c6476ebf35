/*
 * Builds the XML envelope for the conversion call: a token, an amount, sender and receiver card
 * ids, a conversion type and a language. The whole Envelope, Body, conversion and
 * conversionRequest chain exists from construction, so the Builder assigns through
 * body.main.request with no null checks. Fields the caller does not set stay null and are omitted
 * from the output. apiKey and version are required and always written.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Root

/**
 * The root declares the soapenv and soap prefixes used literally in the element names that follow.
 */
@NamespaceList(
    Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv"),
    Namespace(reference = "http://soap.payment.asaka.my.uz/", prefix = "soap")
)
@Root(name = "soapenv:Envelope")
class ConversionRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:conversion") var main: Main = Main())

    @Root(name = "soap:conversion", strict = false)
    class Main(@field:Element(name = "conversionRequest") var request: Request = Request())

    @Root(name = "conversionRequest", strict = false)
    class Request {

        @field:Element(name = "token", required = false)
        var token: String? = null

        // No scaling or range check is applied in this class; the Long given to setAmount is
        // written as its decimal text unchanged.
        @field:Element(name = "amount", required = false)
        var amount: Long? = null

        @field:Element(name = "senderCardId", required = false)
        var senderCardId: Long? = null

        @field:Element(name = "receiverCardId", required = false)
        var receiverCardId: Long? = null

        @field:Element(name = "conversionType", required = false)
        var conversionType: String? = null

        @field:Element(name = "lang", required = false)
        var lang: String? = null

        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    /**
     * The builder holds one ConversionRequest and mutates it through chained setters. Note that
     * setAccessToken fills the element named token. build returns the held instance itself, so the
     * builder and the caller share the same object.
     */
    class Builder {

        private val mConversionRequest = ConversionRequest()

        fun setAccessToken(token: String?): Builder {
            mConversionRequest.body.main.request.token = token
            return this
        }

        fun setAmount(amount: Long?): Builder {
            mConversionRequest.body.main.request.amount = amount
            return this
        }

        fun setSenderCardId(senderCardId: Long?): Builder {
            mConversionRequest.body.main.request.senderCardId = senderCardId
            return this
        }

        fun setReceiverCardId(receiverCardId: Long?): Builder {
            mConversionRequest.body.main.request.receiverCardId = receiverCardId
            return this
        }

        fun setConversionType(conversionType: String?): Builder {
            mConversionRequest.body.main.request.conversionType = conversionType
            return this
        }

        fun setLanguage(lang: String?): Builder {
            mConversionRequest.body.main.request.lang = lang
            return this
        }

        fun build(): ConversionRequest {
            return mConversionRequest
        }
    }
}

/*
 * Builds the SOAP request that confirms a payment with a verification code. Each Builder setter
 * writes into the single Request nested under Body, paymentConfirm and paymentConfirmRequest.
 * build returns that same instance, so setter calls made after build still change the request
 * already handed out. Every element is required by the serializer, so confirmId, token, verifyCode
 * and lang must all be set before the envelope is written; apiKey and version keep fixed defaults
 * that no setter changes.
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
class PaymentConfirmRequest {

    /**
     * Body, Main and Request are created eagerly with defaults, so the builder reaches request
     * through the chain without null checks.
     */
    @field:Element(name = "soapenv:Body")
    var body: Body = Body()


    @Root(name = "soapenv:Body")
    class Body {

        @field:Element(name = "soap:paymentConfirm")
        var main: Main = Main()
    }

    @Root(name = "soap:paymentConfirm")
    class Main {

        @field:Element(name = "paymentConfirmRequest")
        var request: Request = Request()
    }

    /**
     * strict = false only relaxes reading; when writing, each of the six fields is emitted and
     * must be non-null.
     */
    @Root(name = "paymentConfirmRequest", strict = false)
    class Request {

        @field:Element(name = "confirmId")
        var confirmId: Long? = null

        @field:Element(name = "token")
        var token: String? = null

        @field:Element(name = "verifyCode")
        var verifyCode: String? = null

        /** локализация */
        @field:Element(name = "lang")
        var lang: String? = null

        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"

    }


    /**
     * Each setter returns the builder for chaining, and none of them validates its argument.
     */
    class Builder {

        private val request = PaymentConfirmRequest()

        fun setAccessToken(accessToken: String): Builder {
            request.body.main.request.token = accessToken
            return this
        }


        fun setConfirmId(confirmId: Long): Builder {
            request.body.main.request.confirmId = confirmId
            return this
        }


        fun setVerifyCode(verifyCode: String): Builder {
            request.body.main.request.verifyCode = verifyCode
            return this
        }

        fun setLanguage(language: String): Builder {
            request.body.main.request.lang = language
            return this
        }

        /**
         * No copy is made: the returned request is the builder's own object.
         */
        fun build(): PaymentConfirmRequest {
            return request
        }
    }
}

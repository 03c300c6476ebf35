/*
 * Builds the SOAP envelope for the order card confirm call, which sends a confirm id together with
 * a verify code, device data, a token and a language. The nested Body, Main and Request classes
 * follow the element path down to orderCardConfirmRequest and are created eagerly, so the Builder
 * writes straight into the innermost Request.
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
class OrderCardConfirmRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:orderCardConfirm") var main: Main = Main())

    @Root(name = "soap:orderCardConfirm", strict = false)
    class Main(@field:Element(name = "orderCardConfirmRequest") var request: Request = Request())

    @Root(name = "orderCardConfirmRequest", strict = false)
    class Request {

        @field:Element(name = "token", required = false)
        var token: String? = null

        // confirmId and verifyCode are sent together. Both are optional to Simple XML, so leaving
        // either one null only drops its element and does not stop the request from being built.
        @field:Element(name = "confirmId", required = false)
        var confirmId: Long? = null

        @field:Element(name = "verifyCode", required = false)
        var verifyCode: String? = null

        // deviceData is passed through as an opaque string, and this class never reads or checks
        // it.
        @field:Element(name = "deviceData", required = false)
        var deviceData: String? = null

        @field:Element(name = "lang", required = false)
        var lang: String? = null

        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    class Builder {

        /**
         * build() returns this same instance rather than a copy, so one Builder should produce one
         * confirm request only.
         */
        private val mOrderCardConfirmRequest = OrderCardConfirmRequest()

        fun setAccessToken(token: String?): Builder {
            mOrderCardConfirmRequest.body.main.request.token = token
            return this
        }

        fun setConfirmId(confirmId: Long?): Builder {
            mOrderCardConfirmRequest.body.main.request.confirmId = confirmId
            return this
        }

        fun setVerifyCode(verifyCode: String?): Builder {
            mOrderCardConfirmRequest.body.main.request.verifyCode = verifyCode
            return this
        }

        fun setDeviceData(deviceData: String?): Builder {
            mOrderCardConfirmRequest.body.main.request.deviceData = deviceData
            return this
        }

        fun setLanguage(lang: String?): Builder {
            mOrderCardConfirmRequest.body.main.request.lang = lang
            return this
        }

        fun build(): OrderCardConfirmRequest {
            return mOrderCardConfirmRequest
        }
    }
}

/*
 * Builds the SOAP envelope for the merchant account fields call, which Simple XML writes using the
 * soapenv and soap namespace prefixes. The nested Body, Main and Request classes mirror the
 * element path from the Envelope down to merchantAccountFieldsRequest. Each level is created
 * eagerly, so the Builder's setters reach the innermost Request without null checks.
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
class MerchantAccountFieldsRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:merchantAccountFields") var main: Main = Main())

    @Root(name = "soap:merchantAccountFields", strict = false)
    class Main(@field:Element(name = "merchantAccountFieldsRequest") var request: Request = Request())

    @Root(name = "merchantAccountFieldsRequest", strict = false)
    class Request {

        // Optional elements that are left null are omitted from the written XML. apiKey and
        // version are required, so they are always written with their initial values unless a
        // caller reassigns them.
        @field:Element(name = "updateAt", required = false)
        var updateAt: Long? = null

        @field:Element(name = "lang", required = false)
        var lang: String? = null

        @field:Element(name = "merchantId", required = false)
        var merchantId: Int? = null

        @field:Element(name = "token", required = false)
        var token: String? = null

        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    class Builder {

        /**
         * The builder creates one request when it is constructed, and build() returns that same
         * instance. Setters called after build() therefore still change the request already handed
         * out, so one Builder should serve only one request.
         */
        private val mMerchantAccountFieldsRequest = MerchantAccountFieldsRequest()

        fun setUpdateAt(updateAt: Long?): Builder {
            mMerchantAccountFieldsRequest.body.main.request.updateAt = updateAt
            return this
        }

        fun setLanguage(lang: String?): Builder {
            mMerchantAccountFieldsRequest.body.main.request.lang = lang
            return this
        }

        fun setMerchantId(merchantId: Int?): Builder {
            mMerchantAccountFieldsRequest.body.main.request.merchantId = merchantId
            return this
        }

        fun setAccessToken(token: String?): Builder {
            mMerchantAccountFieldsRequest.body.main.request.token = token
            return this
        }

        fun build(): MerchantAccountFieldsRequest {
            return mMerchantAccountFieldsRequest
        }
    }
}

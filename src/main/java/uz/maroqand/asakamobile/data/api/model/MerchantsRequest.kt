/*
 * Builds the SOAP envelope for the merchants call, which sends an updateAt value, a language and a
 * category id. The nested Body, Main and Request classes follow the element path down to
 * merchantsRequest and are created eagerly. The Builder's setters therefore write straight into
 * the innermost Request.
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
class MerchantsRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:merchants") var main: Main = Main())

    @Root(name = "soap:merchants", strict = false)
    class Main(@field:Element(name = "merchantsRequest") var request: Request = Request())

    @Root(name = "merchantsRequest", strict = false)
    class Request {

        // All three filter elements are optional and are left out of the XML when null. apiKey and
        // version are required, so they are always sent.
        @field:Element(name = "updateAt", required = false)
        var updateAt: Long? = null

        @field:Element(name = "lang", required = false)
        var lang: String? = null

        @field:Element(name = "categoryId", required = false)
        var categoryId: Int? = null

        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    class Builder {

        /**
         * build() gives back this single instance rather than a copy, so one Builder yields
         * exactly one request object and later setter calls still change it.
         */
        private val mMerchantsRequest = MerchantsRequest()

        fun setUpdateAt(updateAt: Long?): Builder {
            mMerchantsRequest.body.main.request.updateAt = updateAt
            return this
        }

        fun setLanguage(lang: String?): Builder {
            mMerchantsRequest.body.main.request.lang = lang
            return this
        }

        fun setCategoryId(categoryId: Int?): Builder {
            mMerchantsRequest.body.main.request.categoryId = categoryId
            return this
        }

        fun build(): MerchantsRequest {
            return mMerchantsRequest
        }
    }
}

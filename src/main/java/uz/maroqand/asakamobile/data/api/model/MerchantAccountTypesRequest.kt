/*
 * Builds the SOAP envelope for the merchantAccountTypes call, which Simple XML serializes as
 * Envelope, Body, the soap:merchantAccountTypes operation and its merchantAccountTypesRequest
 * payload. Each nesting level is created eagerly, so the Builder can write straight into
 * body.main.request without null checks.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Root

/**
 * The prefixed root and element names only resolve because both prefixes are declared here on the
 * envelope.
 */
@Root(name = "soapenv:Envelope")
@NamespaceList(
    Namespace(
        prefix = "soapenv",
        reference = "http://schemas.xmlsoap.org/soap/envelope/"
    ),
    Namespace(
        prefix = "soap",
        reference = "http://soap.payment.asaka.my.uz/"
    )
)
class MerchantAccountTypesRequest {

    @field: Element(name = "soapenv:Body")
    var body : Body = Body()

    @Root(name = "soap:merchantAccountTypes")
    class Main {

        @field: Element(name = "merchantAccountTypesRequest")
        var request : Request = Request()

    }

    @Root(name = "merchantAccountTypesRequest", strict = false)
    class Request {
        /**
         * lang and updateAt are required elements, so set both through the Builder before the
         * request is serialized.
         */
        @field: Element(name = "lang")
        var lang: String? = null

        @field: Element(name = "merchantId", required = false)
        var merchantId: Int? = null

        @field: Element(name = "updateAt")
        var updateAt: Long? = null

        @field: Element(name ="apiKey")
        var apiKey: String = "YOUR_API_KEY"

        @field: Element(name ="version")
        var version: String = "1.1.79"

    }

    @Root(name = "soapenv:Body")
    class Body {

        @field: Element(name = "soap:merchantAccountTypes")
        var main : Main = Main()
    }

    class Builder {
        /**
         * A single instance backs the builder, and build() hands out that same object, so setters
         * called after build() change it too.
         */
        private val request = MerchantAccountTypesRequest()

        fun setUpdateAt(updateAt: Long): Builder {
            request.body.main.request.updateAt = updateAt; return this
        }

        fun setLanguage(language: String): Builder {
            request.body.main.request.lang = language; return this
        }

        fun setMerchantId(merchantId: Int?): Builder {
            request.body.main.request.merchantId = merchantId; return this
        }

        fun build(): MerchantAccountTypesRequest {
            return request
        }
    }

}

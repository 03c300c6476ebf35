/*
 * Builds the SOAP envelope that requests a merchant's regions. Envelope, Body, the merchantRegions
 * operation and the payload are each default-constructed, so the whole tree exists before the
 * Builder fills the payload for Simple XML to serialize.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Root

/**
 * The element names carry their prefixes literally, and the namespace list declares soapenv and
 * soap on the root so that those prefixes resolve in the written XML.
 */
@Root(name = "soapenv:Envelope")
@NamespaceList(
    Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv"),
    Namespace(reference = "http://soap.payment.asaka.my.uz/", prefix = "soap")
)
class MerchantRegionsRequest {
    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "soapenv:Body")
    class Body {
        @field:Element(name = "soap:merchantRegions")
        var main: Main = Main()
    }
    
    @Root(name = "soap:merchantRegions")
    class Main {
        @field:Element(name = "merchantRegionsRequest")
        var request: Request = Request()
    }

    @Root(name = "merchantRegionsRequest", strict = false)
    class Request {
        /**
         * lang and updateAt are required but start as null, so setLanguage and setUpdateAt must be
         * called before the request is written; merchantId is optional and is left out when null.
         */
        @field:Element(name = "lang")
        var lang: String? = null

        @field:Element(name = "merchantId", required = false)
        var merchantId: Int? = null

        @field:Element(name = "updateAt")
        var updateAt: Long? = null

        /**
         * apiKey and version have no builder setters, so every request carries these defaults
         * unless the fields are changed directly.
         */
        @field:Element(name = "apiKey")
        var apiKey: String = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version: String = "1.1.79"
    }

    /**
     * Each setter changes the one instance created here and returns the builder for chaining;
     * build returns that same instance, so setter calls made after build still change the built
     * request.
     */
    class Builder {
        private val request: MerchantRegionsRequest = MerchantRegionsRequest()

        fun setUpdateAt(updateAt: Long): Builder {
            request.body.main.request.updateAt = updateAt
            return this
        }
        
        fun setLanguage(language: String): Builder {
            request.body.main.request.lang = language
            return this
        }
        
        fun setMerchantId(merchantId: Int?): Builder {
            request.body.main.request.merchantId = merchantId
            return this
        }

        fun build(): MerchantRegionsRequest {
            return request
        }
    }
}

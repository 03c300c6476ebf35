/*
 * Builds the SOAP envelope for the merchantCategories call: Envelope, Body, the
 * soap:merchantCategories operation and a merchantCategoriesRequest payload, with every level
 * created up front. The Builder sets lang, type and updateAt directly on that nested payload and
 * returns the one instance it wraps.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Root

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
class MerchantCategoriesRequest {

    @field: Element(name = "soapenv:Body")
    var body : Body = Body()

    @Root(name = "soap:merchantCategories")
    class Main {

        @field: Element(name = "merchantCategoriesRequest")
        var request : Request = Request()

    }

    @Root(name = "merchantCategoriesRequest", strict = false)
    class Request {
        @field: Element(name = "lang")
        var lang: String? = null

        /**
         * type is optional, and when left null it is omitted from the XML.
         */
        @field: Element(name = "type", required = false)
        var type: String? = null

        /**
         * Like lang, updateAt is required, so callers should set it through setUpdateAt before
         * serializing.
         */
        @field: Element(name = "updateAt")
        var updateAt: Long? = null

        @field: Element(name ="apiKey")
        var apiKey: String = "YOUR_API_KEY"

        @field: Element(name ="version")
        var version: String = "1.1.79"

    }

    @Root(name = "soapenv:Body")
    class Body {

        @field: Element(name = "soap:merchantCategories")
        var main : Main = Main()
    }

    class Builder {
        private val request = MerchantCategoriesRequest()

        fun setUpdateAt(updateAt: Long): Builder {
            request.body.main.request.updateAt = updateAt; return this
        }

        fun setLanguage(language: String): Builder {
            request.body.main.request.lang = language; return this
        }

        fun setType(type: String?): Builder {
            request.body.main.request.type = type; return this
        }

        /**
         * Returns the wrapped object itself, so reusing the Builder afterwards changes requests
         * already built.
         */
        fun build(): MerchantCategoriesRequest {
            return request
        }
    }

}

/*
 * Parses the SOAP reply of the merchant account fields call and exposes its result and its fields
 * through null-safe getters. Every getter walks body, then response, then main, and falls back to
 * false, an empty list, a new Result or 0 when any link is null, so callers never receive null.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root
import uz.maroqand.asakamobile.data.api.common.Result

@Root(name = "S:Envelope")
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "S")
class MerchantAccountFieldsResponse : SoapXmlResponseModel {

    /**
     * Body, merchantAccountFieldsResponse and return are required elements, so a reply that lacks
     * any of them fails to parse rather than yielding null links.
     */
    @field:Element(name = "Body")
    var body: Body? = null

    override fun isSuccess(): Boolean = body?.response?.main?.result?.isSuccess ?: false

    override fun isTokenExpired(): Boolean = body?.response?.main?.result?.isTokenExpired ?: false

    override fun getResult(): Result = body?.response?.main?.result ?: Result()

    /**
     * A new empty list is built on each read whenever the fields are missing, so changing that
     * list does not alter the response.
     */
    val accountFields: ArrayList<MerchantAccountFieldModel>
        get() = body?.response?.main?.accountFields ?: arrayListOf()

    val serverTime: Long
        get() = getResult().serverTime ?: 0

    @Root(name = "Body", strict = false)
    class Body {
        @field:Element(name = "merchantAccountFieldsResponse")
        var response: Response? = null
    }

    @Root(name = "merchantAccountFieldsResponse", strict = false)
    class Response {
        @field:Element(name = "return")
        var main: Main? = null
    }

    @Root(name = "return", strict = false)
    class Main {
        @field:Element(name = "result", required = false)
        var result: Result? = null

        @field:ElementList(name = "accountFields", entry = "accountField", required = false)
        var accountFields: ArrayList<MerchantAccountFieldModel>? = null
    }
}

/*
 * Parses the reply listing cards found by phone. The return element holds a Result, a customers
 * wrapper with inline customer entries, and a sender account. The sender reuses
 * P2pInfoResponse.Account, whose root has no fixed name, so it binds here under the sender
 * element. The overrides and accessors reach through body, response and main with safe calls and
 * return false, a default Result or null for absent parts.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root
import uz.maroqand.asakamobile.data.api.common.Result

@Root(name = "S:Envelope")
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "S")
class P2pGetCardsByPhoneResponse : SoapXmlResponseModel {

    @field:Element(name = "Body")
    var body: Body? = null

    override fun isSuccess(): Boolean = body?.response?.main?.result?.isSuccess ?: false

    override fun isTokenExpired(): Boolean = body?.response?.main?.result?.isTokenExpired ?: false

    override fun getResult(): Result = body?.response?.main?.result ?: Result()

    val customers: Customers?
        get() = body?.response?.main?.customers

    val sender: P2pInfoResponse.Account?
        get() = body?.response?.main?.sender

    @Root(name = "Body", strict = false)
    class Body {
        @field:Element(name = "p2pGetCardsByPhoneResponse")
        var response: Response? = null
    }

    @Root(name = "p2pGetCardsByPhoneResponse", strict = false)
    class Response {
        @field:Element(name = "return")
        var main: Main? = null
    }

    @Root(name = "return", strict = false)
    class Main {
        @field:Element(name = "result", required = false)
        var result: Result? = null

        @field:Element(name = "customers", required = false)
        var customers: Customers? = null

        @field:Element(name = "sender", required = false)
        var sender: P2pInfoResponse.Account? = null
    }


    @Root(name = "customers", strict = false)
    class Customers {
        /**
         * Each customer child becomes one entry. When none appear the list stays null, so callers
         * must handle null as well as an empty list.
         */
        @field:ElementList(inline = true, name = "customer", required = false)
        var customerList: ArrayList<Customer>? = null
    }
}

/*
 * Reads the SOAP reply to cardConnectedSystemsRemove, whose return element carries only a Result.
 * The SoapXmlResponseModel overrides reach it with non-null assertions, so a reply missing Body,
 * the response, return or result makes them throw NullPointerException rather than report failure.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

import uz.maroqand.asakamobile.data.api.common.Result

@Namespace(prefix = "S", reference = "http://schemas.xmlsoap.org/soap/envelope/")
@Root(name = "S:Envelope")
class CardConnectedSystemsRemoveResponse: SoapXmlResponseModel {

    @field:Element(name = "Body")
    var body: Body? = null

    override fun isSuccess(): Boolean
        = body!!.response!!.main!!.result!!.isSuccess

    override fun isTokenExpired(): Boolean
        = body!!.response!!.main!!.result!!.isTokenExpired
    override fun getResult(): Result
        = body!!.response!!.main!!.result!!

    @Root(name = "Body")
    class Body {
        @field:Element(name = "cardConnectedSystemsRemoveResponse")
        var response: Response? = null
    }

    @Root(name = "cardConnectedSystemsRemoveResponse")
    class Response {
        @field:Element(name = "return")
        var main: Main? = null
    }

    /**
     * strict = false lets any other children of return be ignored when reading.
     */
    @Root(name = "return", strict = false)
    class Main {
        @field:Element(name = "result")
        var result: Result? = null
    }
}

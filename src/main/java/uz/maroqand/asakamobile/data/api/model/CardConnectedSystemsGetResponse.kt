/*
 * Reads the SOAP reply to cardConnectedSystemsGet into nested Body, Response and Main holders,
 * where Main carries a Result and a wrapper around the list of connected systems. The three
 * SoapXmlResponseModel overrides use non-null assertions, so they throw NullPointerException if
 * Body, the response, return or result is absent. cardConnectedSystemList instead uses safe calls
 * and falls back to a new empty list.
 */
package uz.maroqand.asakamobile.data.api.model

import java.util.ArrayList

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

import uz.maroqand.asakamobile.data.api.common.Result

@Namespace(prefix = "S", reference = "http://schemas.xmlsoap.org/soap/envelope/")
@Root(name = "S:Envelope")
class CardConnectedSystemsGetResponse: SoapXmlResponseModel {

    @field:Element(name = "Body")
    var body: Body? = null

    override fun isSuccess(): Boolean
        = body!!.response!!.main!!.result!!.isSuccess

    override fun isTokenExpired(): Boolean
        = body!!.response!!.main!!.result!!.isTokenExpired
    override fun getResult(): Result
        = body!!.response!!.main!!.result!!

    /**
     * Uses 0 when the result carries no server time.
     */
    val serverTime: Long
        get() = result.serverTime ?: 0

    val cardConnectedSystemList: ArrayList<CardConnectedSystemsModel>
        get() = body?.response?.main?.cardConnectedSystemList?.items ?: arrayListOf()

    @Root(name = "Body")
    class Body {
        @field:Element(name = "cardConnectedSystemsGetResponse", required = false)
        var response: Response? = null
    }

    @Root(name = "cardConnectedSystemsGetResponse")
    class Response {
        @field:Element(name = "return", required = false)
        var main: Main? = null
    }

    @Root(name = "return", strict = false)
    class Main {
        @field:Element(name = "cardConnectedSystemList", required = false)
        var cardConnectedSystemList: CardConnectedSystemList? = null

        @field:Element(name = "result", required = false)
        var result: Result? = null
    }

    @Root(name = "cardConnectedSystemList", strict = false)
    class CardConnectedSystemList {
        /**
         * inline = true means each cardConnectedSystems element sits directly under
         * cardConnectedSystemList with no extra wrapper. If none appear, items stays null and the
         * getter above returns an empty list.
         */
        @field:ElementList(inline = true, name = "cardConnectedSystems", required = false)
        var items: ArrayList<CardConnectedSystemsModel>? = null
    }

    @Root(name = "cardConnectedSystems", strict = false)
    class CardConnectedSystemsModel {

        /**
         * id is the only required field here; the others keep their defaults when their element is
         * missing, such as an empty brandName or deletable = true.
         */
        @field:Element(name = "id")
        var id: String = ""

        @field:Element(name = "brandName", required = false)
        var brandName: String = ""

        @field:Element(name = "officialName", required = false)
        var officialName: String = ""

        @field:Element(name = "icon", required = false)
        var icon: String = ""

        @field:Element(name = "deletable", required = false)
        var deletable: Boolean = true
    }
}

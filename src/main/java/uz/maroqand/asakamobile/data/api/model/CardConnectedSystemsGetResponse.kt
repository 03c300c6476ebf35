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

    @Element(name = "Body")
    var body: Body? = null

    /**
     * Unlike the card-checking response, these accessors throw if any level of the reply is
     * missing, even though the elements are declared optional.
     */
    override val isSuccess: Boolean
        get() = body!!.response!!.main!!.result!!.isSuccess

    override val isTokenExpired: Boolean
        get() = body!!.response!!.main!!.result!!.isTokenExpired
    override val result: Result
        get() = body!!.response!!.main!!.result!!

    /**
     * Reads through result, so it throws when result is missing; a present result with no server
     * time gives 0.
     */
    val serverTime: Long
        get() = result.serverTime ?: 0

    /**
     * Safe path: a missing list or any missing level yields an empty list.
     */
    val cardConnectedSystemList: ArrayList<CardConnectedSystemsModel>
        get() = body?.response?.main?.cardConnectedSystemList?.items ?: arrayListOf()

    @Root(name = "Body")
    class Body {
        @Element(name = "cardConnectedSystemsGetResponse", required = false)
        var response: Response? = null
    }

    @Root(name = "cardConnectedSystemsGetResponse")
    class Response {
        @Element(name = "return", required = false)
        var main: Main? = null
    }

    @Root(name = "return", strict = false)
    class Main {
        @Element(name = "cardConnectedSystemList", required = false)
        var cardConnectedSystemList: CardConnectedSystemList? = null

        @Element(name = "result", required = false)
        var result: Result? = null
    }

    @Root(name = "cardConnectedSystemList", strict = false)
    class CardConnectedSystemList {
        /**
         * Inline list: each cardConnectedSystems element sits directly under
         * cardConnectedSystemList with no extra wrapper.
         */
        @ElementList(inline = true, name = "cardConnectedSystems", required = false)
        var items: ArrayList<CardConnectedSystemsModel>? = null
    }

    @Root(name = "cardConnectedSystems", strict = false)
    class CardConnectedSystemsModel {

        @Element(name = "id")
        var id: String = ""

        @Element(name = "brandName", required = false)
        var brandName: String = ""

        @Element(name = "officialName", required = false)
        var officialName: String = ""

        @Element(name = "icon", required = false)
        var icon: String = ""

        /**
         * Defaults to true when the reply omits the flag.
         */
        @Element(name = "deletable", required = false)
        var deletable: Boolean = true
    }
}

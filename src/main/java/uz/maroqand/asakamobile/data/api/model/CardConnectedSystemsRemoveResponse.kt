package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

import uz.maroqand.asakamobile.data.api.common.Result

@Namespace(prefix = "S", reference = "http://schemas.xmlsoap.org/soap/envelope/")
@Root(name = "S:Envelope")
class CardConnectedSystemsRemoveResponse: SoapXmlResponseModel {

    @Element(name = "Body")
    var body: Body? = null

    /**
     * Throws if the reply lacks any level down to result; callers must only read these on a
     * well-formed reply.
     */
    override val isSuccess: Boolean
        get() = body!!.response!!.main!!.result!!.isSuccess

    override val isTokenExpired: Boolean
        get() = body!!.response!!.main!!.result!!.isTokenExpired
    override val result: Result
        get() = body!!.response!!.main!!.result!!

    @Root(name = "Body")
    class Body {
        @Element(name = "cardConnectedSystemsRemoveResponse")
        var response: Response? = null
    }

    @Root(name = "cardConnectedSystemsRemoveResponse")
    class Response {
        @Element(name = "return")
        var main: Main? = null
    }

    @Root(name = "return", strict = false)
    class Main {
        /**
         * Required, so a reply without a result element fails to parse before these accessors run.
         */
        @Element(name = "result")
        var result: Result? = null
    }
}

/*
 * Maps the envelope returned by defaultZKCardGet into a result, an optional defaultCard and a list
 * of cards, each of them a UserCardNew read by Simple XML. Accessors walk Body, the response
 * element and return with safe calls. The first three levels are required for parsing, while
 * result, defaultCard and userCards may be absent.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root
import uz.maroqand.asakamobile.data.api.common.Result
import uz.maroqand.asakamobile.data.db.entity.UserCardNew

@Root(name = "S:Envelope")
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "S")
class DefaultZKCardGetResponse : SoapXmlResponseModel {

    @field:Element(name = "Body")
    var body: Body? = null

    override fun isSuccess(): Boolean = body?.response?.main?.result?.isSuccess ?: false

    override fun isTokenExpired(): Boolean = body?.response?.main?.result?.isTokenExpired ?: false

    override fun getResult(): Result = body?.response?.main?.result ?: Result()

    val defaultCard: UserCardNew?
        get() = body?.response?.main?.defaultCard

    /**
     * A missing list or a missing enclosing level gives a new empty list, so callers can iterate
     * without a null check, although writes to that empty list are lost.
     */
    val userCards: ArrayList<UserCardNew>
        get() = body?.response?.main?.userCards ?: arrayListOf()

    @Root(name = "Body", strict = false)
    class Body {
        @field:Element(name = "defaultZKCardGetResponse")
        var response: Response? = null
    }

    @Root(name = "defaultZKCardGetResponse", strict = false)
    class Response {
        @field:Element(name = "return")
        var main: Main? = null
    }

    @Root(name = "return", strict = false)
    class Main {
        @field:Element(name = "result", required = false)
        var result: Result? = null

        @field:Element(name = "defaultCard", required = false)
        var defaultCard: UserCardNew? = null

        /**
         * Each card is read from a card entry inside the userCards wrapper element.
         */
        @field:ElementList(name = "userCards", entry = "card", required = false)
        var userCards: ArrayList<UserCardNew>? = null
    }
}

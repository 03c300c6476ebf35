/*
 * Maps the SOAP reply that lists a user's card limits. Simple XML parses the envelope into a Body
 * → Response → Main chain, and the top-level accessors walk it with safe calls. A missing level
 * therefore gives false, a new Result or an empty list instead of a null. Main holds the status
 * Result and the CardLimit entries, and each entry may carry a Name with the limit type's label in
 * four language variants.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root
import uz.maroqand.asakamobile.data.api.common.Result

@Root(name = "S:Envelope")
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "S")
class UserCardLimitGetResponse : SoapXmlResponseModel {

    /**
     * Required by default, so Simple rejects a reply with no Body element; the field is nullable
     * only because the object exists before parsing fills it.
     */
    @field:Element(name = "Body")
    var body: Body? = null

    /**
     * If the result is absent at any level, the reply counts as not successful, and the same holds
     * for token expiry below.
     */
    override fun isSuccess(): Boolean = body?.response?.main?.result?.isSuccess ?: false

    override fun isTokenExpired(): Boolean = body?.response?.main?.result?.isTokenExpired ?: false

    /**
     * Falls back to a freshly built Result on every call, so callers never need a null check.
     */
    override fun getResult(): Result = body?.response?.main?.result ?: Result()

    /**
     * Recomputed on each read: it returns the parsed list itself, so edits change the parsed data,
     * or a new empty list when no userCardLimits wrapper was present.
     */
    val userCardLimits: ArrayList<CardLimit>
        get() = body?.response?.main?.userCardLimits ?: arrayListOf()

    @Root(name = "Body", strict = false)
    class Body {
        @field:Element(name = "userCardLimitGetResponse")
        var response: Response? = null
    }

    @Root(name = "userCardLimitGetResponse", strict = false)
    class Response {
        @field:Element(name = "return")
        var main: Main? = null
    }

    @Root(name = "return", strict = false)
    class Main {
        @field:Element(name = "result", required = false)
        var result: Result? = null

        /**
         * Reads the repeated cardLimit children inside a userCardLimits wrapper; with required =
         * false, an absent wrapper leaves this null.
         */
        @field:ElementList(name = "userCardLimits", entry = "cardLimit", required = false)
        var userCardLimits: ArrayList<CardLimit>? = null
    }


    @Root(name = "cardLimit", strict = false)
    class CardLimit {
        /**
         * A missing element keeps the default 0, so a zero here cannot be told apart from an
         * absent value.
         */
        @field:Element(name = "limitTypeId", required = false)
        var limitTypeId: Long = 0

        /**
         * Has no Simple annotation, so parsing never sets it and it stays 0 unless code assigns
         * it.
         */
        var userId: Long? = 0

        @field:Element(name = "cardId", required = false)
        var cardId: Long = 0

        @field:Element(name = "amount", required = false)
        var amount: Long? = null

        @field:Element(name = "usedAmount", required = false)
        var usedAmount: Long? = null

        @field:Element(name = "expiredDate", required = false)
        var expiredDate: String? = null

        @field:Element(name = "limitTypeName", required = false)
        var limitTypeName: Name? = null

        @Root(name = "limitTypeName", strict = false)
        class Name {
            @field:Element(name = "uz", required = false)
            var nameUz: String? = null

            @field:Element(name = "ru", required = false)
            var nameRu: String? = null

            @field:Element(name = "en", required = false)
            var nameEn: String? = null

            @field:Element(name = "uzc", required = false)
            var nameUzc: String? = null
        }
    }
}

/*
 * Builds the SOAP request envelope that sets a limit on a user's card. Simple XML writes
 * UserCardLimitSetRequest through Body and Main down to Request, and each Request field becomes a
 * child element. Every layer is created by a default constructor value, so the chain from body to
 * request is never null. Builder writes each value straight into that nested Request, and build
 * hands back the same object.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Root

@NamespaceList(
    Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv"),
    Namespace(reference = "http://soap.payment.asaka.my.uz/", prefix = "soap")
)
@Root(name = "soapenv:Envelope")
class UserCardLimitSetRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:userCardLimitSet") var main: Main = Main())

    @Root(name = "soap:userCardLimitSet", strict = false)
    class Main(@field:Element(name = "userCardLimitSetRequest") var request: Request = Request())

    @Root(name = "userCardLimitSetRequest", strict = false)
    class Request {

        @field:Element(name = "token", required = false)
        var token: String? = null

        @field:Element(name = "lang", required = false)
        var lang: String? = null

        // Optional fields left null are left out of the written XML, because required = false lets
        // Simple skip them.
        @field:Element(name = "cardId", required = false)
        var cardId: Long? = null

        @field:Element(name = "action", required = false)
        var action: String? = null

        @field:Element(name = "limitTypeId", required = false)
        var limitTypeId: Long? = null

        @field:Element(name = "limitCycleType", required = false)
        var limitCycleType: String? = null

        @field:Element(name = "amount", required = false)
        var amount: Long? = null

        @field:Element(name = "cycleLength", required = false)
        var cycleLength: Long? = null

        // apiKey and version are required elements, unlike the fields above; as non-null Strings
        // with initial values, they are always written.
        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    class Builder {

        /**
         * Each Builder owns exactly one request instance, and every setter changes it in place.
         * Calling a setter twice keeps the last value, and the order of setter calls does not
         * matter.
         */
        private val mUserCardLimitSetRequest = UserCardLimitSetRequest()

        fun setAccessToken(token: String?): Builder {
            mUserCardLimitSetRequest.body.main.request.token = token
            return this
        }

        fun setLanguage(lang: String?): Builder {
            mUserCardLimitSetRequest.body.main.request.lang = lang
            return this
        }

        fun setCardId(cardId: Long?): Builder {
            mUserCardLimitSetRequest.body.main.request.cardId = cardId
            return this
        }

        fun setAction(action: String?): Builder {
            mUserCardLimitSetRequest.body.main.request.action = action
            return this
        }

        fun setLimitTypeId(limitTypeId: Long?): Builder {
            mUserCardLimitSetRequest.body.main.request.limitTypeId = limitTypeId
            return this
        }

        fun setLimitCycleType(limitCycleType: String?): Builder {
            mUserCardLimitSetRequest.body.main.request.limitCycleType = limitCycleType
            return this
        }

        fun setAmount(amount: Long?): Builder {
            mUserCardLimitSetRequest.body.main.request.amount = amount
            return this
        }

        fun setCycleLength(cycleLength: Long?): Builder {
            mUserCardLimitSetRequest.body.main.request.cycleLength = cycleLength
            return this
        }

        /**
         * Returns that same instance, not a copy, so a later setter call or a second build changes
         * a request that was already handed out.
         */
        fun build(): UserCardLimitSetRequest {
            return mUserCardLimitSetRequest
        }
    }
}

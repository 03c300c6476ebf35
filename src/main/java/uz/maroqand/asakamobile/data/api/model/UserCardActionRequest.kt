/*
 * Builds the SOAP envelope for userCardAction, which applies an action to one card and can carry a
 * new name, background, main flag, phone or account id. The Builder owns one pre-built envelope,
 * and every setter stores one value in its innermost Request. build() returns that envelope for
 * Simple XML to serialize, with apiKey and version added. Fields left null are omitted, so one
 * request shape serves different actions.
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
class UserCardActionRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:userCardAction") var main: Main = Main())

    @Root(name = "soap:userCardAction", strict = false)
    class Main(@field:Element(name = "userCardActionRequest") var request: Request = Request())

    @Root(name = "userCardActionRequest", strict = false)
    class Request {

        @field:Element(name = "token", required = false)
        var token: String? = null

        @field:Element(name = "cardId", required = false)
        var cardId: Long? = null

        // The action is plain text. This code does not check it against the other fields, so it
        // does not enforce which fields must be set for a given action.
        @field:Element(name = "action", required = false)
        var action: String? = null

        @field:Element(name = "cardName", required = false)
        var cardName: String? = null

        @field:Element(name = "backgroundId", required = false)
        var backgroundId: Long? = null

        @field:Element(name = "lang", required = false)
        var lang: String? = null

        // This Boolean named main is a Request field written as a main element. It is unrelated to
        // Body.main, the property that holds the operation element.
        @field:Element(name = "main", required = false)
        var main: Boolean? = null

        @field:Element(name = "phone", required = false)
        var phone: String? = null

        @field:Element(name = "accountId", required = false)
        var accountId: Long? = null

        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    class Builder {

        /**
         * The one envelope this Builder ever fills. Setters change it in place.
         */
        private val mUserCardActionRequest = UserCardActionRequest()

        fun setAccessToken(token: String?): Builder {
            mUserCardActionRequest.body.main.request.token = token
            return this
        }

        fun setCardId(cardId: Long?): Builder {
            mUserCardActionRequest.body.main.request.cardId = cardId
            return this
        }

        fun setAction(action: String?): Builder {
            mUserCardActionRequest.body.main.request.action = action
            return this
        }

        fun setCardName(cardName: String?): Builder {
            mUserCardActionRequest.body.main.request.cardName = cardName
            return this
        }

        fun setBackgroundId(backgroundId: Long?): Builder {
            mUserCardActionRequest.body.main.request.backgroundId = backgroundId
            return this
        }

        fun setLanguage(lang: String?): Builder {
            mUserCardActionRequest.body.main.request.lang = lang
            return this
        }

        /**
         * Sets the Boolean main field of Request, not the body.main chain that the value is
         * written through.
         */
        fun setMain(main: Boolean?): Builder {
            mUserCardActionRequest.body.main.request.main = main
            return this
        }

        fun setPhone(phone: String?): Builder {
            mUserCardActionRequest.body.main.request.phone = phone
            return this
        }

        fun setAccountId(accountId: Long?): Builder {
            mUserCardActionRequest.body.main.request.accountId = accountId
            return this
        }

        /**
         * Hands back the same instance, so use one Builder per request.
         */
        fun build(): UserCardActionRequest {
            return mUserCardActionRequest
        }
    }
}

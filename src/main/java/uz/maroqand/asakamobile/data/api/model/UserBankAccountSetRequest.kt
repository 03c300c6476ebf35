/*
 * Builds the SOAP envelope for userBankAccountSet, which sends an action code with an account id
 * and a background id. A Builder fills one envelope created up front, and each setter writes a
 * single Request field. build() hands over that envelope for Simple XML to serialize along with
 * apiKey and version.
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
class UserBankAccountSetRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:userBankAccountSet") var main: Main = Main())

    @Root(name = "soap:userBankAccountSet", strict = false)
    class Main(@field:Element(name = "userBankAccountSetRequest") var request: Request = Request())

    @Root(name = "userBankAccountSetRequest", strict = false)
    class Request {

        @field:Element(name = "token", required = false)
        var token: String? = null

        // Sent as free text. This code defines no allowed values, so whatever string the caller
        // passes goes out as is.
        @field:Element(name = "action", required = false)
        var action: String? = null

        @field:Element(name = "accountId", required = false)
        var accountId: Long? = null

        @field:Element(name = "backgroundId", required = false)
        var backgroundId: Long? = null

        // Not marked optional and never null, so both elements are written into every request.
        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    class Builder {

        private val mUserBankAccountSetRequest = UserBankAccountSetRequest()

        fun setAccessToken(token: String?): Builder {
            mUserBankAccountSetRequest.body.main.request.token = token
            return this
        }

        fun setAction(action: String?): Builder {
            mUserBankAccountSetRequest.body.main.request.action = action
            return this
        }

        fun setAccountId(accountId: Long?): Builder {
            mUserBankAccountSetRequest.body.main.request.accountId = accountId
            return this
        }

        fun setBackgroundId(backgroundId: Long?): Builder {
            mUserBankAccountSetRequest.body.main.request.backgroundId = backgroundId
            return this
        }

        /**
         * Returns the Builder's own object, so reusing the Builder for a second request would
         * alter the first.
         */
        fun build(): UserBankAccountSetRequest {
            return mUserBankAccountSetRequest
        }
    }
}

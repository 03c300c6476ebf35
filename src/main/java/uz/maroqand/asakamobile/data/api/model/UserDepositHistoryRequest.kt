/*
 * Builds the SOAP envelope that asks for a user deposit's history, optionally bounded by dateFrom
 * and dateTo. Callers chain Builder setters, which write into one Request nested inside Main and
 * Body, and then call build. Simple XML serialises the tree, resolving the prefixed element names
 * through the soapenv and soap prefixes declared on the root.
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
class UserDepositHistoryRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    /**
     * Body and Main take default constructor arguments, so a new envelope always has a non-null
     * path down to Request, which every Builder setter relies on.
     */
    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:userDepositHistory") var main: Main = Main())

    @Root(name = "soap:userDepositHistory", strict = false)
    class Main(@field:Element(name = "userDepositHistoryRequest") var request: Request = Request())

    @Root(name = "userDepositHistoryRequest", strict = false)
    class Request {

        // Optional fields left null are left out of the written XML rather than sent as empty
        // elements.
        @field:Element(name = "token", required = false)
        var token: String? = null

        @field:Element(name = "lang", required = false)
        var lang: String? = null

        @field:Element(name = "userDepositId", required = false)
        var userDepositId: Long? = null

        @field:Element(name = "dateFrom", required = false)
        var dateFrom: Long? = null

        @field:Element(name = "dateTo", required = false)
        var dateTo: Long? = null

        // apiKey and version are required elements but start non-null, so they are always written
        // even when no setter touches them.
        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    class Builder {

        private val mUserDepositHistoryRequest = UserDepositHistoryRequest()

        fun setAccessToken(token: String?): Builder {
            mUserDepositHistoryRequest.body.main.request.token = token
            return this
        }

        fun setLanguage(lang: String?): Builder {
            mUserDepositHistoryRequest.body.main.request.lang = lang
            return this
        }

        fun setUserDepositId(userDepositId: Long?): Builder {
            mUserDepositHistoryRequest.body.main.request.userDepositId = userDepositId
            return this
        }

        fun setDateFrom(dateFrom: Long?): Builder {
            mUserDepositHistoryRequest.body.main.request.dateFrom = dateFrom
            return this
        }

        fun setDateTo(dateTo: Long?): Builder {
            mUserDepositHistoryRequest.body.main.request.dateTo = dateTo
            return this
        }

        /**
         * Returns the Builder's single instance rather than a copy, so a setter called after build
         * still changes the request already handed out.
         */
        fun build(): UserDepositHistoryRequest {
            return mUserDepositHistoryRequest
        }
    }
}

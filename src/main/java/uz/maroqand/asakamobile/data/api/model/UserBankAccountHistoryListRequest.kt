/*
 * Builds the SOAP envelope for userBankAccountHistoryList, which asks for the history of one
 * account between a start and an end date. The Builder owns a single envelope whose Body,
 * operation element and Request are created up front, and its setters write straight into that
 * Request. build() returns the object for Simple XML to serialize, with the fixed apiKey and
 * version added.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Root

/**
 * Declaring soapenv and soap on the root lets the prefixed element names below resolve when the
 * envelope is written.
 */
@NamespaceList(
    Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv"),
    Namespace(reference = "http://soap.payment.asaka.my.uz/", prefix = "soap")
)
@Root(name = "soapenv:Envelope")
class UserBankAccountHistoryListRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:userBankAccountHistoryList") var main: Main = Main())

    @Root(name = "soap:userBankAccountHistoryList", strict = false)
    class Main(@field:Element(name = "userBankAccountHistoryListRequest") var request: Request = Request())

    @Root(name = "userBankAccountHistoryListRequest", strict = false)
    class Request {

        @field:Element(name = "token", required = false)
        var token: String? = null

        @field:Element(name = "accountId", required = false)
        var accountId: Long? = null

        // startDate and endDate are sent as Long numbers exactly as the caller passes them. This
        // code applies no conversion, ordering check or range limit, so an end before the start
        // reaches the server unchanged.
        @field:Element(name = "startDate", required = false)
        var startDate: Long? = null

        @field:Element(name = "endDate", required = false)
        var endDate: Long? = null

        @field:Element(name = "lang", required = false)
        var lang: String? = null

        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    class Builder {

        private val mUserBankAccountHistoryListRequest = UserBankAccountHistoryListRequest()

        fun setAccessToken(token: String?): Builder {
            mUserBankAccountHistoryListRequest.body.main.request.token = token
            return this
        }

        /**
         * A null argument clears the field, which then drops out of the serialized request because
         * it is optional.
         */
        fun setAccountId(accountId: Long?): Builder {
            mUserBankAccountHistoryListRequest.body.main.request.accountId = accountId
            return this
        }

        fun setStartDate(startDate: Long?): Builder {
            mUserBankAccountHistoryListRequest.body.main.request.startDate = startDate
            return this
        }

        fun setEndDate(endDate: Long?): Builder {
            mUserBankAccountHistoryListRequest.body.main.request.endDate = endDate
            return this
        }

        fun setLanguage(lang: String?): Builder {
            mUserBankAccountHistoryListRequest.body.main.request.lang = lang
            return this
        }

        /**
         * No copy is made: the result is the Builder's own instance, so later setter calls still
         * modify it.
         */
        fun build(): UserBankAccountHistoryListRequest {
            return mUserBankAccountHistoryListRequest
        }
    }
}

/*
 * Builds a SOAP envelope that asks for a user's credit history over a date range, mapped to XML by
 * Simple XML annotations. The Builder owns one request whose Body, Main and Request chain is
 * already filled in by default constructors. Each setter writes its value straight into that
 * chain, so no setter needs null checks. build() returns that same instance, so calling a setter
 * after build() still changes the request it returned.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Root

@Root(name = "soapenv:Envelope")
@NamespaceList(Namespace(prefix = "soapenv", reference = "http://schemas.xmlsoap.org/soap/envelope/"),
        Namespace(prefix = "soap", reference = "http://soap.payment.asaka.my.uz/"))
class UserCreditHistoryListRequest {


    /**
     * Every setter returns this, so calls can be chained in any order before build(), and a later
     * call to the same setter overwrites the earlier value.
     */
    class Builder {

        private val userCreditHistoryListRequest = UserCreditHistoryListRequest()

        fun setLanguage(language: String): Builder {
            userCreditHistoryListRequest.body.main.request.lang = language
            return this
        }

        fun setAccessToken(accessToken: String): Builder {
            userCreditHistoryListRequest.body.main.request.token = accessToken
            return this
        }

        fun setDateFrom(dateFrom: Long): Builder {
            userCreditHistoryListRequest.body.main.request.dateFrom = dateFrom
            return this
        }

        fun setDateTo(dateTo: Long): Builder {
            userCreditHistoryListRequest.body.main.request.dateTo = dateTo
            return this
        }

        /**
         * Accepts null, which leaves userCreditId unset; the element is declared with required =
         * false.
         */
        fun setUserCreditId(userCreditId: Long?): Builder {
            userCreditHistoryListRequest.body.main.request.userCreditId = userCreditId
            return this
        }

        fun build(): UserCreditHistoryListRequest {
            return userCreditHistoryListRequest
        }

    }

    /**
     * The default constructor arguments of Body and Main make UserCreditHistoryListRequest()
     * produce the whole element tree down to Request, which the Builder setters depend on.
     */
    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:userCreditHistoryList")
               var main: Main = Main())

    @Root(name = "soap:userCreditHistoryList", strict = false)
    class Main(@field:Element(name = "userCreditHistoryListRequest")
               var request: Request = Request())

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "userCreditHistoryListRequest", strict = false)
    class Request {

        @field:Element(name = "lang")
        var lang: String? = null

        @field:Element(name = "dateFrom")
        var dateFrom: Long = 0

        /**
         * This default is read when the Request is constructed, which happens when the Builder is
         * created, not when build() is called.
         */
        @field:Element(name = "dateTo")
        var dateTo: Long = System.currentTimeMillis()

        @field:Element(name = "userCreditId",required = false)
        var userCreditId: Long? = null

        @field:Element(name = "apiKey")
        var apiKey =
                "YOUR_API_KEY"

        @field:Element(name = "token")
        var token: String = ""

        @field:Element(name = "version")
        var version =
                "1.1.79"
    }

}

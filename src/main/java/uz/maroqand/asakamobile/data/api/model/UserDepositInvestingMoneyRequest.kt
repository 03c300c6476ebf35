/*
 * Builds the SOAP request that moves money into a user deposit from a card account. Builder
 * setters write their arguments into the Request at the bottom of the default-constructed Body and
 * Main. build hands back that same envelope for Simple XML to serialise under the prefixes
 * declared on the root.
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
class UserDepositInvestingMoneyRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:userDepositInvestingMoney") var main: Main = Main())

    @Root(name = "soap:userDepositInvestingMoney", strict = false)
    class Main(@field:Element(name = "userDepositInvestingMoneyRequest") var request: Request = Request())

    @Root(name = "userDepositInvestingMoneyRequest", strict = false)
    class Request {

        @field:Element(name = "depositId", required = false)
        var depositId: Long? = null

        @field:Element(name = "token", required = false)
        var token: String? = null

        // amount is a whole Long with no scaling applied here; whatever unit the caller passes is
        // sent as is.
        @field:Element(name = "amount", required = false)
        var amount: Long? = null

        @field:Element(name = "cardAccountId", required = false)
        var cardAccountId: Long? = null

        // userAccountType is free text sent unchanged; nothing here restricts its values.
        @field:Element(name = "userAccountType", required = false)
        var userAccountType: String? = null

        @field:Element(name = "lang", required = false)
        var lang: String? = null

        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    /**
     * Each Builder owns exactly one request, so building two different requests needs two Builder
     * instances.
     */
    class Builder {

        /**
         * Created eagerly with the Builder, so a build with no setters still yields an envelope
         * that carries only apiKey and version.
         */
        private val mUserDepositInvestingMoneyRequest = UserDepositInvestingMoneyRequest()

        fun setDepositId(depositId: Long?): Builder {
            mUserDepositInvestingMoneyRequest.body.main.request.depositId = depositId
            return this
        }

        fun setAccessToken(token: String?): Builder {
            mUserDepositInvestingMoneyRequest.body.main.request.token = token
            return this
        }

        fun setAmount(amount: Long?): Builder {
            mUserDepositInvestingMoneyRequest.body.main.request.amount = amount
            return this
        }

        fun setCardAccountId(cardAccountId: Long?): Builder {
            mUserDepositInvestingMoneyRequest.body.main.request.cardAccountId = cardAccountId
            return this
        }

        fun setUserAccountType(userAccountType: String?): Builder {
            mUserDepositInvestingMoneyRequest.body.main.request.userAccountType = userAccountType
            return this
        }

        fun setLanguage(lang: String?): Builder {
            mUserDepositInvestingMoneyRequest.body.main.request.lang = lang
            return this
        }

        fun build(): UserDepositInvestingMoneyRequest {
            return mUserDepositInvestingMoneyRequest
        }
    }
}

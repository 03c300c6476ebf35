/*
 * Builds the SOAP envelope for a partial withdrawal from a deposit, which Simple XML serializes.
 * It mirrors the deposit-open request: Body and Main only wrap Request, and Builder sets fields
 * through that chain on a single envelope that build returns. Unlike the open request it carries
 * no questionnaire, depositId or empCode, and the deposit goes out under userDepositId.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Root

@Root(name = "soapenv:Envelope")
@NamespaceList(
    value = [
        Namespace(
            reference = "http://schemas.xmlsoap.org/soap/envelope/",
            prefix = "soapenv"
        ),
        Namespace(
            reference = "http://soap.payment.asaka.my.uz/",
            prefix = "soap"
        )
    ]
)
class UserDepositPartialWithdrawalMoneyRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "soapenv:Body", strict = false)
    class Body (
        @field:Element(name = "soap:userDepositPartialWithdrawalMoney")
        var main: Main = Main()
    )

    @Root(name = "soap:userDepositPartialWithdrawalMoney", strict = false)
    class Main (
        @field:Element(name = "userDepositPartialWithdrawalMoneyRequest")
        var request: Request = Request()
    )

    @Root(name = "userDepositPartialWithdrawalMoneyRequest", strict = false)
    class Request {
        @field:Element(name = "lang")
        var lang: String? = null

        @field:Element(name = "apiKey")
        var apiKey: String = "YOUR_API_KEY"

        @field:Element(name = "token")
        var token: String = ""

        @field:Element(name = "userAccountType")
        var userAccountType: String = ""

        // Written as id; stays -1 when setCardAccountId is not called.
        @field:Element(name = "id")
        var cardAccountId: Long = -1

        @field:Element(name = "amount")
        var amount: Long = 0

        @field:Element(name = "version")
        var version: String = "1.1.79"

        // Left out of the output when null, which setPinCode allows.
        @field:Element(name = "pin", required = false)
        var pin: String? = null

        // Serialized as userDepositId and starts at -1 rather than 0, so an unset deposit is sent
        // as -1.
        @field:Element(name = "userDepositId")
        var depositId: Long = -1
    }

    class Builder {
        /**
         * Shared by all setters and returned by build itself, not as a copy, so one builder yields
         * one request object.
         */
        private val userDepositPartialWithdrawalMoneyRequest = UserDepositPartialWithdrawalMoneyRequest()

        /**
         * Returns this explicitly, which chains the same way as the apply-based setters below.
         */
        fun setLanguage(language: String): Builder {
            userDepositPartialWithdrawalMoneyRequest.body.main.request.lang = language
            return this
        }

        fun setAccessToken(accessToken: String): Builder {
            userDepositPartialWithdrawalMoneyRequest.body.main.request.token = accessToken
            return this
        }

        fun setUserAccountType(type: String) = apply {
            userDepositPartialWithdrawalMoneyRequest.body.main.request.userAccountType = type
        }

        fun setCardAccountId(id: Long) = apply {
            userDepositPartialWithdrawalMoneyRequest.body.main.request.cardAccountId = id
        }

        /**
         * The amount goes out as a plain Long with no scaling done here; if never set it is 0.
         */
        fun setAmount(amount: Long) = apply {
            userDepositPartialWithdrawalMoneyRequest.body.main.request.amount = amount
        }

        fun setPinCode(pinCode: String?) = apply {
            userDepositPartialWithdrawalMoneyRequest.body.main.request.pin = pinCode
        }

        fun setDepositId(id: Long) = apply {
            userDepositPartialWithdrawalMoneyRequest.body.main.request.depositId = id
        }

        fun build() = userDepositPartialWithdrawalMoneyRequest
    }
}

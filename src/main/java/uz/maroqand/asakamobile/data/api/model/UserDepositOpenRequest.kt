package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Root

/**
 * SOAP envelope for opening a deposit; prefixes in element names resolve through the namespace
 * list below, so a renamed prefix must change in both places.
 */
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
class UserDepositOpenRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "soapenv:Body", strict = false)
    class Body(
        @field:Element(name = "soap:userDepositOpen")
        var main: Main = Main()
    )

    @Root(name = "soap:userDepositOpen", strict = false)
    class Main (
        @field:Element(name = "userDepositOpenRequest")
        var request: Request = Request()
    )

    @Root(name = "userDepositOpenRequest", strict = false)
    class Request {

        // Simple XML requires every element not marked optional, so a null lang here fails
        // serialization unless the builder sets it.
        @field:Element(name = "lang")
        var lang: String? = null

        @field:Element(name = "apiKey")
        var apiKey: String = "YOUR_API_KEY"

        @field:Element(name = "token")
        var token: String = ""

        @field:Element(name = "userAccountType")
        var userAccountType: String = ""

        // Defaults to -1 until the builder sets it, so an unset account id is still sent as -1.
        @field:Element(name = "id")
        var cardAccountId: Long = -1

        @field:Element(name = "amount")
        var amount: Long = 0

        // Only element marked optional, so a null questionnaire is left out of the envelope
        // instead of failing.
        @field:Element(name = "questionnaire", required = false)
        var questionnaireId: Int? = null

        @field:Element(name = "version")
        var version: String = "1.1.79"

        // Not marked optional, so a null pin is not skipped the way questionnaire is.
        @field:Element(name = "pin")
        var pin: String? = null

        @field:Element(name = "depositId")
        var depositId: Long = 0

        @field:Element(name = "empCode")
        var empCode: String? = null
    }

    /**
     * Builds one shared instance; build returns that same object, so setters called after build
     * still change it.
     */
    class Builder {
        private val userDepositOpenRequest = UserDepositOpenRequest()

        fun setLanguage(language: String): Builder {
            userDepositOpenRequest.body.main.request.lang = language
            return this
        }

        fun setAccessToken(accessToken: String): Builder {
            userDepositOpenRequest.body.main.request.token = accessToken
            return this
        }

        fun setUserAccountType(type: String) = apply {
            userDepositOpenRequest.body.main.request.userAccountType = type
        }

        fun setCardAccountId(id: Long) = apply {
            userDepositOpenRequest.body.main.request.cardAccountId = id
        }

        fun setAmount(amount: Long) = apply {
            userDepositOpenRequest.body.main.request.amount = amount
        }

        fun setQuestionnaireId(id: Int?) = apply {
            userDepositOpenRequest.body.main.request.questionnaireId = id
        }

        fun setPin(pin: String?) = apply {
            userDepositOpenRequest.body.main.request.pin = pin
        }

        fun setDepositId(id: Long) = apply {
            userDepositOpenRequest.body.main.request.depositId = id
        }

        /**
         * Takes a non-null value, though the field itself accepts null.
         */
        fun setEmpCode(empCode: String) = apply {
            userDepositOpenRequest.body.main.request.empCode = empCode
        }

        fun build() = userDepositOpenRequest

    }

}

package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root
import uz.maroqand.asakamobile.data.api.common.Result

@Root(name = "S:Envelope")
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "S")
class UserCreditPaymentSchedulerResponse : SoapXmlResponseModel {

    @field:Element(name = "Body")
    var body: Body? = null

    override fun isSuccess(): Boolean = body?.response?.main?.result?.isSuccess ?: false

    override fun isTokenExpired(): Boolean = body?.response?.main?.result?.isTokenExpired ?: false

    override fun getResult(): Result = body?.response?.main?.result ?: Result()

    val userCreditPaymentScheduleList: ArrayList<CreditPaymentSchedule>
        get() = body?.response?.main?.userCreditPaymentScheduleList ?: arrayListOf()

    @Root(name = "Body", strict = false)
    class Body {
        @field:Element(name = "userCreditPaymentSchedulerResponse")
        var response: Response? = null
    }

    @Root(name = "userCreditPaymentSchedulerResponse", strict = false)
    class Response {
        @field:Element(name = "return")
        var main: Main? = null
    }

    @Root(name = "return", strict = false)
    class Main {
        @field:Element(name = "result", required = false)
        var result: Result? = null

        @field:ElementList(name = "userCreditPaymentScheduleList", entry = "schedule", required = false)
        var userCreditPaymentScheduleList: ArrayList<CreditPaymentSchedule>? = null
    }


    @Root(name = "schedule", strict = false)
    class CreditPaymentSchedule {
        @field:Element(name = "repaymentDate", required = false)
        var repaymentDate: String? = null

        @field:Element(name = "recommendedAmount", required = false)
        var recommendedAmount: Long? = null

        @field:Element(name = "interestOnTermDebt", required = false)
        var interestOnTermDebt: Long? = null

        @field:Element(name = "amount", required = false)
        var amount: Long? = null

        @field:Element(name = "saldo", required = false)
        var saldo: Long? = null
    }
}

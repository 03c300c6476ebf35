/*
 * Reads the SOAP reply that holds a deposit's payment schedule: a Result plus schedule rows of
 * date and receiveAmount. Accessors walk Envelope, Body, the operation response and return with
 * safe calls and fall back to failure, a default Result or an empty list.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root
import uz.maroqand.asakamobile.data.api.common.Result

@Root(name = "S:Envelope")
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "S")
class UserDepositPaymentSchedulerResponse : SoapXmlResponseModel {

    @field:Element(name = "Body")
    var body: Body? = null

    override fun isSuccess(): Boolean = body?.response?.main?.result?.isSuccess ?: false

    override fun isTokenExpired(): Boolean = body?.response?.main?.result?.isTokenExpired ?: false

    override fun getResult(): Result = body?.response?.main?.result ?: Result()

    val userDepositPaymentScheduleList: ArrayList<DepositPaymentSchedule>
        get() = body?.response?.main?.userDepositPaymentScheduleList ?: arrayListOf()

    @Root(name = "Body", strict = false)
    class Body {
        @field:Element(name = "userDepositPaymentSchedulerResponse")
        var response: Response? = null
    }

    @Root(name = "userDepositPaymentSchedulerResponse", strict = false)
    class Response {
        @field:Element(name = "return")
        var main: Main? = null
    }

    @Root(name = "return", strict = false)
    class Main {
        @field:Element(name = "result", required = false)
        var result: Result? = null

        /**
         * Rows are schedule children of a userDepositPaymentScheduleList wrapper; without the
         * wrapper, the field stays null and the getter above returns an empty list.
         */
        @field:ElementList(name = "userDepositPaymentScheduleList", entry = "schedule", required = false)
        var userDepositPaymentScheduleList: ArrayList<DepositPaymentSchedule>? = null
    }


    /**
     * date is kept as the text the server sends and receiveAmount as a raw Long; neither is parsed
     * or converted here.
     */
    @Root(name = "schedule", strict = false)
    class DepositPaymentSchedule {
        @field:Element(name = "date", required = false)
        var date: String? = null

        @field:Element(name = "receiveAmount", required = false)
        var receiveAmount: Long? = null
    }
}

package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root
import uz.maroqand.asakamobile.data.api.common.Result

@Root(name = "S:Envelope")
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "S")
class UserMoneyTransferListResponse : SoapXmlResponseModel {

    @field:Element(name = "Body")
    var body: Body? = null

    override fun isSuccess(): Boolean = body?.response?.main?.result?.isSuccess ?: false

    override fun isTokenExpired(): Boolean = body?.response?.main?.result?.isTokenExpired ?: false

    override fun getResult(): Result = body?.response?.main?.result ?: Result()

    val moneyTransferAppeals: ArrayList<UserMoneyTransferApplication>
        get() = body?.response?.main?.moneyTransferAppeals ?: arrayListOf()

    @Root(name = "Body", strict = false)
    class Body {
        @field:Element(name = "userMoneyTransferListResponse")
        var response: Response? = null
    }

    @Root(name = "userMoneyTransferListResponse", strict = false)
    class Response {
        @field:Element(name = "return")
        var main: Main? = null
    }

    @Root(name = "return", strict = false)
    class Main {
        @field:Element(name = "result", required = false)
        var result: Result? = null

        @field:ElementList(name = "moneyTransferAppeals", entry = "application", required = false)
        var moneyTransferAppeals: ArrayList<UserMoneyTransferApplication>? = null
    }


    @Root(name = "application", strict = false)
    class UserMoneyTransferApplication {
        @field:Element(name = "registeredAt", required = false)
        var registeredAt: Long? = null

        @field:Element(name = "amount", required = false)
        var amount: Long? = null

        @field:Element(name = "status", required = false)
        var status: String? = null

        @field:Element(name = "senderFirstName", required = false)
        var senderFirstName: String? = null

        @field:Element(name = "senderLastName", required = false)
        var senderLastName: String? = null

        @field:Element(name = "senderMiddleName", required = false)
        var senderMiddleName: String? = null

        @field:Element(name = "transferAgentName", required = false)
        var transferAgentName: String? = null

        @field:Element(name = "transferAgentImageUrl", required = false)
        var transferAgentImageUrl: String? = null

        @field:Element(name = "countryName", required = false)
        var countryName: String? = null

        @field:Element(name = "cardNumber", required = false)
        var cardNumber: String? = null
    }
}

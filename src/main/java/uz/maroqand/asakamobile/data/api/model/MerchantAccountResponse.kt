package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root
import uz.maroqand.asakamobile.data.api.common.Result
import uz.maroqand.asakamobile.data.model.AccountParam

@Root(name = "S:Envelope")
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "S")
class MerchantAccountResponse : SoapXmlResponseModel {

    @field:Element(name = "Body")
    var body: Body? = null

    override fun isSuccess(): Boolean = body?.response?.main?.result?.isSuccess ?: false

    override fun isTokenExpired(): Boolean = body?.response?.main?.result?.isTokenExpired ?: false

    override fun getResult(): Result = body?.response?.main?.result ?: Result()

    val accounts: ArrayList<Account>
        @JvmName("accountsValue") get() = body?.response?.main?.accounts ?: arrayListOf()

    fun getAccounts(): ArrayList<Account> = accounts

    val message: String?
        @JvmName("messageValue") get() = getResult().message

    fun getMessage(): String? = message

    @Root(name = "Body", strict = false)
    class Body {
        @field:Element(name = "merchantAccountResponse")
        var response: Response? = null
    }

    @Root(name = "merchantAccountResponse", strict = false)
    class Response {
        @field:Element(name = "return")
        var main: Main? = null
    }

    @Root(name = "return", strict = false)
    class Main {
        @field:Element(name = "result", required = false)
        var result: Result? = null

        @field:ElementList(name = "accounts", entry = "account", required = false)
        var accounts: ArrayList<Account>? = null
    }


    @Root(name = "account", strict = false)
    class Account {
        @field:ElementList(name = "params", entry = "param", required = false)
        var params: ArrayList<AccountParam>? = null
    }
}

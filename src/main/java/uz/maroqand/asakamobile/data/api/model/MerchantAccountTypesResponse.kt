/*
 * Parses the SOAP reply to merchantAccountTypes, where the data sits under Envelope, Body,
 * merchantAccountTypesResponse and return. Every level below the envelope is nullable, and each
 * accessor walks the chain with safe calls. A reply missing any level therefore yields false from
 * isSuccess and isTokenExpired, a fresh Result from getResult, 0 for the server time and empty
 * lists for titles and account types.
 */
package uz.maroqand.asakamobile.data.api.model

import java.util.ArrayList

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

import uz.maroqand.asakamobile.data.api.common.Result

@Root(name = "S:Envelope")
@Namespace(
    reference = "http://schemas.xmlsoap.org/soap/envelope/",
    prefix = "S"
)
class MerchantAccountTypesResponse: SoapXmlResponseModel {

    @Root(name = "return", strict = false)
    class Main {
        @field:Element(name = "result", required = false)
        var result: Result? = null

        @field:Element(name = "accountTypes", required = false)
        var accountTypes: AccountTypes? = null

        @field:Element(name = "typeTitles", required = false)
        var titles: Titles? = null

     }

    @Root(name = "typeTitles", strict = false)
    class Titles {

        /**
         * With inline = true, typeTitle elements sit directly inside typeTitles with no extra
         * wrapper.
         */
        @field: ElementList(inline = true, name = "typeTitle", required = false)
        var items : ArrayList<MerchantAccountTypeTitleModel>? = null
    }

    @Root(name = "accountTypes", strict = false)
    class AccountTypes {

        @field: ElementList(inline = true, name = "accountType",required = false)
        var items : ArrayList<MerchantAccountTypeModel>? = null
    }

    @Root(name = "merchantAccountTypesResponse")
    class Response {
        @field:Element(name = "return", required = false)
        var main: Main? = null

    }

    @Root(name = "Body")
    class Body {
        @field:Element(name = "merchantAccountTypesResponse", required = false)
        var response: Response? = null
    }

    @field:Element(name = "Body")
    var body: Body? = null

    override fun isSuccess(): Boolean {
        return body?.response?.main?.result?.isSuccess == true
    }


    override fun isTokenExpired(): Boolean {
        return body?.response?.main?.result?.isTokenExpired == true
    }

    override fun getResult(): Result {
        return body?.response?.main?.result ?: Result()
    }

    /**
     * The getter is renamed on the JVM because its default name would clash with the
     * getServerTime() method below.
     */
    val serverTime: Long
        @JvmName("serverTimeValue") get() = getServerTime()

    fun getServerTime(): Long {
        // When the result or its serverTime is missing, the value falls back to 0.
        return getResult().serverTime?.toLong() ?: 0
    }

    val titles: ArrayList<MerchantAccountTypeTitleModel>
        @JvmName("titlesValue") get() = getTitles()

    fun getTitles(): ArrayList<MerchantAccountTypeTitleModel> {
        // A missing list gives a new empty ArrayList on each call, not a list stored in the
        // response.
        return body?.response?.main?.titles?.items ?: ArrayList()
    }

    val accountTypes: ArrayList<MerchantAccountTypeModel>
        @JvmName("accountTypesValue") get() = getAccountTypes()

    fun getAccountTypes(): ArrayList<MerchantAccountTypeModel> {
        return body?.response?.main?.accountTypes?.items ?: ArrayList()
    }
}

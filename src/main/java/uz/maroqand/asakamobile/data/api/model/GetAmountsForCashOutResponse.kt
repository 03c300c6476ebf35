/*
 * Reads the getAmountsForCashOut reply, whose return element holds a Result and an amounts list of
 * amount entries. Each entry has an id, an amount and a percent. Accessors walk Body >
 * getAmountsForCashOutResponse > return with safe calls, and the amounts accessor always yields a
 * list.
 */
package uz.maroqand.asakamobile.data.api.model

import java.math.BigDecimal
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root
import uz.maroqand.asakamobile.data.api.common.Result

@Root(name = "S:Envelope")
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "S")
class GetAmountsForCashOutResponse : SoapXmlResponseModel {

    @field:Element(name = "Body")
    var body: Body? = null

    override fun isSuccess(): Boolean = body?.response?.main?.result?.isSuccess ?: false

    override fun isTokenExpired(): Boolean = body?.response?.main?.result?.isTokenExpired ?: false

    override fun getResult(): Result = body?.response?.main?.result ?: Result()

    /**
     * Returns a new empty list when nothing was parsed, so callers can iterate without a null
     * check. When a list was parsed, that list itself is returned, so changes made to it persist.
     */
    val amounts: ArrayList<Amount>
        get() = body?.response?.main?.amounts ?: arrayListOf()

    @Root(name = "Body", strict = false)
    class Body {
        @field:Element(name = "getAmountsForCashOutResponse")
        var response: Response? = null
    }

    @Root(name = "getAmountsForCashOutResponse", strict = false)
    class Response {
        @field:Element(name = "return")
        var main: Main? = null
    }

    @Root(name = "return", strict = false)
    class Main {
        @field:Element(name = "result", required = false)
        var result: Result? = null

        /**
         * Each amount child inside the amounts wrapper becomes one Amount. A missing wrapper
         * leaves this field null.
         */
        @field:ElementList(name = "amounts", entry = "amount", required = false)
        var amounts: ArrayList<Amount>? = null
    }


    @Root(name = "amount", strict = false)
    class Amount {
        @field:Element(name = "id", required = false)
        var id: Long? = null

        @field:Element(name = "amount", required = false)
        var amount: Long? = null

        /**
         * percent is a BigDecimal, so a decimal fraction is kept exactly as written rather than
         * rounded to a binary floating-point value.
         */
        @field:Element(name = "percent", required = false)
        var percent: BigDecimal? = null
    }
}

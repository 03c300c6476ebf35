/*
 * Parses the SOAP reply to merchantCategories, nested as Envelope, Body,
 * merchantCategoriesResponse and return, where return holds the Result and a categories list.
 * Accessors follow the nullable chain with safe calls. Any missing level gives false for the
 * status checks, a fresh Result, a server time of 0 or an empty category list.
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
class MerchantCategoriesResponse: SoapXmlResponseModel {

    @Root(name = "return", strict = false)
    class Main {
        @field:Element(name = "result", required = false)
        var result: Result? = null

        @field:Element(name = "categories", required = false)
        var categories: Categories? = null
    }

    @Root(name = "categories", strict = false)
    class Categories {

        /**
         * Category elements appear inline, directly under categories, with no wrapper of their
         * own.
         */
        @field: ElementList(inline = true, name = "category", required = false)
        var items : ArrayList<MerchantCategoryModel>? = null
    }

    @Root(name = "merchantCategoriesResponse")
    class Response {
        @field:Element(name = "return", required = false)
        var main: Main? = null

    }

    @Root(name = "Body")
    class Body {
        @field:Element(name = "merchantCategoriesResponse", required = false)
        var response: Response? = null
    }

    /**
     * Body is the only required element here, so parsing fails without it even though the field is
     * nullable.
     */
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

    val serverTime: Long
        /**
         * Renamed on the JVM to avoid clashing with the explicit getServerTime() method.
         */
        @JvmName("serverTimeValue") get() = getServerTime()

    fun getServerTime(): Long {
        return getResult().serverTime?.toLong() ?: 0
    }

    val categories: ArrayList<MerchantCategoryModel>
        @JvmName("categoriesValue") get() = getCategories()

    fun getCategories(): ArrayList<MerchantCategoryModel> {
        return body?.response?.main?.categories?.items ?: ArrayList()
    }

}

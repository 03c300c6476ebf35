/*
 * Maps a SOAP envelope that returns a user's saved favorite payments onto nested classes, which
 * Simple XML fills through their annotated fields. The parser descends Envelope, Body,
 * userFavoritesGetResponse and then return, which carries the required result, an optional base
 * URL and the favorites list. Each favorite holds merchant details, key/value accounts, and
 * notification and scheduling settings. The SoapXmlResponseModel overrides read the result
 * null-safely, while the base URL and list accessors dereference the chain with !! and so need a
 * parsed body, response and return element.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

import uz.maroqand.asakamobile.data.api.common.Result

@Namespace(prefix = "S", reference = "http://schemas.xmlsoap.org/soap/envelope/")
@Root(name = "S:Envelope")
class UserFavoritesGetResponse: SoapXmlResponseModel {

    @field:Element(name = "Body")
    var body: Body? = null

    @Root(name = "Body")
    class Body{
        @field:Element(name = "userFavoritesGetResponse")
        var response: Response? = null
    }

    @Root(name = "userFavoritesGetResponse")
    class Response{
        @field:Element(name = "return")
        var main: Main? = null
    }

    /**
     * strict = false lets child elements of return that have no matching field here be skipped
     * instead of failing the parse.
     */
    @Root(name = "return", strict = false)
    class Main{
        @field:Element(name = "baseUrl", required = false)
        var baseUrl: String? = null

        /**
         * Because this element is required, a return element without result fails deserialization,
         * so a parsed Main always carries a result.
         */
        @field:Element(name = "result", required = true)
        var result: Result? = null

        @field:Element(name = "userFavoriteList", required = false)
        var userFavoriteList: UserFavoriteList? = null
    }

    @Root(name = "userFavoriteList", strict = false)
    class UserFavoriteList{
        /**
         * inline = true means the userFavorites entries sit directly inside userFavoriteList, with
         * no extra wrapper element around the list.
         */
        @field:ElementList(name="userFavorites", required=false, inline = true)
        var userFavorites: ArrayList<UserFavoriteModel>? = null
    }

    @Root(name = "userFavorites", strict = false)
    class UserFavoriteModel{

        @field:Element(name = "favoriteId", required = false)
        var favoriteId: Int? = null

        @field:Element(name = "merchant", required = false)
        var merchant: Merchant? = null

        @field:Element(name = "name", required = false)
        var name: String? = null

        /**
         * The XML element userAccountId is stored under the name cardId, so code looking for the
         * account id must read this field.
         */
        @field:Element(name = "userAccountId", required = false)
        var cardId: Int? = null

        @field:Element(name = "typeId", required = false)
        var typeId: Int? = null

        @field:Element(name = "amount", required = false)
        var amount: Long? = null

        @field:Element(name = "accounts", required = false)
        var accounts: Accounts? = null

        /**
         * autoPay, hasPush and hasSms are non-null and stay false when their elements are absent,
         * unlike the nullable flags such as visible or afterPay.
         */
        @field:Element(name = "autoPay", required = false)
        var autoPay: Boolean = false

        @field:Element(name = "regionId", required = false)
        var regionId: Int? = null

        @field:Element(name = "merchantId", required = false)
        var merchantId: Int? = null

        @field:Element(name = "merchantCategoryId", required = false)
        var merchantCategoryId: Int? = null

        @field:Element(name = "period", required = false)
        var period: String? = null

        @field:Element(name = "visible", required = false)
        var visible: Boolean? = null

        @field:Element(name = "hasPush", required = false)
        var hasPush: Boolean = false

        @field:Element(name = "hasSms", required = false)
        var hasSms: Boolean = false

        @field:Element(name = "periodValue", required = false)
        var periodValue: Int? = null

        @field:Element(name = "afterPay", required = false)
        var afterPay: Boolean? = null

        @field:Element(name = "untilPay", required = false)
        var untilPay: Boolean? = null

        @field:Element(name = "hourAlert", required = false)
        var hourAlert: Int? = null

        @Root(name = "accounts", strict = false)
        class Accounts {

            /**
             * Each account entry is a key/value pair listed directly inside accounts, because the
             * list is inline.
             */
            @field:ElementList(name = "account", required = false, inline = true)
            var items: List<Account>? = null
        }

        @Root(name = "account", strict = false)
        class Account(
            @field:Element(name = "key", required = false)
            var key: String? = null,

            @field:Element(name = "value", required = false)
            var value: String? = null
        )

        @Root(name = "amount", strict = false)
        class Amount {

            @field:Element(name = "available_decimal", required = false)
            var availableDecimal: Boolean? = null

            @field:Element(name = "editable", required = false)
            var isEditable: Boolean? = null
        }

        @Root(name = "name", strict = false)
        class MerchantName {

            @field:Element(name = "en", required = false)
            var en: String? = null

            @field:Element(name = "ru", required = false)
            var ru: String? = null

            @field:Element(name = "uz", required = false)
            var uz: String? = null

            @field:Element(name = "uzc", required = false)
            var uzc: String? = null
        }

        @Root(name = "serviceCharge", strict = false)
        class ServiceCharge {

            /**
             * When serviceCharge has no type element, the type keeps the default "FIXED".
             */
            @field:Element(name = "type", required = false)
            var type: String = "FIXED"

            @field:Element(name = "value", required = false)
            var value: Double? = null
        }

        /**
         * strict = true makes any unmapped child inside merchant fail the whole response, and id
         * is required by default, so a merchant without id also fails parsing.
         */
        @Root(name = "merchant", strict = true)
        class Merchant {

            @field:Element(name = "id")
            var id: Int? = null

            @field:Element(name = "logo", required = false)
            var logo: String? = null

            @field:Element(name = "name", required = false)
            var merchantName: MerchantName? = null

            @field:Element(name = "serviceCharge", required = false)
            var serviceCharge: ServiceCharge? = null

            @field:Element(name = "amount", required = false)
            var amount: Amount? = null

            @field:Element(name = "paymentType", required = false)
            var paymentType: String? = null

        }
    }

    /**
     * Each link in the chain is optional, so a missing Body, response, return or result yields
     * false rather than throwing.
     */
    override fun isSuccess(): Boolean {
        return body?.response?.main?.result?.isSuccess() ?: false
    }

    override fun isTokenExpired(): Boolean {
        return body?.response?.main?.result?.isTokenExpired() ?: false
    }

    /**
     * A missing result produces a freshly constructed Result, so callers never receive null here.
     */
    override fun getResult(): Result {
        return body?.response?.main?.result ?: Result()
    }

    /**
     * The getter is renamed for the JVM so its signature does not clash with the explicit
     * getBaseUrl(); both return the same value.
     */
    val baseUrl: String?
        @JvmName("baseUrlValue") get() = getBaseUrl()

    fun getBaseUrl(): String? {
        // The !! operators throw NullPointerException if body, response or main is missing; only
        // baseUrl itself may be null.
        return body!!.response!!.main!!.baseUrl
    }

    val userFavoritesList: ArrayList<UserFavoriteModel>?
        @JvmName("userFavoritesListValue") get() = getUserFavoritesList()

    fun getUserFavoritesList(): ArrayList<UserFavoriteModel>? {
        // Only the tail of the chain is null-safe: a missing userFavoriteList returns null, but a
        // missing body, response or main throws.
        return body!!.response!!.main!!.userFavoriteList?.userFavorites
    }

}

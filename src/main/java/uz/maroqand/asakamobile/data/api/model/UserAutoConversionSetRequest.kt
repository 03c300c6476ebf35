/*
 * Builds the XML envelope for a userAutoConversionSet call, which sends one automatic conversion's
 * settings: accounts, amount, schedule, alert flags, an action string and, optionally, the id of
 * an existing entry. The Builder has one setter per field of a single prebuilt Request, and Simple
 * XML writes only the non-null fields plus apiKey and version, which are always present. The
 * caller decides which fields a given action needs; nothing here checks them.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Root

@NamespaceList(
    Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv"),
    Namespace(reference = "http://soap.payment.asaka.my.uz/", prefix = "soap")
)
@Root(name = "soapenv:Envelope")
class UserAutoConversionSetRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:userAutoConversionSet") var main: Main = Main())

    @Root(name = "soap:userAutoConversionSet", strict = false)
    class Main(@field:Element(name = "userAutoConversionSetRequest") var request: Request = Request())

    @Root(name = "userAutoConversionSetRequest", strict = false)
    class Request {

        @field:Element(name = "token", required = false)
        var token: String? = null

        // Free-form string; the Builder passes any value through without checking it.
        @field:Element(name = "action", required = false)
        var action: String? = null

        @field:Element(name = "name", required = false)
        var name: String? = null

        // A Long amount with no scaling or unit conversion here, so the caller's number is sent as
        // it is.
        @field:Element(name = "amount", required = false)
        var amount: Long? = null

        // Sent as Long here, while the get reply carries card and account ids as strings, so a
        // value taken from that reply must be parsed to Long first.
        @field:Element(name = "senderAccountId", required = false)
        var senderAccountId: Long? = null

        @field:Element(name = "receiverAccountId", required = false)
        var receiverAccountId: Long? = null

        @field:Element(name = "conversionType", required = false)
        var conversionType: String? = null

        @field:Element(name = "hasSms", required = false)
        var hasSms: Boolean? = null

        @field:Element(name = "hasPush", required = false)
        var hasPush: Boolean? = null

        // Hour, period and periodValue are passed through unchecked; a null for any of them leaves
        // that element out.
        @field:Element(name = "hourAlert", required = false)
        var hourAlert: Int? = null

        @field:Element(name = "period", required = false)
        var period: String? = null

        @field:Element(name = "periodValue", required = false)
        var periodValue: Int? = null

        // The Boolean flags are nullable, so false and absent differ: false writes the element and
        // null leaves it out.
        @field:Element(name = "untilPay", required = false)
        var untilPay: Boolean? = null

        @field:Element(name = "afterPay", required = false)
        var afterPay: Boolean? = null

        // Language sits in the same Request; null leaves it out like the other optional fields.
        @field:Element(name = "lang", required = false)
        var lang: String? = null

        // Optional id of an existing entry; when it is null, no autoConversionId element is
        // written.
        @field:Element(name = "autoConversionId", required = false)
        var autoConversionId: Long? = null

        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    /**
     * One request per Builder: setters return this for chaining and build returns the same object,
     * so building twice or setting after build affects one shared request.
     */
    class Builder {

        private val mUserAutoConversionSetRequest = UserAutoConversionSetRequest()

        fun setAccessToken(token: String?): Builder {
            mUserAutoConversionSetRequest.body.main.request.token = token
            return this
        }

        fun setAction(action: String?): Builder {
            mUserAutoConversionSetRequest.body.main.request.action = action
            return this
        }

        fun setName(name: String?): Builder {
            mUserAutoConversionSetRequest.body.main.request.name = name
            return this
        }

        fun setAmount(amount: Long?): Builder {
            mUserAutoConversionSetRequest.body.main.request.amount = amount
            return this
        }

        /**
         * Each setter overwrites its field, so a second call replaces the first value, and that
         * includes replacing it with null.
         */
        fun setSenderAccountId(senderAccountId: Long?): Builder {
            mUserAutoConversionSetRequest.body.main.request.senderAccountId = senderAccountId
            return this
        }

        fun setReceiverAccountId(receiverAccountId: Long?): Builder {
            mUserAutoConversionSetRequest.body.main.request.receiverAccountId = receiverAccountId
            return this
        }

        fun setConversionType(conversionType: String?): Builder {
            mUserAutoConversionSetRequest.body.main.request.conversionType = conversionType
            return this
        }

        fun setHasSms(hasSms: Boolean?): Builder {
            mUserAutoConversionSetRequest.body.main.request.hasSms = hasSms
            return this
        }

        fun setHasPush(hasPush: Boolean?): Builder {
            mUserAutoConversionSetRequest.body.main.request.hasPush = hasPush
            return this
        }

        fun setHourAlert(hourAlert: Int?): Builder {
            mUserAutoConversionSetRequest.body.main.request.hourAlert = hourAlert
            return this
        }

        fun setPeriod(period: String?): Builder {
            mUserAutoConversionSetRequest.body.main.request.period = period
            return this
        }

        fun setPeriodValue(periodValue: Int?): Builder {
            mUserAutoConversionSetRequest.body.main.request.periodValue = periodValue
            return this
        }

        fun setUntilPay(untilPay: Boolean?): Builder {
            mUserAutoConversionSetRequest.body.main.request.untilPay = untilPay
            return this
        }

        fun setAfterPay(afterPay: Boolean?): Builder {
            mUserAutoConversionSetRequest.body.main.request.afterPay = afterPay
            return this
        }

        fun setLanguage(lang: String?): Builder {
            mUserAutoConversionSetRequest.body.main.request.lang = lang
            return this
        }

        /**
         * Passing null removes an id set earlier from the output.
         */
        fun setAutoConversionId(autoConversionId: Long?): Builder {
            mUserAutoConversionSetRequest.body.main.request.autoConversionId = autoConversionId
            return this
        }

        fun build(): UserAutoConversionSetRequest {
            return mUserAutoConversionSetRequest
        }
    }
}

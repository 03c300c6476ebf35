/*
 * Builds the SOAP envelope for the userAutoP2pSet call, which the Simple XML framework writes as
 * nested elements: Envelope, Body, the operation element and its request element. The Builder
 * creates one envelope whose whole tree already exists through default constructors. Each setter
 * writes one field of the innermost Request, so callers can set fields in any order and skip those
 * they do not need. build() hands back that same object, and the request always carries apiKey and
 * version alongside whatever optional fields were set.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Root

/**
 * Declares both prefixes on the root element, so the literal prefixed names below, such as
 * soapenv:Body and soap:userAutoP2pSet, resolve to these namespace URIs in the written XML.
 */
@NamespaceList(
    Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv"),
    Namespace(reference = "http://soap.payment.asaka.my.uz/", prefix = "soap")
)
@Root(name = "soapenv:Envelope")
class UserAutoP2pSetRequest {

    /**
     * Created eagerly, like every level beneath it, so body.main.request is never null and the
     * Builder can reach the Request without checks.
     */
    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:userAutoP2pSet") var main: Main = Main())

    @Root(name = "soap:userAutoP2pSet", strict = false)
    class Main(@field:Element(name = "userAutoP2pSetRequest") var request: Request = Request())

    @Root(name = "userAutoP2pSetRequest", strict = false)
    class Request {

        // Every optional field uses required = false. A field left null is left out of the written
        // request rather than sent as an empty element.
        @field:Element(name = "token", required = false)
        var token: String? = null

        @field:Element(name = "action", required = false)
        var action: String? = null

        @field:Element(name = "name", required = false)
        var name: String? = null

        @field:Element(name = "senderCardId", required = false)
        var senderCardId: String? = null

        @field:Element(name = "senderAccountType", required = false)
        var senderAccountType: String? = null

        @field:Element(name = "receiverCardId", required = false)
        var receiverCardId: String? = null

        @field:Element(name = "receiverAccountType", required = false)
        var receiverAccountType: String? = null

        @field:Element(name = "transferAmount", required = false)
        var transferAmount: Long? = null

        @field:Element(name = "hasSms", required = false)
        var hasSms: Boolean? = null

        @field:Element(name = "hasPush", required = false)
        var hasPush: Boolean? = null

        @field:Element(name = "hourAlert", required = false)
        var hourAlert: Int? = null

        @field:Element(name = "period", required = false)
        var period: String? = null

        @field:Element(name = "periodValue", required = false)
        var periodValue: Int? = null

        @field:Element(name = "untilPay", required = false)
        var untilPay: Boolean? = null

        @field:Element(name = "afterPay", required = false)
        var afterPay: Boolean? = null

        @field:Element(name = "lang", required = false)
        var lang: String? = null

        @field:Element(name = "autoP2pId", required = false)
        var autoP2pId: Long? = null

        // apiKey and version are not marked optional and start non-null, so both appear in every
        // serialized request whatever the Builder sets. No setter changes them.
        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    class Builder {

        /**
         * The single envelope this Builder fills. It is created together with the Builder, and all
         * setters change it in place.
         */
        private val mUserAutoP2pSetRequest = UserAutoP2pSetRequest()

        /**
         * Each setter stores its argument as is, so calling one twice keeps the last value and
         * passing null clears the field. Returning this allows chaining.
         */
        fun setAccessToken(token: String?): Builder {
            mUserAutoP2pSetRequest.body.main.request.token = token
            return this
        }

        fun setAction(action: String?): Builder {
            mUserAutoP2pSetRequest.body.main.request.action = action
            return this
        }

        fun setName(name: String?): Builder {
            mUserAutoP2pSetRequest.body.main.request.name = name
            return this
        }

        fun setSenderCardId(senderCardId: String?): Builder {
            mUserAutoP2pSetRequest.body.main.request.senderCardId = senderCardId
            return this
        }

        fun setSenderAccountType(senderAccountType: String?): Builder {
            mUserAutoP2pSetRequest.body.main.request.senderAccountType = senderAccountType
            return this
        }

        fun setReceiverCardId(receiverCardId: String?): Builder {
            mUserAutoP2pSetRequest.body.main.request.receiverCardId = receiverCardId
            return this
        }

        fun setReceiverAccountType(receiverAccountType: String?): Builder {
            mUserAutoP2pSetRequest.body.main.request.receiverAccountType = receiverAccountType
            return this
        }

        fun setTransferAmount(transferAmount: Long?): Builder {
            mUserAutoP2pSetRequest.body.main.request.transferAmount = transferAmount
            return this
        }

        fun setHasSms(hasSms: Boolean?): Builder {
            mUserAutoP2pSetRequest.body.main.request.hasSms = hasSms
            return this
        }

        fun setHasPush(hasPush: Boolean?): Builder {
            mUserAutoP2pSetRequest.body.main.request.hasPush = hasPush
            return this
        }

        fun setHourAlert(hourAlert: Int?): Builder {
            mUserAutoP2pSetRequest.body.main.request.hourAlert = hourAlert
            return this
        }

        fun setPeriod(period: String?): Builder {
            mUserAutoP2pSetRequest.body.main.request.period = period
            return this
        }

        fun setPeriodValue(periodValue: Int?): Builder {
            mUserAutoP2pSetRequest.body.main.request.periodValue = periodValue
            return this
        }

        fun setUntilPay(untilPay: Boolean?): Builder {
            mUserAutoP2pSetRequest.body.main.request.untilPay = untilPay
            return this
        }

        fun setAfterPay(afterPay: Boolean?): Builder {
            mUserAutoP2pSetRequest.body.main.request.afterPay = afterPay
            return this
        }

        fun setLanguage(lang: String?): Builder {
            mUserAutoP2pSetRequest.body.main.request.lang = lang
            return this
        }

        fun setAutoP2pId(autoP2pId: Long?): Builder {
            mUserAutoP2pSetRequest.body.main.request.autoP2pId = autoP2pId
            return this
        }

        /**
         * Returns the same instance rather than a copy. Setters called after build() still change
         * the returned request, and a second build() yields the identical object.
         */
        fun build(): UserAutoP2pSetRequest {
            return mUserAutoP2pSetRequest
        }
    }
}

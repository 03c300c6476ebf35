/*
 * Builds the SOAP envelope for the userMoneyTransferAddOffline call. It carries a token, an
 * amount, a card id, a transfer id, mtcn, senderCountyId, the sender's three name parts and a
 * language. The envelope nests Body, the soap-prefixed operation element and Request, and all of
 * them exist from construction. The Builder setters therefore write straight into Request. build()
 * returns the filled envelope, which the caller serializes.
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
class UserMoneyTransferAddOfflineRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:userMoneyTransferAddOffline") var main: Main = Main())

    @Root(name = "soap:userMoneyTransferAddOffline", strict = false)
    class Main(@field:Element(name = "userMoneyTransferAddOfflineRequest") var request: Request = Request())

    @Root(name = "userMoneyTransferAddOfflineRequest", strict = false)
    class Request {

        // Every caller-supplied field is optional. Nothing here checks that amount, cardId or mtcn
        // were set, and a request missing them still serializes with those elements omitted.
        @field:Element(name = "token", required = false)
        var token: String? = null

        // amount is a Long written as its decimal text, with no unit conversion or sign check. For
        // example, setAmount(150000) produces an amount element containing 150000.
        @field:Element(name = "amount", required = false)
        var amount: Long? = null

        @field:Element(name = "cardId", required = false)
        var cardId: Long? = null

        // transferId and senderCountyId are Int while cardId is Long, so the setters accept
        // different numeric types for the ids.
        @field:Element(name = "transferId", required = false)
        var transferId: Int? = null

        @field:Element(name = "mtcn", required = false)
        var mtcn: String? = null

        @field:Element(name = "senderCountyId", required = false)
        var senderCountyId: Int? = null

        // The three sender name parts are independent optional strings, so the written XML
        // includes only those that were set.
        @field:Element(name = "senderFirstName", required = false)
        var senderFirstName: String? = null

        @field:Element(name = "senderLastName", required = false)
        var senderLastName: String? = null

        @field:Element(name = "senderMiddleName", required = false)
        var senderMiddleName: String? = null

        @field:Element(name = "lang", required = false)
        var lang: String? = null

        // apiKey and version are required, have defaults and have no setter, so they accompany
        // every request.
        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    class Builder {

        /**
         * This Builder fills exactly one envelope, and build() returns it without copying. Calling
         * a setter after build() therefore changes a request that may already have been handed
         * out.
         */
        private val mUserMoneyTransferAddOfflineRequest = UserMoneyTransferAddOfflineRequest()

        fun setAccessToken(token: String?): Builder {
            mUserMoneyTransferAddOfflineRequest.body.main.request.token = token
            return this
        }

        /**
         * Passing null removes the amount element from the request instead of sending zero.
         */
        fun setAmount(amount: Long?): Builder {
            mUserMoneyTransferAddOfflineRequest.body.main.request.amount = amount
            return this
        }

        fun setCardId(cardId: Long?): Builder {
            mUserMoneyTransferAddOfflineRequest.body.main.request.cardId = cardId
            return this
        }

        fun setTransferId(transferId: Int?): Builder {
            mUserMoneyTransferAddOfflineRequest.body.main.request.transferId = transferId
            return this
        }

        fun setMtcn(mtcn: String?): Builder {
            mUserMoneyTransferAddOfflineRequest.body.main.request.mtcn = mtcn
            return this
        }

        /**
         * The setter name and element name keep the spelling senderCountyId; both must match the
         * element name used by the service.
         */
        fun setSenderCountyId(senderCountyId: Int?): Builder {
            mUserMoneyTransferAddOfflineRequest.body.main.request.senderCountyId = senderCountyId
            return this
        }

        fun setSenderFirstName(senderFirstName: String?): Builder {
            mUserMoneyTransferAddOfflineRequest.body.main.request.senderFirstName = senderFirstName
            return this
        }

        fun setSenderLastName(senderLastName: String?): Builder {
            mUserMoneyTransferAddOfflineRequest.body.main.request.senderLastName = senderLastName
            return this
        }

        fun setSenderMiddleName(senderMiddleName: String?): Builder {
            mUserMoneyTransferAddOfflineRequest.body.main.request.senderMiddleName = senderMiddleName
            return this
        }

        fun setLanguage(lang: String?): Builder {
            mUserMoneyTransferAddOfflineRequest.body.main.request.lang = lang
            return this
        }

        fun build(): UserMoneyTransferAddOfflineRequest {
            return mUserMoneyTransferAddOfflineRequest
        }
    }
}

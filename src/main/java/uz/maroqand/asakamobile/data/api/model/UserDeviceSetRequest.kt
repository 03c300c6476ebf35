/*
 * Builds the SOAP request that registers the current device for the user, carrying the device's
 * name, network addresses, IMEI and a unique id alongside token and language. Builder setters each
 * write one field of the Request nested in the default-constructed Body and Main. build returns
 * that envelope for Simple XML to serialise.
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
class UserDeviceSetRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:userDeviceSet") var main: Main = Main())

    @Root(name = "soap:userDeviceSet", strict = false)
    class Main(@field:Element(name = "userDeviceSetRequest") var request: Request = Request())

    @Root(name = "userDeviceSetRequest", strict = false)
    class Request {

        @field:Element(name = "token", required = false)
        var token: String? = null

        @field:Element(name = "lang", required = false)
        var lang: String? = null

        // All device fields are nullable and optional; each one left null is simply missing from
        // the sent XML, so the server may receive only some of them.
        @field:Element(name = "deviceName", required = false)
        var deviceName: String? = null

        // Addresses and the IMEI are sent as plain strings exactly as passed; no format check is
        // made here.
        @field:Element(name = "macAddress", required = false)
        var macAddress: String? = null

        @field:Element(name = "ipV4Address", required = false)
        var ipV4Address: String? = null

        @field:Element(name = "ipV6Address", required = false)
        var ipV6Address: String? = null

        @field:Element(name = "imei", required = false)
        var imei: String? = null

        @field:Element(name = "deviceUniqueId", required = false)
        var deviceUniqueId: String? = null

        // This is a required element with a non-null default, so serialisation never fails on it
        // even though no setter exists for it.
        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    /**
     * All the chained setters target the same Request, so call order does not matter and a later
     * call for the same field overwrites the earlier value.
     */
    class Builder {

        private val mUserDeviceSetRequest = UserDeviceSetRequest()

        fun setAccessToken(token: String?): Builder {
            mUserDeviceSetRequest.body.main.request.token = token
            return this
        }

        fun setLanguage(lang: String?): Builder {
            mUserDeviceSetRequest.body.main.request.lang = lang
            return this
        }

        fun setDeviceName(deviceName: String?): Builder {
            mUserDeviceSetRequest.body.main.request.deviceName = deviceName
            return this
        }

        fun setMacAddress(macAddress: String?): Builder {
            mUserDeviceSetRequest.body.main.request.macAddress = macAddress
            return this
        }

        fun setIpV4Address(ipV4Address: String?): Builder {
            mUserDeviceSetRequest.body.main.request.ipV4Address = ipV4Address
            return this
        }

        fun setIpV6Address(ipV6Address: String?): Builder {
            mUserDeviceSetRequest.body.main.request.ipV6Address = ipV6Address
            return this
        }

        fun setImei(imei: String?): Builder {
            mUserDeviceSetRequest.body.main.request.imei = imei
            return this
        }

        fun setDeviceUniqueId(deviceUniqueId: String?): Builder {
            mUserDeviceSetRequest.body.main.request.deviceUniqueId = deviceUniqueId
            return this
        }

        /**
         * Returns the instance created with the Builder, not a copy.
         */
        fun build(): UserDeviceSetRequest {
            return mUserDeviceSetRequest
        }
    }
}

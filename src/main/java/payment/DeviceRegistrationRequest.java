/*
 * Carries one device's registration payload: the tid, a device id, hardware and OS details, and a
 * public key. Flexjson turns it into JSON keys, using the names given in each @JSON annotation.
 */
package payment;

import flexjson.JSON;

public final class DeviceRegistrationRequest extends BaseRequest {

    /**
     * Copies each DeviceInfo2 field into a final field, so the values are fixed when the request
     * is built. info must not be null, or the first read of it throws NullPointerException.
     */
    public DeviceRegistrationRequest(String tid, String deviceId, DeviceInfo2 info, String publicKey) {
        super(tid);
        this.mobileId = deviceId;
        this.osName = info.osName;
        this.osVersion = info.osVersion;
        this.osFirmwareBuild = info.osFirmwareBuild;
        this.manufacturer = info.manufacturer;
        this.model = info.model;
        this.product = info.product;
        this.osUniqueIdentifier = info.osUniqueIdentifier;
        this.imei = info.imei;
        this.macAddress = info.macAddress;
        this.nfcSupport = info.nfcSupport;
        this.screenSize = info.screenSize;
        // This constructor always leaves the pin unset, so any PIN must be supplied some other
        // way.
        this.mobilePin = null;
        // The publicKey argument is sent under the JSON key "tkey".
        this.tkey = publicKey;
    }

    @JSON(name="mobileId")
    public final String mobileId;

    @JSON(name="osName")
    public final String osName;

    @JSON(name="osVersion")
    public final String osVersion;

    /**
     * The JSON key uses a lowercase "b", unlike the field name. Code that parses this payload must
     * expect "osFirmwarebuild".
     */
    @JSON(name="osFirmwarebuild")
    public final String osFirmwareBuild;

    @JSON(name="manufacturer")
    public final String manufacturer;

    @JSON(name="model")
    public final String model;

    @JSON(name="product")
    public final String product;

    @JSON(name="osUniqueIdentifier")
    public final String osUniqueIdentifier;

    @JSON(name="imei")
    public final String imei;

    @JSON(name="macAddress")
    public final String macAddress;

    @JSON(name="nfcSupport")
    public final String nfcSupport;

    @JSON(name="screenSize")
    public final String screenSize;

    @JSON(name="mobilePin")
    public final String mobilePin;

    @JSON(name="tkey")
    public final String tkey;

    @Override
    public String toString() {
        // Uses BaseRequest's toString, so none of the fields above appear in the text it returns.
        return super.toString();
    }
}

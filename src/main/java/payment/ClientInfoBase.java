/*
 * Holds eleven device parameters as plain strings behind getters and setters, and leaves the
 * device fingerprint to subclasses. Every field starts as null and no setter checks its input, so
 * a field that was never set reads back as null.
 */
package payment;

/**
 * The device's parameters as the card management server asks for them.
 */
public abstract class ClientInfoBase {
    private String platform;
    private String clientVersion;
    private String locale;
    private String region;
    private String manufacturer;
    private String model;
    private String product;
    private String deviceId;
    /**
     * Kept as a string like the other fields, not as a boolean, so it reads back exactly the text
     * the caller set.
     */
    private String nfcAvailable;
    private String macAddress;
    private String androidId;

    /**
     * Each subclass derives the fingerprint as ByteData. A failure comes out as the checked
     * CryptoException, which callers must handle.
     */
    public abstract ByteData computeFingerprint() throws CryptoException;

    public String getPlatform() { return platform; }
    public void setPlatform(String platform) { this.platform = platform; }
    public String getClientVersion() { return clientVersion; }
    public void setClientVersion(String clientVersion) { this.clientVersion = clientVersion; }
    public String getLocale() { return locale; }
    public void setLocale(String locale) { this.locale = locale; }
    public String getRegion() { return region; }
    public void setRegion(String region) { this.region = region; }
    public String getManufacturer() { return manufacturer; }
    public void setManufacturer(String manufacturer) { this.manufacturer = manufacturer; }
    public String getModel() { return model; }
    public void setModel(String model) { this.model = model; }
    public String getProduct() { return product; }
    public void setProduct(String product) { this.product = product; }
    public String getDeviceId() { return deviceId; }
    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
    public String getNfcAvailable() { return nfcAvailable; }
    public void setNfcAvailable(String nfcAvailable) { this.nfcAvailable = nfcAvailable; }
    public String getMacAddress() { return macAddress; }
    public void setMacAddress(String macAddress) { this.macAddress = macAddress; }
    public String getAndroidId() { return androidId; }
    public void setAndroidId(String androidId) { this.androidId = androidId; }
}

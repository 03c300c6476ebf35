/*
 * Serializable request body that bundles device data, issuer-specific data and an array of card
 * profiles. flexjson writes each field under the name in its @JSON annotation, e.g. mpaData as
 * "MPA_SpecificData" and mobileDevice as "mobileDeviceData".
 */
package payment;

import flexjson.JSON;

import java.io.Serializable;

public class ProvisioningRequest implements Serializable {
    private static final long SERIAL_VERSION_ID = 2244276923956395875L;

    @JSON(name = "mobileDeviceData")
    private ClientInfoBase mobileDevice;

    @JSON(name = "MPA_SpecificData")
    private IssuerData mpaData;

    @JSON(name = "cardProfiles")
    private TransactionBatch[] cardProfiles;

    public void setMpaData(IssuerData mpaData) {
        this.mpaData = mpaData;
    }

    public ClientInfoBase getMobileDevice() {
        return this.mobileDevice;
    }

    public IssuerData getMpaData() {
        return this.mpaData;
    }

    public TransactionBatch[] getCardProfiles() {
        return this.cardProfiles;
    }

    public void setCardProfiles(TransactionBatch[] cardProfiles) {
        this.cardProfiles = cardProfiles;
    }

    public void setMobileDevice(ClientInfoBase mobileDevice) {
        this.mobileDevice = mobileDevice;
    }
}

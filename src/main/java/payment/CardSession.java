/*
 * Holds the three string fields of one decrypted service request, each bound by flexjson to the
 * JSON key of the same name.
 */
package payment;

import flexjson.JSON;

/**
 * One service request of the card management server, as it arrives decrypted.
 */
public final class CardSession {
    @JSON(name = "serviceID")
    public String serviceID;

    @JSON(name = "serviceRequestID")
    public String serviceRequestID;

    @JSON(name = "serviceData")
    public String serviceData;

    @Override
    public String toString() {
        // serviceData is left out, so a session prints only its ids, for example CardSession{S1,
        // R7}.
        return "CardSession{" + serviceID + ", " + serviceRequestID + '}';
    }
}

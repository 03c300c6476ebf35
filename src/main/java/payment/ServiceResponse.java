/*
 * Immutable holder for one service reply: a request id, a response code and a data string.
 * Flexjson serializes it under the three key names given.
 */
package payment;

import flexjson.JSON;

public final class ServiceResponse {

    public ServiceResponse(String requestId, String responseCode, String data) {
        this.serviceRequestId = requestId;
        this.serviceResponseCode = responseCode;
        this.serviceData = data;
    }

    @JSON(name="serviceRequestId")
    public final String serviceRequestId;
    @JSON(name="serviceResponseCode")
    public final String serviceResponseCode;
    @JSON(name="serviceData")
    public final String serviceData;

    @Override
    public String toString() {
        // Uses Object's toString, so the text shows the class name and hash, not the field values.
        return super.toString();
    }
}

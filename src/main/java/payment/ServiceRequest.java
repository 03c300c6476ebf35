/*
 * JSON data holder whose three public string fields map to same-named keys through flexjson
 * annotations; toString only delegates to Object.
 */
package payment;

import flexjson.JSON;

public final class ServiceRequest {

    @JSON(name = "serviceId")
    public String serviceId;

    @JSON(name = "serviceRequestId")
    public String serviceRequestId;

    @JSON(name = "serviceData")
    public String serviceData;

    @Override
    public String toString() {
        return super.toString();
    }
}

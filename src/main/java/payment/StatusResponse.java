/*
 * JSON-mapped status reply whose flexjson @JSON names bind the fields to the keys "status",
 * "version" and "RFU".
 */
package payment;

import flexjson.JSON;

public final class StatusResponse {
    @JSON(name = "status")
    public final String status;
    @JSON(name = "version")
    public final String version;
    @JSON(name = "RFU")
    public final String rfu;

    public StatusResponse(String status, String version, String rfu) {
        this.status = status;
        this.version = version;
        this.rfu = rfu;
    }

    @Override
    public String toString() {
        // Delegates to Object.toString, so the text shows class and hash, not the fields.
        return super.toString();
    }
}

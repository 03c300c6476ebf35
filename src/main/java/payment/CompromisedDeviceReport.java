/*
 * JSON body with a reason and exactly one subject. Each constructor sets either the user id or the
 * device and leaves the other null. All fields are final, so a report cannot change after it is
 * built.
 */
package payment;

import flexjson.JSON;

/**
 * Reports a compromised device, by user id when the wallet has one, otherwise by the device.
 */
public final class CompromisedDeviceReport {
    @JSON(name = "userId")
    public final String userId;
    @JSON(name = "device")
    public final DeviceInfo2 device;
    @JSON(name = "reason")
    public final String reason;

    public CompromisedDeviceReport(String userId, String reason) {
        this.userId = userId;
        this.device = null;
        this.reason = reason;
    }

    public CompromisedDeviceReport(DeviceInfo2 device, String reason) {
        this.userId = null;
        this.device = device;
        this.reason = reason;
    }
}

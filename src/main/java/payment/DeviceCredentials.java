/*
 * An MpaCredentials built from a user id and a fingerprint, both ByteData, with nothing added.
 */
package payment;

/**
 * The wallet's credentials on this device: its user id and the device fingerprint.
 */
public class DeviceCredentials extends MpaCredentials {
    public DeviceCredentials(ByteData userId, ByteData fingerprint) {
        super(userId, fingerprint);
    }
}

/*
 * Package-private holder of one static check, which always reports rollover as not suspended.
 */
package payment;

/**
 * Key rollover of the wallet: the device never rolls its keys over, so payments never wait for it.
 */
final class KeyRolloverManager {
    private KeyRolloverManager() {
    }

    static boolean isSuspended() {
        return false;
    }
}

// Stand-in: part of the EMV payment engine (MppLite), which is not available; see MppLite.java.
package payment;

/**
 * The CVM outcome of an M/Chip transaction.
 */
public class MchipScheme {
    private final boolean cdcvmPerformed;

    public MchipScheme(boolean cdcvmPerformed) {
        this.cdcvmPerformed = cdcvmPerformed;
    }

    public boolean isNoCvmRequired() {
        return false;
    }

    public boolean isCdcvmPerformed() {
        return cdcvmPerformed;
    }

    public boolean isOnlinePinRequired() {
        return !cdcvmPerformed;
    }

    public boolean isSignatureRequired() {
        return false;
    }
}

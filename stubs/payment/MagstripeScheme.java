// Stand-in: part of the EMV payment engine (MppLite), which is not available; see MppLite.java.
package payment;

/**
 * The CVM outcome of a magstripe transaction.
 */
public class MagstripeScheme {
    private final boolean cdcvmPerformed;

    public MagstripeScheme(boolean cdcvmPerformed) {
        this.cdcvmPerformed = cdcvmPerformed;
    }

    public boolean isCdcvmPerformed() {
        return cdcvmPerformed;
    }
}

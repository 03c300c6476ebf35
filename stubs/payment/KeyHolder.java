// Stand-in: part of the EMV payment engine (MppLite), which is not available; see MppLite.java.
package payment;

/**
 * Holds a key for an envelope.
 */
public class KeyHolder {
    private final ByteData key;

    public KeyHolder(ByteData key) {
        this.key = key;
    }

    public void wipe() {
        SecureWipe.wipe(key);
    }
}

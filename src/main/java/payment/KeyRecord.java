/*
 * Holds only the Status enum; the private constructor stops instantiation.
 */
package payment;

/**
 * A single-use key's state in the key store.
 */
public final class KeyRecord {
    private KeyRecord() {
    }

    public enum Status {
        UNUSED_ACTIVE,
        UNUSED_DISCARDED,
        USED_FOR_CONTACTLESS
    }
}

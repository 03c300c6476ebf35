/*
 * Holds only the CardUsage enum; the private constructor stops instances of the outer class.
 */
package payment;

/**
 * How a single-use key was spent.
 */
public final class TransactionRecord {
    private TransactionRecord() {
    }

    public enum CardUsage {
        UNUSED_DISCARDED,
        USED_FOR_CONTACTLESS
    }
}

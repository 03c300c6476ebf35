// Stand-in: part of the EMV payment engine (MppLite), which is not available; see MppLite.java.
package payment;

/**
 * Identifiers of a transaction that a repeated tap must match; negative when there is none.
 */
public class TransactionIds {
    private final long primaryId;
    private final long secondaryId;

    public TransactionIds(long primaryId, long secondaryId) {
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
    }

    public long getPrimaryId() {
        return primaryId;
    }

    public long getSecondaryId() {
        return secondaryId;
    }
}

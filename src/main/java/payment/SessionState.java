package payment;

/**
 * Maintains state information for card transactions.
 * This class tracks a status value, an attempt count and the current transaction session,
 * and provides methods to manage and retrieve this state.
 */
public final class SessionState {

    /**
     * Holds at most one session; clearing sets it to null, so callers of getCurrentTransaction
     * must handle null.
     */
    private CardSession currentTransaction;
    private int attempts = 0;
    private int status = 0;

    public void setStatus(int status) { this.status = status; }
    public int getAttempts() { return attempts; }
    public int getStatus() { return status; }
    public CardSession getCurrentTransaction() { return currentTransaction; }

    /**
     * Counts upward only; no method here resets attempts.
     */
    public void incrementAttempts() { attempts++; }

    public void setCurrentTransaction(CardSession session) { currentTransaction = session; }
    public void clearCurrentTransaction() { currentTransaction = null; }

}

package payment;

/**
 * Callback contract for an MPP transaction. shouldProcess is asked before processing, and
 * onSuccess or onDecline report the outcome.
 */
public interface TransactionCallback {
    /**
     * Called when an MPP transaction is successful.
     *
     * @param transactionResponse
     *        the data of the completed transaction.
     */
    void onSuccess(TransactionResponse transactionResponse);

    /**
     * Called when an MPP transaction is declined.
     *
     * @param transactionResponse
     *        the data of the declined transaction.
     */
    void onDecline(TransactionResponse transactionResponse);

    /**
     * Called when an MPP transaction has finished.
     */
    void onFinished();

    /**
     * Decides whether the transaction may proceed.
     *
     * @param response
     *        the data of the current transaction.
     * @return
     *        false to skip the transaction.
     */
    boolean shouldProcess(TransactionResponse response);
}

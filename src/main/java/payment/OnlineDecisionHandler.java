package payment;

import java.util.List;

/**
 * The OnlineDecisionHandler interface provides methods to handle the
 * online processor responses.
 */
public interface OnlineDecisionHandler<T> {
    /**
     * Handles an authorize response.
     *
     * @param dataList The list of transaction entries in the batch.
     * @return The handler's result.
     */
    T authorize(List<TransactionEntry> dataList);

    /**
     * Handles an authorize response with session keys.
     *
     * @param dataList The list of transaction entries in the batch.
     * @param session  The session keys.
     * @return The handler's result.
     */
    T authorizeWithResult(List<TransactionEntry> dataList, SessionKeys session);

    /**
     * Handles an authenticate response.
     *
     * @param dataList The list of transaction entries in the batch.
     * @return The handler's result.
     */
    T authenticate(List<TransactionEntry> dataList);

    /**
     * Handles an authenticate response with session keys.
     *
     * @param dataList The list of transaction entries in the batch.
     * @param session  The session keys.
     * @return The handler's result.
     */
    T authenticateWithResult(List<TransactionEntry> dataList, SessionKeys session);

    /**
     * Handles a decline response.
     *
     * @param dataList The list of transaction entries in the batch.
     * @return The handler's result.
     */
    T decline(List<TransactionEntry> dataList);
}

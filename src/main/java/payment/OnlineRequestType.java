package payment;

/**
 * The kinds of request sent to the processor for a batch of
 * transactions.
 */
public enum OnlineRequestType {
    /**
     * AUTHORIZE and AUTHENTICATE match the handler's response kinds.
     */
    AUTHORIZE,
    AUTHENTICATE,
    UNKNOWN
}

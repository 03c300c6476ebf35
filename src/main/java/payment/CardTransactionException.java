/*
 * An LdeException with the caller's message that always carries the INVALID_LOG_RECORD_FORMAT
 * error code.
 */
package payment;

/**
 * A transaction could not be written to the card's log.
 */
public class CardTransactionException extends LdeException {
    public CardTransactionException(final String message) {
        super(message, ErrorCode.INVALID_LOG_RECORD_FORMAT);
    }
}

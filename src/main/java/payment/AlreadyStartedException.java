/*
 * A coded exception whose code is always WRONG_STATE, whatever the message.
 */
package payment;

/**
 * The payment engine is already running a transaction.
 */
public class AlreadyStartedException extends CodedException {
    public AlreadyStartedException(final String message) {
        super(message, ErrorCode.WRONG_STATE);
    }
}

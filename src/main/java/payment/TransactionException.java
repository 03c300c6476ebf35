/*
 * Every instance carries ErrorCode.WRONG_STATE; throws differ only in their message.
 */
package payment;

/**
 * A contactless transaction could not go on.
 */
public class TransactionException extends CodedException {
    public TransactionException(final String message) {
        super(message, ErrorCode.WRONG_STATE);
    }
}

/*
 * TransactionException subclass that only forwards its message to the parent constructor.
 */
package payment;

/**
 * An operation was asked for in a session state that doesn't allow it.
 */
public class InvalidStateException extends TransactionException {
    public InvalidStateException(final String message) {
        super(message);
    }
}

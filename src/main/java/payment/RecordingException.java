/*
 * LdeException subclass that only forwards its message to the parent constructor.
 */
package payment;

/**
 * A key's use could not be recorded in the key store.
 */
public class RecordingException extends LdeException {
    public RecordingException(final String message) {
        super(message);
    }
}

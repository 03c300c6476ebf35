/*
 * Exception that always carries ErrorCode.INVALID_LOG_RECORD_FORMAT along with the caller's
 * message.
 */
package payment;

public class InvalidLogRecordException extends LdeException {
    public InvalidLogRecordException(final String message) {
        super(message, ErrorCode.INVALID_LOG_RECORD_FORMAT);
    }
}

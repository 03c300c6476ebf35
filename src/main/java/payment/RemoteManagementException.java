/*
 * Coded exception for remote management errors; a null error code falls back to
 * REMOTE_MANAGEMENT_ERROR, as does the message-only constructor.
 */
package payment;

/**
 * Thrown for remote management errors.
 */
public class RemoteManagementException extends CodedException {

    public RemoteManagementException(String message) {
        super(message, ErrorCode.REMOTE_MANAGEMENT_ERROR);
    }

    public RemoteManagementException(String message, ErrorCode errorCode) {
        super(message,
              (errorCode == null) ? ErrorCode.REMOTE_MANAGEMENT_ERROR : errorCode);
    }
}

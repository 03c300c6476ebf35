/*
 * An exception tagged with ErrorCode.ALREADY_IN_PROCESS, carrying the caller's message.
 */
package payment;

public class AlreadyInProcessException extends RemoteManagementException {
    public AlreadyInProcessException(String message) {
        super(message, ErrorCode.ALREADY_IN_PROCESS);
    }
}

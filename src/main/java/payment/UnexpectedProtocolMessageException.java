/*
 * RemoteManagementException fixed to the error code UNEXPECTED_PROTOCOL_MESSAGE; it can only be
 * constructed inside this package.
 */
package payment;

public class UnexpectedProtocolMessageException extends RemoteManagementException {
    UnexpectedProtocolMessageException(String message) {
        super(message, ErrorCode.UNEXPECTED_PROTOCOL_MESSAGE);
    }
}

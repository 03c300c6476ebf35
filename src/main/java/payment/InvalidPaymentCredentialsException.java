/*
 * Payment exception fixed to ErrorCode.INVALID_REMOTE_PAYMENT_CREDENTIALS, taking only the message
 * from the caller.
 */
package payment;

public class InvalidPaymentCredentialsException extends CodedPaymentException {
    public InvalidPaymentCredentialsException(String message) {
        super(message, ErrorCode.INVALID_REMOTE_PAYMENT_CREDENTIALS);
    }
}

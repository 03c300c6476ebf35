/*
 * Payment exception that always carries ErrorCode.INCOMPATIBLE_PROFILE with the caller's message.
 */
package payment;

public class IncompatibleProfileException extends CodedPaymentException {
    public IncompatibleProfileException(String message) {
        super(message, ErrorCode.INCOMPATIBLE_PROFILE);
    }
}

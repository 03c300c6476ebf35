/*
 * A PaymentException whose error code is chosen by the caller rather than fixed by the class.
 */
package payment;

/**
 * A payment failure with its own error code.
 */
public class CodedPaymentException extends PaymentException {
    public CodedPaymentException(final String message, final ErrorCode code) {
        super(message, code);
    }
}

/*
 * Carries the card's status word with the message and always uses ErrorCode.INTERNAL_ERROR.
 */
package payment;

/**
 * A command that the card answers with an error status word.
 */
public class ApduStatusException extends PaymentException {
    public ApduStatusException(final String message, final char statusWord) {
        super(message, ErrorCode.INTERNAL_ERROR, statusWord);
    }
}

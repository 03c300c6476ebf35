/*
 * Exception that always carries ErrorCode.CH_VALIDATION_ERROR along with the caller's message.
 */
package payment;

public class CardholderValidationException extends CodedException2 {

    public CardholderValidationException(final String message) {
        super(message, ErrorCode.CH_VALIDATION_ERROR);
    }
}

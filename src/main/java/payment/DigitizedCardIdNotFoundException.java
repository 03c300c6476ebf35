/*
 * An LdeException tagged with ErrorCode.DIGITIZED_CARD_ID_NOT_FOUND, with the caller's message.
 */
package payment;

public class DigitizedCardIdNotFoundException extends LdeException {
    public DigitizedCardIdNotFoundException(String message) {
        super(message, ErrorCode.DIGITIZED_CARD_ID_NOT_FOUND);
    }
}

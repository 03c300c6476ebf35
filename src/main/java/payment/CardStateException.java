/*
 * A checked exception with the caller's message that always carries the WRONG_STATE error code.
 */
package payment;

/**
 * The card's state doesn't allow a payment, for example a suspended card.
 */
public class CardStateException extends CodedException {
    public CardStateException(final String message) {
        super(message, ErrorCode.WRONG_STATE);
    }
}

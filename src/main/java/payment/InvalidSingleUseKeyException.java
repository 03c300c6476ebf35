/*
 * Invalid-input error carrying a message and the INVALID_DIGITIZED_CARD_SINGLE_USE_KEY code.
 */
package payment;

public class InvalidSingleUseKeyException extends InvalidInputException {

    public InvalidSingleUseKeyException(String message) {
        super(message, ErrorCode.INVALID_DIGITIZED_CARD_SINGLE_USE_KEY);
    }
}

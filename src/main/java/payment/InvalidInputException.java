/*
 * Coded exception whose error code falls back to INVALID_INPUT.
 */
package payment;

/**
 * Input that the key store or the payment engine can't take.
 */
public class InvalidInputException extends CodedException {
    public InvalidInputException(final String message) {
        super(message, ErrorCode.INVALID_INPUT);
    }

    public InvalidInputException(final String message, final ErrorCode code) {
        // A null code is replaced by INVALID_INPUT, so the parent never receives null.
        super(message, code == null ? ErrorCode.INVALID_INPUT : code);
    }
}

/*
 * An unchecked exception with a message and an ErrorCode, so it can leave methods that declare no
 * throws clause.
 */
package payment;

/**
 * Unchecked twin of CodedException: a message and a non-null error code.
 */
public class CodedException2 extends RuntimeException {
    private final ErrorCode errorCode;

    public CodedException2(final String message, final ErrorCode errorCode) {
        super(message);
        // A null code is replaced by INTERNAL_ERROR, so getErrorCode never returns null.
        this.errorCode = (errorCode != null) ? errorCode : ErrorCode.INTERNAL_ERROR;
    }

    public final ErrorCode getErrorCode() {
        return errorCode;
    }
}

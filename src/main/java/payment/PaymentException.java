/*
 * Exception carrying an ErrorCode, which falls back to INTERNAL_ERROR when null or omitted, and a
 * 16-bit status word held in a char. getErrorBytes turns that status word into bytes through
 * ResponseFactory. Only the three-argument constructor sets the status word; the other two use
 * 0x6F00.
 */
package payment;

public class PaymentException extends CodedException2 {

    private final char errorCode;

    public PaymentException(final String msg) {
        super(msg, ErrorCode.INTERNAL_ERROR);
        this.errorCode = (char) 0x6F00;
    }

    public final byte[] getErrorBytes() {
        return ResponseFactory.of(errorCode);
    }

    public PaymentException(final String msg, final ErrorCode code) {
        super(msg, code == null ? ErrorCode.INTERNAL_ERROR : code);
        this.errorCode = (char) 0x6F00;
    }

    public PaymentException(final String msg, final ErrorCode code, final char errorCode) {
        super(msg, code == null ? ErrorCode.INTERNAL_ERROR : code);
        this.errorCode = errorCode;
    }
}

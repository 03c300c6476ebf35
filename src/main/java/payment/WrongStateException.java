/*
 * Payment exception fixed to ErrorCode.WRONG_STATE, with the default status word 0x6F00.
 */
package payment;

public class WrongStateException extends PaymentException {
    public WrongStateException(String message) {
        super(message, ErrorCode.WRONG_STATE);
    }
}

/*
 * Exception tied to ErrorCode.LDE_ERROR, built from a message only.
 */
package payment;

public class LdeException2 extends CodedException {
    public LdeException2(String message) {
        super(message, ErrorCode.LDE_ERROR);
    }
}

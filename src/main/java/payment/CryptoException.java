/*
 * Exception tied to ErrorCode.CRYPTO_ERROR, built from a message only.
 */
package payment;

public class CryptoException extends CodedException {
    public CryptoException(String message) {
        super(message, ErrorCode.CRYPTO_ERROR);
    }
}

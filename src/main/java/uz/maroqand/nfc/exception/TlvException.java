/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package uz.maroqand.nfc.exception;

public class TlvException extends RuntimeException {

    public TlvException(String message) {
        super(message);
    }
}

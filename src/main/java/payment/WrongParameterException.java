/*
 * APDU status exception that carries the wrong-P1/P2 status word, converted to a char.
 */
package payment;

public class WrongParameterException extends ApduStatusException {
    public WrongParameterException(String message) {
        super(message, SecureWipe.toChar(StatusWords.wrongParameterP1P2()).charValue());
    }
}

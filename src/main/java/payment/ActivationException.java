/*
 * A card state error raised with only a message.
 */
package payment;

public class ActivationException extends CardStateException {
    public ActivationException(final String message) {
        super(message);
    }
}

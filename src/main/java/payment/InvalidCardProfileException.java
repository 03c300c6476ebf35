/*
 * ConfigurationException subclass that only passes its message on to its parent.
 */
package payment;

public class InvalidCardProfileException extends ConfigurationException {
    public InvalidCardProfileException(final String message) {
        super(message);
    }
}

/*
 * A subclass of CardStateException, so it carries WRONG_STATE and is caught by handlers for
 * CardStateException.
 */
package payment;

public class ContactlessNotSupportedException extends CardStateException {
    public ContactlessNotSupportedException(final String message) {
        super(message);
    }
}

/*
 * Checked exception with only a no-argument constructor, so it carries no message or cause.
 */
package payment;

public class WalletException extends Exception {
    private static final long serialVersionUID = 1L;

    public WalletException() {
    }

}

/*
 * Checked exception that HexCodec.decode throws for odd-length or non-hex input.
 */
package payment;

/**
 * Text that is not hex.
 */
public class HexFormatException extends Exception {
    public HexFormatException(final String message) {
        super(message);
    }
}

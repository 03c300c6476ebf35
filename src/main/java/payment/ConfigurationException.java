/*
 * A checked CodedException whose error code is always INCOMPATIBLE_PROFILE.
 */
package payment;

/**
 * A card's settings can't make a payment session.
 */
public class ConfigurationException extends CodedException {
    public ConfigurationException(final String message) {
        super(message, ErrorCode.INCOMPATIBLE_PROFILE);
    }
}

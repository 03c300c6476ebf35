package payment;

/**
 * The answer to /v2/activate: the wallet's remote management settings.
 */
public class ActivationResponse extends ProvisioningConfig {
}

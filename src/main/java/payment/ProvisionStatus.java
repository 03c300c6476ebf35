/*
 * Provisioning result codes, exposed through the StatusCode interface.
 */
package payment;

public enum ProvisionStatus implements StatusCode {
    OK,
    DIGITIZED_CARD_CREATED,
    DIGITIZED_CARD_UPDATED
}

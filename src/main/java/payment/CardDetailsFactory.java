/*
 * Single-method contract that builds an ApduResponse from a ProvisionedTokenInfo.
 */
package payment;

public interface CardDetailsFactory {
    ApduResponse create(ProvisionedTokenInfo info);
}

/*
 * Card states kept by CardStore; CardProvisioner writes PROVISIONED when a provision task
 * executes.
 */
package payment;

public enum CardState {
    CREATED,
    TOKENIZE_STARTED,
    TOKENIZED,
    PROVISIONED
}

/*
 * Single-method interface that maps a provision token reference to an ApduResponse task.
 */
package payment;

/**
 * Makes the task of a token key change, by the token's reference.
 */
public interface PaymentService {
    ApduResponse createCallback(String provisionTokenReference);
}

/*
 * A single-method interface that returns the PaymentOptions for the next tap.
 */
package payment;

/**
 * Supplies the payment options of an activated card's next tap.
 */
public interface ContactlessProvider {
    PaymentOptions getPaymentOptions();
}

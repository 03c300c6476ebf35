/*
 * Interface for a payment channel that opens, reads and closes sessions and yields cryptograms;
 * most calls take a PaymentType choosing contactless or remote payment.
 */
package payment;

public interface PaymentChannel {
    public enum PaymentType {
        CONTACTLESS,

        REMOTE_PAYMENT
    }

    SessionKeys closeSession(PaymentType paymentType);

    byte[] getCryptogram(PaymentType paymentType);

    SessionKeys getSession();

    boolean isAvailable(PaymentType paymentType);

    SessionKeys openSession(PaymentType paymentType);

    boolean supports(TransactionValue transactionValue, PaymentType paymentType);
}

/*
 * Declares the callbacks a payment session makes: a boolean gate on amount and expiry, a result, a
 * decline and a finish signal, with both outcomes carrying a TransactionResult.
 */
package payment;

/**
 * Receives the end of a contactless payment session.
 */
public interface SessionCallback {
    /**
     * Asked before the card answers the cryptogram request; amount is the terminal's authorised
     * amount in minor units, expiry the card's expiry date (YYMMDD).
     */
    boolean isAllowed(int amount, String expiry);

    void onResult(TransactionResult result);

    void onDecline(TransactionResult result);

    void onFinished();
}

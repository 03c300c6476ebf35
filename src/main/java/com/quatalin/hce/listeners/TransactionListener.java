/*
 * Completion carries the outcome and the transaction; failure and abort carry an exception, and
 * abort adds the TransactionAbortReason. transactionStopped and cardNotAllowed take no card
 * argument.
 */
package com.quatalin.hce.listeners;

import com.quatalin.hce.dao.CompletedTransactionOutcome;
import com.quatalin.hce.dao.HCECard;
import com.quatalin.hce.dao.Transaction;
import com.quatalin.hce.dao.TransactionAbortReason;

/**
 * Payment events of the SDK, for the host app.
 */
public interface TransactionListener {
    void contactlessPaymentCompleted(HCECard card, CompletedTransactionOutcome transactionOutcome, Transaction transaction);

    void contactlessPaymentFailed(HCECard card, Exception exception);

    void contactlessPaymentAborted(HCECard card, TransactionAbortReason abortReason, Exception exception);

    void transactionStopped();

    void cardNotAllowed(CardNotAllowedReason reason);
}

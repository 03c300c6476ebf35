/*
 * Receives contactless payment results from the HCE library and republishes them on the event bus.
 * Only an AUTHORIZE_ONLINE outcome goes to the completed subject, carrying the Transaction; every
 * other ending goes to the failed subject as a text message. Emissions happen on whatever thread
 * the library calls from, with no main-thread handoff like the one CardListenerImpl uses.
 */
package uz.maroqand.asakamobile.widget.humo_pay.listeners

import android.util.Log
import com.quatalin.hce.dao.CompletedTransactionOutcome
import com.quatalin.hce.dao.HCECard
import com.quatalin.hce.dao.Transaction
import com.quatalin.hce.dao.TransactionAbortReason
import com.quatalin.hce.listeners.CardNotAllowedReason
import com.quatalin.hce.listeners.TransactionListener
import uz.maroqand.asakamobile.App

class TransactionListenerImpl(
    private val transactionConsentProvider: TransactionConsentProviderImpl,
) : TransactionListener {
    private val bus = App.busComponent

    override fun contactlessPaymentCompleted(
        card: HCECard,
        transactionOutcome: CompletedTransactionOutcome,
        transaction: Transaction
    ) {
        Log.d(
            HumoPayConstants.TAG,
            "onContactlessPaymentCompleted() for card " + card.externalId + " transaction ID " + transaction.id
        )

        // Forwarded before the branch, so the validator sees every outcome, including those the
        // else branch drops.
        transactionConsentProvider.onTransactionCompleted(transactionOutcome)

        // AUTHENTICATE_OFFLINE is grouped with the declines, so it is reported as a failure here.
        when (transactionOutcome) {
            CompletedTransactionOutcome.AUTHORIZE_ONLINE -> {
                Log.d(HumoPayConstants.TAG, "Transaction was successful")

                bus.setHumoPayContactlessCompleted().onNext(transaction)
            }
            CompletedTransactionOutcome.AUTHENTICATE_OFFLINE,
            CompletedTransactionOutcome.DECLINE_BY_TERMINAL,
            CompletedTransactionOutcome.DECLINE_BY_CARD -> {
                Log.d(HumoPayConstants.TAG, "Transaction outcome was $transactionOutcome")

                bus.setHumoPayContactlessFailed().onNext("Transaction outcome was $transactionOutcome")
            }
            CompletedTransactionOutcome.WALLET_ACTION_REQUIRED -> {
                Log.d(HumoPayConstants.TAG, "Wallet action is required")

                bus.setHumoPayContactlessFailed().onNext("Wallet action is required")
            }
            else -> Unit
        }
    }

    override fun contactlessPaymentFailed(card: HCECard?, exception: Exception?) {
        Log.d(HumoPayConstants.TAG, "onContactlessPaymentIncident", exception)

        // The message joins a fixed label and the stack trace with a newline, so subscribers
        // receive diagnostic text rather than an exception object.
        bus.setHumoPayContactlessFailed()
            .onNext("onContactlessPaymentIncident\n" + Log.getStackTraceString(exception))
    }

    override fun contactlessPaymentAborted(
        card: HCECard?,
        abortReason: TransactionAbortReason?,
        exception: Exception?
    ) {
        Log.d(HumoPayConstants.TAG, "onContactlessPaymentAborted() $abortReason")

        bus.setHumoPayContactlessFailed()
            .onNext("onContactlessPaymentAborted $abortReason\n" + Log.getStackTraceString(exception))
    }

    override fun transactionStopped() {
        Log.d(HumoPayConstants.TAG, "onTransactionStopped()")

        // Treated like a failure, so subscribers cannot tell a stopped transaction from a declined
        // one except by this text.
        bus.setHumoPayContactlessFailed().onNext(("onTransactionStopped()"))
    }

    override fun cardNotAllowed(reason: CardNotAllowedReason?) {
        // The reason is ignored; every refusal publishes the same fixed text.
        bus.setHumoPayContactlessFailed()
            .onNext("Got no card for payment")
    }
}

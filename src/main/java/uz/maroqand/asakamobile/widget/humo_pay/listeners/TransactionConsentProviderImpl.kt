/*
 * Answers the HCE library's consent and CDCVM queries for contactless payments. Consent comes from
 * the ConsentManager passed in, and the time of the last successful CDCVM comes from a
 * CdCvmValidator built from the context. onTransactionCompleted is not part of the interface:
 * TransactionListenerImpl calls it so each finished outcome reaches that same validator instance.
 * All other answers are fixed values.
 */
package uz.maroqand.asakamobile.widget.humo_pay.listeners

import android.content.Context
import com.quatalin.hce.dao.CDCVMMethod
import com.quatalin.hce.dao.CompletedTransactionOutcome
import com.quatalin.hce.dao.HCECard
import com.quatalin.hce.dao.Transaction
import com.quatalin.hce.dao.TransactionAdvice
import com.quatalin.hce.dao.TransactionRepeatReason
import com.quatalin.hce.listeners.TransactionConsentProvider
import uz.maroqand.asakamobile.widget.humo_pay.util.CdCvmValidator
import uz.maroqand.asakamobile.widget.humo_pay.util.ConsentManager

class TransactionConsentProviderImpl : TransactionConsentProvider {
    private val consentManager: ConsentManager
    private val flexibleCdCvmValidator: CdCvmValidator

    constructor(context: Context, consentManager: ConsentManager) {
        this.consentManager = consentManager
        flexibleCdCvmValidator = CdCvmValidator(context)
    }

    override fun isConsentGiven(): Boolean {
        return consentManager.isConsentGiven()
    }

    override fun getTimeOfLastSuccessfulCDCVM(): Long {
        return flexibleCdCvmValidator.timeOfLastSuccessfulCdCvm
    }

    /**
     * Always PASSCODE, whatever the card or transaction.
     */
    override fun getAuthenticationMethod(): CDCVMMethod? {
        return CDCVMMethod.PASSCODE
    }

    fun onTransactionCompleted(transactionOutcome: CompletedTransactionOutcome) {
        flexibleCdCvmValidator.onTransactionCompleted(transactionOutcome)
    }

    override fun getFinalAssessment(
        recommendedAdvice: TransactionAdvice,
        reasons: List<TransactionRepeatReason>,
        transaction: Transaction
    ): TransactionAdvice {
        // The library's recommendation is accepted unchanged; the repeat reasons and transaction
        // are ignored.
        return recommendedAdvice
    }

    override fun isAuthenticated(card: HCECard?): Boolean {
        // Every card is treated as authenticated
        return true
    }

    /**
     * Together with the next method, CDCVM is always reported as available and never blocked.
     */
    override fun isCDCVMBlocked(): Boolean {
        return false
    }

    override fun isCDCVMEnabled(): Boolean {
        return true
    }
}

/*
 * Callbacks only, with no state; the screen chooses between executePayment and startFindPayment,
 * and both take the same Payment.
 */
package uz.maroqand.asakamobile.ui.payment.preparation

import uz.maroqand.asakamobile.data.model.Payment

/**
 * What the preparation screen asks of its host: the merchant's payment history, the next step
 * (execution for fixed-amount merchants, the account lookup for the others) or closing the flow.
 */
interface PreparationNavigation {
    fun startHistory(merchantId: Int)
    fun executePayment(payment: Payment)
    fun startFindPayment(payment: Payment)
    fun finishActivity()
}

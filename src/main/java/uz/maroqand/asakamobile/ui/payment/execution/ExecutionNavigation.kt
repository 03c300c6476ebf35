/*
 * Only declares callbacks; holding no state, it leaves when each one runs to the screen that calls
 * it and what it does to the host that implements it.
 */
package uz.maroqand.asakamobile.ui.payment.execution

import android.os.Bundle
import uz.maroqand.asakamobile.data.model.Payment

/**
 * What the execution screen asks of its host: the steps after a payment (favourite, cheque,
 * communal receipt, main screen, support, app review), the SMS confirmation, and leaving.
 */
interface ExecutionNavigation {
    fun saveFavorite(payment: Payment)
    fun startCheque(transactionId: Long)
    fun startReceipt(transactionId: Long)
    fun startMain()
    fun startChatSupport()
    fun startCallSupport(phoneNumber: String)
    fun finishFragment()
    /**
     * The bundle is passed on as given; its keys are chosen by the caller.
     */
    fun startConfirm(bundle: Bundle)
    fun finishActivity()
    fun startAppReview()
}

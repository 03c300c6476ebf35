/*
 * Navigator contract for a history tab: close, open payment, save favorite.
 */
package uz.maroqand.asakamobile.ui.history

import uz.maroqand.asakamobile.data.model.Payment

interface HistoryByParamTabNavigation {

    fun finishActivity()

    fun openPaymentActivity(payment: Payment)

    fun openSaveFavoritePayment(payment: Payment)
}

/*
 * Screen actions the filtered history tab implements: saving a favorite payment, opening a
 * payment.
 */
package uz.maroqand.asakamobile.ui.history.filter

import uz.maroqand.asakamobile.data.model.Payment

interface FilteredHistoryTabNavigation {

    fun openSaveFavoritePayment(payment: Payment)

    fun openPaymentActivity(payment: Payment)
}

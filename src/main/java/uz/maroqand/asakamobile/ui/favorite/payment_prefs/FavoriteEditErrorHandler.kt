/*
 * Error callback that logs the throwable through AppUtils.printStackTraceIfDebug, then sets the
 * view model's progress flag to false so progress stops showing.
 */
package uz.maroqand.asakamobile.ui.favorite.payment_prefs

import uz.maroqand.asakamobile.util.AppUtils

internal class FavoriteEditErrorHandler(private val viewModel: PaymentPrefsViewModel) : (Throwable) -> Unit {
  override fun invoke(t: Throwable) {
    AppUtils.printStackTraceIfDebug(t)
    viewModel._showProgress.value = false
  }

}

/*
 * Error callback that prints the stack trace and clears the view model's progress flag.
 */
package uz.maroqand.asakamobile.ui.favorite.payment_prefs

internal class DeleteFavoriteErrorHandler(private val viewModel: PaymentPrefsViewModel) : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    throwable.printStackTrace()
    viewModel._showProgress.value = false
  }

}

/*
 * Error callback that only prints the stack trace and changes no state.
 */
package uz.maroqand.asakamobile.ui.favorite.payment_prefs

internal object MyHomeEditErrorHandler : (Throwable) -> Unit {
  override fun invoke(it: Throwable) {
    it.printStackTrace()
  }
}

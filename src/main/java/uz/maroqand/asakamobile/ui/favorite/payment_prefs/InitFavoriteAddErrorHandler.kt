/*
 * Error callback that only prints the stack trace and changes no state.
 */
package uz.maroqand.asakamobile.ui.favorite.payment_prefs

internal object InitFavoriteAddErrorHandler : (Throwable) -> Unit {
  override fun invoke(it: Throwable) {
    it.printStackTrace()
  }

}

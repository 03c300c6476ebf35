/*
 * Callback that publishes an InitFavoriteEditService pairing the current favorite payment with the
 * merchant's amount-editable flag and min/max limits. mCurrentFavoritePayment must already be set,
 * because !! throws on null.
 */
package uz.maroqand.asakamobile.ui.favorite.payment_prefs

import uz.maroqand.asakamobile.data.model.PaymentMerchant

internal class FavoriteEditMerchantHandler(private val viewModel: PaymentPrefsViewModel) : (PaymentMerchant) -> Unit {
  override fun invoke(it: PaymentMerchant) {
    viewModel._initFavoriteEditService.value = PaymentPrefsViewModel.InitFavoriteEditService(
        viewModel.mCurrentFavoritePayment!!,
        it.amountEditable,
        it.amountLimitMin,
        it.amountLimitMax
    )
  }
}

/*
 * Fills a Payment it was given from a chosen saved favorite, then asks the view model to start the
 * payment screen with that payment and a true flag.
 */
package uz.maroqand.asakamobile.ui.main.home

import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.data.model.UserFavorite

internal class SavedPaymentClicked(private val payment: Payment,
                                   private val viewModel: HomeViewModel) : Function1<UserFavorite?, Unit> {
    override fun invoke(item: UserFavorite?) {
        // Each favorite account entry is written into payment.account, with a null key or value
        // stored as an empty string; keys the favorite lacks keep their old values.
        item?.accounts?.items?.forEach { account ->
            payment.account[account.key ?: ""] = account.value ?: ""
        }
        payment.accountTypeId = item?.typeId
        // A null item or missing field falls back to 0 for amount, account and merchant ids, and
        // to an empty logo.
        payment.amount = item?.amount ?: 0L
        payment.userAccountId = item?.cardId?.toLong() ?: 0L
        payment.regionId = item?.regionId
        payment.merchantId = item?.merchantId ?: 0
        payment.merchantLogo = item?.merchant?.logo ?: ""
        payment.merchantName = item?.merchant?.merchantName.toString()
        // This runs only after every field above is set, so the screen receives the filled
        // payment.
        viewModel._startPaymentActivity.also {
            it.value = HomeViewModel.StartPaymentActivity(payment, true)
        }
    }
}

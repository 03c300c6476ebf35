/*
 * Runs the payment screen for a card order, where the user picks a card to pay from, reviews the
 * price breakdown and pays. The fragment only forwards clicks to CardOrderPaymentViewModel and
 * draws whatever its LiveData streams emit. Observers that open dialogs are registered in onCreate
 * with the fragment as owner. Observers that touch the binding are registered in initObserve with
 * the view lifecycle owner, so they are rebound each time the view is recreated. After a
 * successful payment it flags a result on the previous back-stack entry and returns to the orders
 * pager.
 */
package uz.maroqand.asakamobile.ui.card.order.payment

import android.os.Bundle
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.entity.BalanceItem
import uz.maroqand.asakamobile.databinding.FragmentCardOrderPaymentBinding
import uz.maroqand.asakamobile.dialog.SuccessDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.card_picker.CardPickerDialogFragment
import uz.maroqand.asakamobile.ui.card_picker.CardPickerTab
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.ViewUtils

class CardOrderPaymentFragment :
    BaseFragment<FragmentCardOrderPaymentBinding, CardOrderPaymentViewModel>(
        FragmentCardOrderPaymentBinding::inflate, CardOrderPaymentViewModel::class.java
    ) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These observers are tied to the fragment lifecycle, not the view, so they are registered
        // once per fragment instance and keep working across view recreation.
        viewModel.showErrorLiveData.observe(this) {
            showBaseError(it.msg, it.msgId) {}
        }
        // Each emission builds a fresh picker with a single cards tab filled from the emitted
        // list, and the tapped item is handed back to the view model.
        viewModel.showCardPickerDialogLiveData.observe(this) { list ->
            CardPickerDialogFragment.Builder()
                .setTitle(getString(R.string.title_payment_method))
                .setCardErrorMessage(getString(R.string.error_card_is_not_supported))
                .addTab(
                    CardPickerTab(
                        "Card",
                        R.string.title_tab_cards
                    )
                )
                .addItems(list)
                .setOnItemClickAction { item, _ ->
                    viewModel.onPaymentMethodSelected(item)
                }
                .build()
                .show(requireActivity().supportFragmentManager, "")
        }

        viewModel.showSuccessPopupLiveData.observe(this) {
            SuccessDialog.Builder(requireContext())
                .setCancelable(false)
                .setDialogIcon(R.drawable.ic_check)
                .setDialogTitle(R.string.message_success_payment)
                .setPositiveButton(R.string.card_order_back_to_orders) {
                    it.dismiss()
                    // Flag the result for the previous screen before returning to the orders list
                    findNavController().previousBackStackEntry?.savedStateHandle?.set("key", true)
                    // With inclusive set to false, every destination above
                    // cardOrderViewPagerFragment is removed and the pager itself stays, so the
                    // user lands back on the orders list.
                    findNavController().popBackStack(R.id.cardOrderViewPagerFragment, false)
                }
                .show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the root by the status bar top inset and the navigation bar bottom inset so content
        // is not drawn under the system bars. Returning the insets unconsumed lets child views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navigationBarHeight =
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            binding.root.setPadding(0, statusBarHeight, 0, navigationBarHeight)
            insets
        }
        binding.btnToolbarBack.setOnClickListener { findNavController().popBackStack() }
        binding.viewPaymentMethod.viewPaymentMethod.setOnClickListener {
            viewModel.onPaymentMethodClicked()
        }
        binding.btnPay.setOnClickListener {
            viewModel.onPayBtnClicked()
        }
        initObserve()
    }

    /**
     * This is called from onViewCreated. Binding observers to viewLifecycleOwner avoids duplicate
     * observers after view recreation and stops updates once the binding's view is destroyed.
     */
    private fun initObserve() {
        viewModel.showProgressDialogLiveData.observe(viewLifecycleOwner) {
            showBaseProgress(it)
        }

        viewModel.setUserCardLiveData.observe(viewLifecycleOwner) {
            val viewPayment = binding.viewPaymentMethod

            // Showing a card swaps the empty placeholder for the card details group.
            viewPayment.groupContentPaymentMethod.isVisible = true
            viewPayment.tvEmptyPaymentMethod.isVisible = false

            Glide.with(this)
                .load(it.backgroundImage)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(ViewUtils.getPx(6))
                    )
                )
                .into(viewPayment.imgCardPaymentMethod)
            viewPayment.imgCardTypePaymentMethod.setImageResource(
                AppUtils.getCardLogo(it.cardType)
            )
            viewPayment.tvCardNumberPaymentMethod.text =
                AppUtils.getMaskedCardNumber(it.cardNumber)
            // Falls back to the holder's full name when the card has no name of its own.
            viewPayment.tvCardNamePaymentMethod.text =
                it.cardName ?: it.fullName

            viewPayment.txtBalanceUsd.isVisible =
                it.isMultiCurrencyCard
            viewPayment.txtBalanceUsd.isGone = !it.isMultiCurrencyCard

            // Starts as a default BalanceItem. If a multi-currency card has no UZS entry, or its
            // balances are null, the UZS text shows that default amount.
            var sum = BalanceItem()
            if (it.isMultiCurrencyCard) {
                it.balances?.let { balances ->
                    var usd = BalanceItem()
                    // A later entry with the same currency code overwrites an earlier one, and
                    // codes other than UZS and USD are ignored.
                    for (balance in balances) {
                        when (balance.currencyCode) {
                            Constants.UZS -> sum = balance
                            Constants.USD -> usd = balance
                        }
                    }
                    // This only runs when balances is non-null, so otherwise the USD text keeps
                    // its previous value.
                    viewPayment.txtBalanceUsd.text = AppUtils.getFormattedBalance(usd.amount)
                }
            } else {
                // Single-currency cards take their balance from the flat fields. The currency code
                // is stored, but only the amount is displayed.
                sum.amount = it.itemCardBalance
                sum.currencyCode = it.itemCurrencyCode
            }

            viewPayment.txtBalanceUzs.text = AppUtils.getFormattedBalance(sum.amount)
        }

        viewModel.setEnabledButtonLiveData.observe(viewLifecycleOwner) {
            // The view model alone decides when paying is allowed.
            binding.btnPay.isEnabled = it
        }

        viewModel.initPricesLiveData.observe(viewLifecycleOwner) {
            // The emitted value destructures into the items total, the delivery price and the
            // final amount.
            val (totalPrice, deliveryPrice, finalPrice) = it
            binding.tvCardAmount.text =
                AppUtils.getFormattedBalance(totalPrice)
            binding.tvDeliveryPrice.text =
                if (deliveryPrice != null) {
                    AppUtils.getFormattedBalance(deliveryPrice)
                } else {
                    getString(R.string.title_free)
                }
            binding.tvTotalAmount.text =
                AppUtils.getFormattedBalance(finalPrice)
        }
    }
}

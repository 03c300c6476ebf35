/*
 * Shows the payment screen for replacing a card, filling its labels from the fragment arguments: a
 * title string resource id, an amount string and the id of the card being replaced. The view
 * model's card list feeds the card picker. Picking a card sends the card and the amount to
 * onCardSelected, whose btnEnable flag turns the pay button on or off. The pay button calls
 * onSaveClicked. Error and success dialogs are wired in onCreate, while the view-bound observers
 * are wired in initView.
 */
package uz.maroqand.asakamobile.ui.card.info.payment.replace_card_payment_page

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.databinding.FragmentPaymentBinding
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialogNew
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment

class ReplaceCardPaymentFragment : BaseFragment<FragmentPaymentBinding, ReplaceCardPaymentViewModel>(
    FragmentPaymentBinding::inflate, ReplaceCardPaymentViewModel::class.java
) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getViewModel().apply {
            // Observed with the fragment as lifecycle owner, not viewLifecycleOwner, so the
            // dialogs stay wired even when the view is recreated.
            showErrorDialog.observe(this@ReplaceCardPaymentFragment) { data ->
                data.run { showBaseError(msg, msgId) { } }
            }
            showSuccessDialog.observe(this@ReplaceCardPaymentFragment) {
                startDialog(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewRoundedContainer.insets()
        initView()
    }

    private fun initView() = with(binding) {
        // Stays disabled until the view model confirms that a selected card can cover the amount.
        btnPay.isEnabled = false
        val viewModel = getViewModel()
        // Read as an Int because it is a string resource id, which is later passed to
        // setText(Int).
        val serviceName = requireArguments().getInt("service_name")
        // May be null, and it is passed as-is to both onCardSelected and the amount formatters.
        val amount = requireArguments().getString("service_coast")
        val replaceCardId = requireArguments().getLong("replace_card_id")
        btnToolbarBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        btnPay.setOnClickListener {
            getViewModel().onSaveClicked(replaceCardId)
        }

        tvCoastName.setText(serviceName)
        tvCardAmount.text = getString(R.string.format_amount, amount)
        tvTotalAmount.text = getString(R.string.format_amount, amount)
        viewModel.initCards.observe(viewLifecycleOwner) {
            binding.customCardSelection.setCardList(it) { card ->
                getViewModel().onCardSelected(card as UserCard, amount)
            }
        }
        viewModel.showProgress.observe(viewLifecycleOwner) {
            // The lambda pops this fragment off the navigation back stack. When it runs is decided
            // by showBaseProgress.
            showBaseProgress(it) { findNavController().popBackStack() }
        }
        viewModel.btnEnable.observe(viewLifecycleOwner) {
            btnPay.isEnabled = it
        }
        viewModel
    }

    /**
     * The single button finishes the whole host activity instead of going back one screen, and the
     * dialog cannot be cancelled any other way.
     */
    private fun startDialog(address: String) {
        AlertDialogNew.Builder(requireContext())
            .setIcon(R.drawable.ic_toast_success)
            .setDialogCancelable(false)
            .setDialogTitle(R.string.txt_successfully_paid)
            .setMessage(getString(R.string.kard_pick_up_address, address))
            .setPositiveButton(R.string.action_back) { requireActivity().finish(); it.dismiss() }
            .show()
    }
}

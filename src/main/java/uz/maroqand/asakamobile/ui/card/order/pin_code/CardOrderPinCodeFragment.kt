/*
 * Collects a PIN code for each card in an order, then either submits the order or moves on to
 * payment. The view model supplies the card list and a free-option flag. The adapter reports each
 * PIN change back to the view model, and those changes decide whether Next is enabled. A success
 * dialog then returns the user to the order pager.
 */
package uz.maroqand.asakamobile.ui.card.order.pin_code

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.dialog.SuccessDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.card.order.pin_code.adapter.CardOrderPinAdapter
import uz.maroqand.asakamobile.util.navigateSafe
import uz.maroqand.asakamobile.databinding.FragmentCardOrderPinCodeBinding

class CardOrderPinCodeFragment :
    BaseFragment<FragmentCardOrderPinCodeBinding, CardOrderPinCodeViewModel>(
        FragmentCardOrderPinCodeBinding::inflate, CardOrderPinCodeViewModel::class.java
    ) {

    /**
     * Set from the second value of the list event. Until that event arrives it stays false, so
     * Next goes to payment.
     */
    private var isFree: Boolean = false

    /**
     * The error and success observers use the fragment's own lifecycle rather than the view's, so
     * they are registered once per fragment instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Show single error
        viewModel.showErrorLiveData.observe(this) { event ->
            showBaseError(event.msg, event.msgId) {}
        }

        // Success pop-up
        viewModel.showSuccessPopupLiveData.observe(this) {
            SuccessDialog.Builder(requireContext())
                .setCancelable(false)
                .setDialogIcon(R.drawable.ic_check)
                .setDialogTitle(R.string.title_order_successfully_set)
                .setPositiveButton(R.string.card_order_back_to_orders) {
                    it.dismiss()

                    // Leaves true under "key" on the previous back stack entry for that screen to
                    // read. Nothing is set when there is no previous entry.
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        "key", true
                    )
                    // Pops back to the order pager but keeps it on the stack, because inclusive is
                    // false.
                    findNavController().popBackStack(R.id.cardOrderViewPagerFragment, false)
                }.show()

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Apply system bar and keyboard insets
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val statusBarTop = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navigationBarBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            // Keep content clear of the status bar and the navigation bar
            v.updatePadding(bottom = navigationBarBottom, top = statusBarTop)

            // The root already pads by the navigation bar, so only the rest of the keyboard height
            // is added. For example, a 900 px keyboard over a 48 px bar gives 852.
            val bottomPadding = if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                val keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                keyboardHeight - navigationBarBottom
            } else
                0

            binding.viewRoundedContainer.setPadding(0, 0, 0, bottomPadding)
            // Passes the insets on unchanged.
            insets
        }
        binding.btnToolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.btnNext.setOnClickListener {
            // A free order is submitted right here; otherwise the user goes on to payment.
            if (isFree)
                viewModel.onNextBtnClicked()
            else {
                navigateSafe(findNavController(),CardOrderPinCodeFragmentDirections.actionToPayment())
            }
        }

        initObserve()
    }

    private fun initObserve() {
        viewModel.showProgressDialogLiveData.observe(viewLifecycleOwner) {
            showBaseProgress(it)
        }
        viewModel.initRecyclerViewLiveData.observe(viewLifecycleOwner) {
            val isFreeOptionIsOnTheList = it.second
            val rvCardsList = it.first
            // Each list event builds a fresh layout manager and adapter over the new list.
            binding.rvCards.layoutManager = LinearLayoutManager(requireContext())
            binding.rvCards.adapter =
                CardOrderPinAdapter(rvCardsList) { card ->
                    viewModel.onCardPinCodeChanged(card)
                    var isPinCodeValid = false
                    // Next is enabled only when every card's flag is true. A null flag counts as
                    // invalid, and an empty list passes.
                    isPinCodeValid = rvCardsList.all { it.isPinCodeValid ?: false }
                    binding.btnNext.isEnabled = isPinCodeValid
                }

            // Only the free case changes the label; otherwise the text from the layout stays.
            if (isFreeOptionIsOnTheList) binding.btnNext.text =
                getString(R.string.action_set_order)
            this.isFree = isFreeOptionIsOnTheList

        }
    }

}

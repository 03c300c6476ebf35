/*
 * Shows the user's card orders as a list of groups, each with child cards, and sends every tap
 * either to the view model or to a confirmation or code dialog. Navigation and error observers are
 * set up in onCreate with the fragment as owner, so they follow the fragment's lifecycle and not
 * the view's. Progress and list observers use viewLifecycleOwner instead, so they are detached
 * whenever the view is destroyed. onResume asks the view model to refresh, so the list reloads
 * each time the fragment resumes, including on return from a screen it navigated to.
 */
package uz.maroqand.asakamobile.ui.card.order.view_pager.my_order

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.MyOrderCard
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.MyOrderCardGroup
import uz.maroqand.asakamobile.databinding.FragmentMyCardOrdersBinding
import uz.maroqand.asakamobile.dialog.ProgressDialog
import uz.maroqand.asakamobile.dialog.WarningDialog
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.card.order.view_pager.CardOrderViewPagerFragmentDirections
import uz.maroqand.asakamobile.ui.card.order.view_pager.adapter.MyCardOrderAdapter
import uz.maroqand.asakamobile.util.navigateSafe

class MyOrdersFragment
    : BaseFragment<FragmentMyCardOrdersBinding, MyOrdersViewModel>(
    FragmentMyCardOrdersBinding::inflate,
    MyOrdersViewModel::class.java
) {
    companion object {
        fun newInstance(): MyOrdersFragment {
            return MyOrdersFragment()
        }
    }

    // Keeps the dialog that is currently shown so that a later false emission can dismiss it; it
    // is null while no dialog is up.
    private var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)



        // Passes the order's id and the enum name of its status as the navigation arguments for
        // the change-image screen.
        viewModel.navigateToChangeImageLiveData.observe(this) {
            navigateSafe(
                findNavController(),
                CardOrderViewPagerFragmentDirections.actionToChangeImage(
                    it.id,
                    it.status.name
                )
            )
        }

        viewModel.navigateToDeliveryAddressLiveData.observe(this) {
            navigateSafe(
                findNavController(),
                CardOrderViewPagerFragmentDirections.actionToDeliveryAddress()
            )
        }

        // The callback passed to showBaseError is empty, so nothing runs after the error is shown.
        viewModel.showErrorLiveData.observe(this) {
            showBaseError(it.msg, it.msgId) {
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        viewModel.showProgressDialogLiveData.observe(viewLifecycleOwner) {
            // A true value shows a new dialog and stores it, while a false value dismisses the
            // stored one and clears the reference.
            progressDialog = if (it) {
                ProgressDialog.Builder(requireContext()).show()
            } else {
                progressDialog?.dismiss()
                null
            }
        }

        // Each emission builds a fresh layout manager and adapter, so the list is fully replaced;
        // the empty text shows only for an empty group list.
        viewModel.initMyOrdersLiveData.observe(viewLifecycleOwner) {
            binding.tvEmptyText.isVisible = it.orderCardGroups.isEmpty()

            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                // The first lambda handles group actions and the second handles child card
                // actions, each keyed by a string; any other key is ignored. Group "next" passes
                // both delivery prices from this same emission, so they match the groups shown.
                adapter = MyCardOrderAdapter(it.orderCardGroups, { action, item ->
                    when (action) {
                        "next" -> {
                            viewModel.onGroupNextClicked(
                                item = item,
                                deliveryPrice = it.deliveryPrice,
                                deliveryToRegionsPrice = it.deliveryToRegionsPrice
                            )
                        }
                        "cancel" -> {
                            showGroupCancelPopup(item)
                        }
                        "getCode" -> {
                            // A null pin becomes an empty string, so the dialog still opens with
                            // an empty code in its title.
                            showDeliveryCode(item.orderPin.orEmpty())
                        }
                    }
                }) { action, childItem ->
                    when (action) {
                        "next" -> {
                            viewModel.onChildNextClicked(childItem)
                        }
                        "cancel" -> {
                            showItemCancelPopup(childItem)
                        }
                    }
                }
            }

        }

    }

    private fun showDeliveryCode(orderPin: String) {
        // The pin is formatted into the verification_code title, and the close button only
        // dismisses the dialog.
        AlertDialog.Builder(requireContext())
            .setDialogTitle(getString(R.string.verification_code, orderPin))
            .setMessage(getString(R.string.do_not_send_the_to_others))
            .setPositiveButton(R.string.action_close) {
                it.dismiss()
            }
            .show()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so orders changed elsewhere appear without any manual refresh.
        viewModel.refreshMyOrders()
    }

    private fun showItemCancelPopup(childItem: MyOrderCard) {
        // Cancellation runs only when the negative button is tapped; the dialog is dismissed
        // before the view model is called.
        WarningDialog.Builder(requireContext())
            .setFullHeight(true)
            .setDialogIcon(R.drawable.ic_alert)
            .setDialogTitle(R.string.card_order_cancel_question)
            .setDialogMessage(R.string.card_order_cancel_desc)
            .setNegativeButton(R.string.cancel_card_order) {
                it.dismiss()
                viewModel.onChildCancelClicked(childItem)
            }
            .show()
    }

    private fun showGroupCancelPopup(item: MyOrderCardGroup) {
        // Uses the card_order_cancel message, while the single-card popup uses
        // card_order_cancel_desc; the title and button are the same.
        WarningDialog.Builder(requireContext())
            .setFullHeight(true)
            .setDialogIcon(R.drawable.ic_alert)
            .setDialogTitle(R.string.card_order_cancel_question)
            .setDialogMessage(R.string.card_order_cancel)
            .setNegativeButton(R.string.cancel_card_order) {
                it.dismiss()
                viewModel.onGroupCancelClicked(item)
            }
            .show()
    }
}

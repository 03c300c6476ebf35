/*
 * Shows a list of card types for a card order and lets the user pick one before moving on. In
 * onCreate the fragment reads a product id from the host activity's intent and hands it to the
 * view model. It then passes view-model LiveData on to navigation, error dialogs, a blocking
 * progress dialog, the list adapter, a warning label and the Next button's enabled state. Taps on
 * list items go from the adapter callback back into the view model, which decides whether Next is
 * enabled.
 */
package uz.maroqand.asakamobile.ui.card.order.view_pager.new_order

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import uz.maroqand.asakamobile.databinding.FragmentCardTypeListBinding
import uz.maroqand.asakamobile.dialog.ProgressDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.card.order.view_pager.CardOrderViewPagerFragmentDirections
import uz.maroqand.asakamobile.ui.card.order.view_pager.adapter.CardTypesAdapter
import uz.maroqand.asakamobile.util.navigateSafe

class CardTypeListFragment :
    BaseFragment<FragmentCardTypeListBinding, CardTypeListViewModel>(
        FragmentCardTypeListBinding::inflate,
        CardTypeListViewModel::class.java
    ) {

    private var progressDialog: ProgressDialog? = null

    companion object {
        fun newInstance(): CardTypeListFragment {
            return CardTypeListFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when the fragment has no activity or the intent lacks the extra, and the
        // null is passed to the view model unchanged.
        val cardProductId = activity?.intent?.getStringExtra("CARD_PRODUCT_ID")
        viewModel.setCardProductId(cardProductId)

        // The fragment itself is the lifecycle owner here, not the view, so these two observers
        // stay active even while the fragment's view is destroyed.
        viewModel.openPublicOfferFragmentLiveData.observe(this){
            findNavController().navigateSafe(
                CardOrderViewPagerFragmentDirections.actionToPublicOfferFragment(it)
            )
        }

        viewModel.showErrorLiveData.observe(this){
            showBaseError(msg = it.msg, msgId = it.msgId) {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnNext.setOnClickListener {
            viewModel.onNextButtonClicked()
        }

        viewModel.showProgressDialogLiveData.observe(viewLifecycleOwner){
            if (it){
                // Pressing back while this dialog is up finishes the whole activity rather than
                // only closing the dialog.
                progressDialog = ProgressDialog.Builder(requireContext())
                    .setOnBackClickListener{
                        requireActivity().finish()
                    }.show()
            }else{
                progressDialog?.dismiss()
                progressDialog = null
            }
        }

        viewModel.initRecyclerViewLiveData.observe(viewLifecycleOwner){cardTypeList ->
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // The layout manager and adapter are rebuilt on each emission, so any earlier adapter
            // state is discarded.
            binding.recyclerView.adapter = CardTypesAdapter(requireContext(), cardTypeList) { cardTypeItem ->
                if (cardTypeItem.individualDesign == true){
                    viewModel.onIndividualCardClicked(cardTypeItem)
                }
                // Recomputed on every click from the same list given to the adapter: Next is
                // enabled when any item has isSelected set, and disabled when none does.
                viewModel.btnNextEnabled(cardTypeList.any { typeItem -> typeItem.isSelected })
            }
        }

        viewModel.showWarningLiveData.observe(viewLifecycleOwner){
            if (it) binding.tvWarning.visibility = View.VISIBLE
            else binding.tvWarning.visibility = View.GONE
        }

        viewModel.btnNextEnabled.observe(viewLifecycleOwner){
            binding.btnNext.isEnabled = it
        }
    }
}

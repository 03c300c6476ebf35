/*
 * Shows a transfer's details before confirmation: it passes three navigation arguments to the view
 * model, renders the key/value rows the view model publishes, and enables the next button only
 * once those rows arrive. Tapping next defers to the view model, whose success message opens a
 * popup that leads to the main activity.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.ria.transfer_info

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.FragmentRiaTransferInfoBinding
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialogNew
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.money_transfer.merchants.ria.transfer_info.adapter.KeyValueAdapter

class RiaTransferInfoFragment :
    BaseFragment<FragmentRiaTransferInfoBinding, RiaTransferInfoViewModel>(
        FragmentRiaTransferInfoBinding::inflate,
        RiaTransferInfoViewModel::class.java
    ) {

    /**
     * Read lazily from the fragment's arguments; the first access throws IllegalArgumentException
     * if any of the three keys is missing.
     */
    private val args: RiaTransferInfoFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewRoundedContainer.insets()

        binding.btnToolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.btnNext.setOnClickListener {
            viewModel.onNextClicked()
        }

        // передаём аргументы навигации во ViewModel
        viewModel.initTransfer(
            secretCode = args.secretCode,
            userAccountType = args.userAccountType,
            userAccountId = args.userAccountId
        )


        // Both the progress and the error helper receive a callback that pops this screen off the
        // back stack.
        initLiveData(viewModel._setVisibleProgress) { state ->
            showBaseProgress(state){
                findNavController().popBackStack()
            }
        }

        initLiveData(viewModel._showError){ state ->
            showBaseError(
                text = state.msg,
                textId = state.msgId
            ){
                findNavController().popBackStack()
            }
        }

        // Each emission rebuilds the layout manager and the adapter; a null list would throw here
        // through the non-null assertion.
        viewModel.keyValue.observe(viewLifecycleOwner) { keyList ->
            binding.recyclerView.visibility = View.VISIBLE
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.adapter = KeyValueAdapter(keyList!!)

            binding.btnNext.isEnabled = true

        }

        viewModel.successPopup.observe(viewLifecycleOwner) { message ->
            showSuccessPopup(message!!)
        }
    }

    /**
     * The dialog is not cancelable, so its only way out is the positive button, which dismisses it
     * and starts the main activity.
     */
    private fun showSuccessPopup(message: String) {
        AlertDialogNew.Builder(requireContext())
            .setIcon(R.drawable.ic_success_for_popup)
            .setDialogTitle(message)
            .setCancelable(false)
            .setPositiveButton(R.string.action_back_to_main) {
                it.dismiss()
                Navigator.startMainActivity(requireContext())
            }
            .show()
    }

}

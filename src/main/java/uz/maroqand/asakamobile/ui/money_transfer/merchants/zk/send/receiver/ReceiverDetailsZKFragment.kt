/*
 * Collects the receiver's phone and names and forwards each edit to ReceiverDetailsZKViewModel.
 * The view model decides when Next is enabled and calls openConfirmTransactionFragment back
 * through ReceiverDetailsZKNavigation. The request JSON from the arguments seeds the view model in
 * onCreate. A contact pick is started from the host activity and read in onActivityResult, which
 * writes only the digits into the phone field; that edit then goes through the same change
 * handler.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.receiver

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import uz.maroqand.asakamobile.data.api.model.core_json.zk.GetFinalTransferDataRequest
import uz.maroqand.asakamobile.databinding.FragmentReceiverDetailsZkBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.navigateSafe

/**
 * The receiver of a Zolotaya Korona transfer: phone (typed or taken from the contacts) and full
 * name. The filled request goes on to the confirmation screen as JSON.
 */
class ReceiverDetailsZKFragment :
    BaseFragment<FragmentReceiverDetailsZkBinding, ReceiverDetailsZKViewModel>(
        FragmentReceiverDetailsZkBinding::inflate, ReceiverDetailsZKViewModel::class.java
    ), ReceiverDetailsZKNavigation {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before setup, so any callback from the view model already has a target.
        viewModel.navigator = this
        // The amount screen's directions put the request under "dataJson".
        viewModel.setup(requireArguments().getString("dataJson", "{}"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        insets(binding.viewRoundedContainer)
        binding.apply {
            progressBarTransfer.visibility = View.GONE
            btnToolbarBack.setOnClickListener { findNavController().popBackStack() }
            etPhone.doAfterTextChanged { viewModel.onPhoneChanged(it.toString()) }
            etFirstName.doAfterTextChanged { viewModel.onFirstNameChanged(it.toString()) }
            etLastName.doAfterTextChanged { viewModel.onLastNameChanged(it.toString()) }
            etMiddleName.doAfterTextChanged { viewModel.onMiddleNameChanged(it.toString()) }
            btnNext.setOnClickListener { viewModel.onNextClicked() }
            // The pick comes back to ZKActivity, which hands it to onActivityResult here.
            btnGetContact.setOnClickListener {
                @Suppress("DEPRECATION")
                requireActivity().startActivityForResult(
                    Intent(Intent.ACTION_PICK, Phone.CONTENT_URI), REQUEST_CONTACT
                )
            }
        }
        // Next starts disabled and changes only when setEnabledButton reports a value.
        initLiveData(viewModel.setEnabledButton) { binding.btnNext.isEnabled = it }
        binding.btnNext.isEnabled = false
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val uri = data?.data
        // Other request codes, a cancelled pick and a result without a URI are ignored.
        if (requestCode != REQUEST_CONTACT || resultCode != Activity.RESULT_OK || uri == null) return
        // Only NUMBER is requested, so column 0 is the number. use closes the cursor, and a null
        // cursor skips the block.
        requireContext().contentResolver.query(uri, arrayOf(Phone.NUMBER), null, null, null)?.use {
            // Only the first row is read. For example, "+1 (555) 010-2030" becomes "15550102030",
            // and setting the text fires etPhone's change listener.
            if (it.moveToFirst()) binding.etPhone.setText(it.getString(0)?.filter { c -> c.isDigit() })
        }
    }

    override fun openConfirmTransactionFragment(data: GetFinalTransferDataRequest) {
        // The request travels to the confirm screen as a Gson JSON string argument.
        findNavController().navigateSafe(
            ReceiverDetailsZKFragmentDirections.actionReceiverDetailsFragmentToConfirmTransactionFragment(
                Gson().toJson(data), true
            )
        )
    }

    companion object {
        /**
         * Must match the code checked in onActivityResult.
         */
        const val REQUEST_CONTACT = 1010
    }
}

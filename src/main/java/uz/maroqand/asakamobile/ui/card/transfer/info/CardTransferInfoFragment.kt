/*
 * Shows one transfer order taken from the navigation arguments and lets the user cancel it.
 * onViewCreated gives the transfer and support phone to the view model, fills the screen through
 * initTransfer, and watches the progress and error live data. Both error streams close the screen.
 * The cancel button opens a confirmation sheet whose text depends on the status. Confirming it
 * calls viewModel.cancelTransfer, whose callback opens a success dialog that posts a fragment
 * result and returns to listFragment.
 */
package uz.maroqand.asakamobile.ui.card.transfer.info

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.card_transfer.Transfer
import uz.maroqand.asakamobile.databinding.FragmentCardTransferInfoBinding
import uz.maroqand.asakamobile.dialog.SuccessDialog
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment

class CardTransferInfoFragment :
    BaseFragment<FragmentCardTransferInfoBinding, CardTransferInfoViewModel>(
        FragmentCardTransferInfoBinding::inflate, CardTransferInfoViewModel::class.java
    ) {

    /**
     * A single Calendar reused to turn transferDate milliseconds into a Date for sdf; each call to
     * initTransfer overwrites its time.
     */
    private val calendar: Calendar = Calendar.getInstance()
    /**
     * The month abbreviation and digits follow the device's default locale, so the same timestamp
     * can read differently across devices.
     */
    private val sdf = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault())
    /**
     * Holds the last confirmation sheet, so a second tap on cancel can dismiss it before a new one
     * is built and sheets do not stack.
     */
    private var errorAlert: BottomSheetDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args by navArgs<CardTransferInfoFragmentArgs>()
        // Runs before any tap can reach viewModel.cancelTransfer, which is passed no transfer of
        // its own.
        viewModel.setup(args.transfer, args.supportPhone)
        insets(binding.root, true)
        initTransfer(args.transfer, args.supportPhone)

        binding.btnToolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.btnCancel.setOnClickListener {
            showWarningDialog(args.transfer)
        }

        initLiveData(viewModel.setVisibilityProgress) {
            showBaseProgress(it)
        }
        // Both error observers leave the screen through the back dispatcher, so registered back
        // callbacks run just as for a system back press.
        initLiveData(viewModel.showError) {
            showBaseError(it, onPrimaryClickListener = {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            })
        }
        initLiveData(viewModel.showErrorId) {
            showBaseError(errorId = it, onPrimaryClickListener = {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            })
        }
    }

    /**
     * Fills every field from the transfer. Optional driver rows are only ever made visible, never
     * hidden, so a null field leaves its row as inflated.
     */
    private fun initTransfer(transfer: Transfer, supportPhone: String) {
        // Direction 1 means a trip to the airport
        if (transfer.direction == 1) {
            binding.tvDirection.setText(R.string.title_to_airport)
            binding.tvFrom.text = transfer.address
            binding.tvTo.setText(R.string.text_transfer_type_from)
        } else {
            binding.tvDirection.setText(R.string.title_from_airport)
            binding.tvFrom.setText(R.string.text_transfer_type_from)
            binding.tvTo.text = transfer.address
        }

        // When forNearestTime is true, transferDate is not read at all.
        if (transfer.forNearestTime) {
            binding.tvDateTime.setText(R.string.text_for_near_future)
        } else {
            // transferDate is treated as epoch milliseconds.
            calendar.timeInMillis = transfer.transferDate
            binding.tvDateTime.text = sdf.format(calendar.time)
        }

        transfer.driver?.let { driver ->
            binding.layoutDriverName.visibility = View.VISIBLE
            binding.tvDriverName.text = driver
        }
        transfer.driverPhone?.let { driverPhone ->
            binding.layoutDriverPhone.visibility = View.VISIBLE
            binding.tvDriverPhone.text = driverPhone
            // Tapping the driver row dials the driver through the same helper the support button
            // uses.
            binding.layoutDriverPhone.setOnClickListener {
                Navigator.callToSupport(
                    requireContext(),
                    driverPhone
                )
            }
        }
        transfer.carModel?.let { carModel ->
            binding.layoutDriverCar.visibility = View.VISIBLE
            binding.tvCar.text = carModel
        }

        binding.btnSupport.setOnClickListener {
            Navigator.callToSupport(requireContext(), supportPhone)
        }

        // Status codes as sent by the server
        when (transfer.status) {
            // The cancel button is made visible only for statuses 2 through 6. For 10, -10 and
            // unknown codes it keeps its inflated visibility.
            2 -> {
                binding.tvStatus.setText(R.string.status_oreder_pending)
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorStatusWarning
                    )
                )
                binding.btnCancel.visibility = View.VISIBLE
            }
            3 -> {
                binding.tvStatus.setText(R.string.status_order_accepted)
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorStatusSuccess
                    )
                )
                // An accepted order with no driver phone yet shows tvWarning.
                if (transfer.driverPhone == null) {
                    binding.tvWarning.visibility = View.VISIBLE
                }
                binding.btnCancel.visibility = View.VISIBLE
            }
            4 -> {
                binding.tvStatus.setText(R.string.status_driver_on_way)
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorStatusInfo
                    )
                )
                binding.btnCancel.visibility = View.VISIBLE
            }
            5 -> {
                binding.tvStatus.setText(R.string.status_deriver_came)
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorStatusSuccess
                    )
                )
                binding.btnCancel.visibility = View.VISIBLE
            }
            6 -> {
                binding.tvStatus.setText(R.string.status_order_in_progress)
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorStatusSuccess
                    )
                )
                binding.btnCancel.visibility = View.VISIBLE
            }
            10 -> {
                binding.tvStatus.setText(R.string.status_order_complited)
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorContentSecondary
                    )
                )
            }
            -10 -> {
                binding.tvStatus.setText(R.string.txt_canceled)
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorStatusDanger
                    )
                )
            }
            else -> {
                // Unrecognised codes show this literal text instead of a string resource.
                binding.tvStatus.text = "status not found"
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorStatusDanger
                    )
                )
            }
        }
    }

    private fun showWarningDialog(transfer: Transfer) {
        // Picks the sheet text from the status. Statuses 2 and 3 give warning_2, 4 to 6 give
        // warning_1, and any other code, such as 10, falls back to error_default.
        val messageId = when (transfer.status) {
            2,
            3 -> R.string.text_transfer_cancel_warning_2
            4,
            5,
            6 -> R.string.text_transfer_cancel_warning_1
            else -> R.string.error_default
        }

        errorAlert?.dismiss()

        errorAlert = AlertDialog.Builder(requireContext())
            .setDialogTitle(R.string.text_transfer_cancel)
            .setMessage(messageId)
            .setPositiveButton(R.string.action_cancelling) {
                it.dismiss()
                // The lambda runs only when cancelTransfer reports success. Failures come back
                // through the error live data instead.
                viewModel.cancelTransfer {
                    showSuccess()
                }
            }
            .show()

    }

    /**
     * Not cancelable, so the user can leave only through the positive button, which always posts
     * the result and navigates.
     */
    fun showSuccess() {
        SuccessDialog.Builder(requireContext())
            .setCancelable(false)
            .setDialogIcon(R.drawable.ic_check)
            .setDialogTitle(R.string.text_transfer_success_canceled)
            .setPositiveButton(R.string.action_to_transfer) {
                it.dismiss()
                // Posts an empty bundle under "request_key" before popping, so a listener
                // registered for that key receives it. popBackStack with inclusive false keeps
                // listFragment as the top destination.
                setFragmentResult("request_key", bundleOf())
                findNavController().popBackStack(R.id.listFragment, false)
            }
            .show()
    }
}

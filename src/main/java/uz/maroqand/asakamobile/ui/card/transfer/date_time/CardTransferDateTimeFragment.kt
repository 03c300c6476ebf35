/*
 * Lets the user schedule a card transfer for a chosen date and time, or send it at once. Every
 * choice is forwarded to CardTransferDateViewModel, and the fragment displays what the view model
 * emits. The navigation arguments go to the view model in onViewCreated, before any listener or
 * observer is attached. The picker dialogs report back through this fragment's own listener
 * methods, which pass a callback for a rule error and another for turning the switch back on. The
 * progress and error dialogs are kept in fields so they can be dismissed later.
 */
package uz.maroqand.asakamobile.ui.card.transfer.date_time

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import android.widget.TimePicker

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomsheet.BottomSheetDialog

import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.FragmentCardTransferDateTimeBinding
import uz.maroqand.asakamobile.dialog.ProgressDialog
import uz.maroqand.asakamobile.dialog.SuccessDialog
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialog
import uz.maroqand.asakamobile.toast.ErrorToast
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment

class CardTransferDateTimeFragment :
    BaseFragment<FragmentCardTransferDateTimeBinding, CardTransferDateViewModel>(
        FragmentCardTransferDateTimeBinding::inflate, CardTransferDateViewModel::class.java
    ), DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    private var errorAlert: BottomSheetDialog? = null
    /**
     * Starts false and is changed only by the switch listener, so taps on the date and time do
     * nothing until that listener has fired.
     */
    private var isDateTimePickedEnabled = false
    private var mProgressDialog: ProgressDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args: CardTransferDateTimeFragmentArgs by navArgs()
        viewModel.setup(
            cardId = args.cardId,
            direction = args.direction,
            selectedRegionId = args.selectedRegionId,
            inputAddress = args.inputAddress,
            inputEntrance = args.inputEntrance,
            inputFloor = args.inputFloor,
            inputApartment = args.inputApartment,
            inputComment = args.inputComment
        )
        binding.root.insets(true)
        binding.btnToolbarBack.setOnClickListener { findNavController().popBackStack() }

        // Pickers are only available while the "send now" switch is off
        binding.switchTime.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onSwitchChecked(isChecked)
            isDateTimePickedEnabled = isChecked.not()
        }
        binding.tvDate.setOnClickListener {
            if (isDateTimePickedEnabled) {
                // The view model supplies the starting date and the allowed range in epoch
                // milliseconds; the fragment only builds the dialog.
                viewModel.onDateClicked { year, month, dayOfMonth, minDate, maxDate ->
                    showDatePicker(year, month, dayOfMonth, minDate, maxDate)
                }
            }
        }
        binding.tvTime.setOnClickListener {
            if (isDateTimePickedEnabled) {
                viewModel.onTimeClicked { hourOfDay, minute ->
                    showTimePicker(hourOfDay, minute)
                }
            }
        }
        binding.btnNext.setOnClickListener {
            viewModel.onNextButtonClicked { showSuccess() }
        }
        viewModel.apply {
            initLiveData(setDate) {
                binding.tvDate.text = it
            }
            initLiveData(setTime) {
                binding.tvTime.text = it
            }
            initLiveData(changeColor) {
                changeColor(it)
            }
            initLiveData(setVisibilityProgress) {
                setVisibilityProgress(it)
            }
            initLiveData(showError) {
                showError(it)
            }
            initLiveData(showErrorId) {
                showError(it)
            }
        }
    }

    /**
     * The month comes from DatePickerDialog and is zero-based (January is 0). It is passed to the
     * view model unchanged, along with the toast callback and the callback that rechecks the
     * switch.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        viewModel.onDateSelected(year,
            month,
            dayOfMonth,
            { showErrorDateTimeRules() },
            { changeSwitchState() })
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        viewModel.onTimeSelected(hourOfDay,
            minute,
            { showErrorDateTimeRules() },
            { changeSwitchState() })
    }

    private fun showDatePicker(
        year: Int, month: Int, dayOfMonth: Int, minDate: Long, maxDate: Long
    ) {
        val datePickerDialog =
            DatePickerDialog(requireContext(), R.style.datepicker, this, year, month, dayOfMonth)
        // The limits are set after construction but before show(), so only days inside the view
        // model's range can be picked.
        datePickerDialog.datePicker.minDate = minDate
        datePickerDialog.datePicker.maxDate = maxDate
        datePickerDialog.show()
    }

    private fun showTimePicker(hour: Int, minute: Int) {
        // The final true selects a 24-hour clock, so hourOfDay runs from 0 to 23.
        TimePickerDialog(requireContext(), R.style.datepicker, this, hour, minute, true).show()
    }

    private fun showErrorDateTimeRules() {
        ErrorToast.makeText(requireContext(), R.string.text_transfer_time_error).show()
    }

    /**
     * When true, the title, date and time are dimmed to the secondary colour. When false, the
     * primary colour is restored.
     */
    private fun changeColor(isChanged: Boolean) {
        binding.apply {
            if (isChanged) {
                tvTitle.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.colorContentSecondary))
                tvDate.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.colorContentSecondary))
                tvTime.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.colorContentSecondary))

            } else {
                tvTitle.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.colorContentPrimary))
                tvDate.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.colorContentPrimary))
                tvTime.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.colorContentPrimary))
            }
        }

    }

    private fun changeSwitchState() {
        // If the switch was off, checking it here fires its change listener. That reports the
        // change to the view model and disables the pickers again.
        binding.switchTime.isChecked = true
    }

    private fun setVisibilityProgress(isVisible: Boolean) {
        // When true, a new progress dialog is shown and kept. When false, the kept dialog is
        // dismissed, if there is one, and the field is cleared.
        mProgressDialog = if (isVisible) {
            ProgressDialog.Builder(requireContext()).show()
        } else {
            mProgressDialog?.dismiss()
            null
        }
    }

    /**
     * The resource-id and String overloads work the same way. Each dismisses the previous alert
     * first, so only one error alert is open at a time.
     */
    private fun showError(message: Int) {
        errorAlert?.dismiss()
        errorAlert = AlertDialog.Builder(requireContext()).setDialogTitle(message).show()
    }

    private fun showError(message: String) {
        errorAlert?.dismiss()
        errorAlert = AlertDialog.Builder(requireContext()).setDialogTitle(message).show()
    }

    private fun showSuccess() {
        // The dialog cannot be cancelled, so its positive button is the only way to leave this
        // screen from here.
        SuccessDialog.Builder(requireContext()).setCancelable(false)
            .setDialogIcon(R.drawable.ic_check).setDialogTitle(R.string.text_transfer_success)
            .setDialogMessage(R.string.text_transfer_success_message)
            .setPositiveButton(R.string.action_to_transfer) { dialogInterface ->
                dialogInterface.dismiss()
                // An empty bundle under "request_key" works only as a signal to a listener
                // registered for that key.
                setFragmentResult("request_key", bundleOf())
                // With inclusive set to false, listFragment stays on the back stack and every
                // destination above it is removed.
                findNavController().popBackStack(R.id.listFragment, false)
            }.show()
    }
}

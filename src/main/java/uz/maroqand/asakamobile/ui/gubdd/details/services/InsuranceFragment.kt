/*
 * Runs the form for adding or editing a car's insurance: three text fields plus a date range
 * chosen on a separate calendar screen. The range lives in startDate and endDate. It is filled
 * from the view model's setupInsurance data or from the calendar's fragment result, and any change
 * to a field or to the range runs checkValidation again to enable or disable the add button. The
 * button passes the raw field text and both dates to the view model, whose success event shows a
 * dialog that flags the previous screen and pops back.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.services

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.Insurance
import uz.maroqand.asakamobile.databinding.FragmentInsuranceBinding
import uz.maroqand.asakamobile.dialog.TransactionSuccessDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.navigateSafe

/**
 * The car's OSAGO insurance reminder: company, policy series, number of drivers and the policy's
 * period, shaped like the other service screens (GBOFragment).
 */
class InsuranceFragment : BaseFragment<FragmentInsuranceBinding, InsuranceViewModel>(
    FragmentInsuranceBinding::inflate,
    InsuranceViewModel::class.java
), InsuranceNavigation {

    private val args: InsuranceFragmentArgs by navArgs()

    /** -1 marks "no date chosen". */
    private var startDate: Long = -1
    private var endDate: Long = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        // The result listener is registered here, not in onViewCreated, so it belongs to the
        // fragment's own lifecycle and is not added again each time the view is rebuilt after
        // returning from the calendar.
        super.onCreate(savedInstanceState)

        // The calendar screen answers under the key that openDatePicker gives it.
        setFragmentResultListener(REQUEST_KEY_CALENDAR) { _, bundle ->
            startDate = bundle.getLong("ARG_START_DATE")
            // If either key is missing, getLong returns 0, and checkValidation rejects 0 just as
            // it rejects -1.
            endDate = bundle.getLong("ARG_END_DATE")
            showDates()
            checkValidation()
        }

        viewModel.setNavigator(this)
        viewModel.setup(args.dataJson)

        // Observers take the fragment as owner, so they are registered once for its whole life
        // rather than once per view.
        viewModel.showError.observe(this) {
            showBaseError(msg = it.msg, msgId = it.msgId, action = {})
        }
        viewModel.showSuccess.observe(this) {
            showSuccess()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            binding.root.updatePadding(top = topInset, bottom = bottomInset)
            // The keyboard height is reduced by the navigation bar inset that the root already
            // pads. For example, an IME bottom of 900 px over a 48 px bar gives the container 852
            // px. When the keyboard is hidden the padding goes back to 0.
            val imeHeight = if (insets.isVisible(WindowInsetsCompat.Type.ime()))
                insets.getInsets(WindowInsetsCompat.Type.ime()).bottom - bottomInset else 0
            binding.viewRoundedContainer.setPadding(0, 0, 0, imeHeight)
            insets
        }

        with(binding) {
            tvInsuranceType.text = getString(R.string.gubdd_insurance_osago)
            btnToolbarBack.setOnClickListener { findNavController().popBackStack() }
            // One watcher serves all three fields. Only onTextChanged acts, checking the button
            // again after every edit.
            val validation = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    checkValidation()
                }
                override fun afterTextChanged(s: Editable?) {}
            }
            etName.addTextChangedListener(validation)
            etInsuranceDocSerial.addTextChangedListener(validation)
            etDriversCount.addTextChangedListener(validation)
            layoutDate.setOnClickListener { openDatePicker() }
            btnAdd.setOnClickListener {
                // The dates are sent as stored. The button is enabled only when both are positive,
                // so a tap never sends -1.
                viewModel.onAddBtnClicked(
                    etName.text.toString(),
                    etInsuranceDocSerial.text.toString(),
                    startDate,
                    endDate,
                    etDriversCount.text.toString()
                )
            }
        }

        initLiveData(viewModel.setupInsurance) { setupInsurance(it) }
        initLiveData(viewModel.showProgressBar) { showBaseProgress(state = it, action = {}) }
    }

    private fun checkValidation() {
        // Drivers text "2" passes. Text "" or "2a" makes toLongOrNull return null and disables the
        // button.
        with(binding) {
            // The drivers count must be a number: the view model reads it with toLong().
            btnAdd.isEnabled = etName.text.isNotEmpty() && etInsuranceDocSerial.text.isNotEmpty() &&
                etDriversCount.text.toString().toLongOrNull() != null && startDate > 0 && endDate > 0
        }
    }

    private fun showDates() {
        // The Long is formatted as epoch milliseconds in the device time zone. Locale.ROOT keeps
        // the digits and the dd.MM.yyyy form fixed whatever the user's language.
        val format = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)
        binding.tvDate.text = "${format.format(startDate)} - ${format.format(endDate)}"
    }

    private fun openDatePicker() {
        // With no saved range, the picker opens on the first of the current month through now.
        val calendarStart = Calendar.getInstance()
        // Only the day changes, so the start keeps the current time of day.
        calendarStart.set(Calendar.DAY_OF_MONTH, 1)
        findNavController().navigateSafe(
            InsuranceFragmentDirections.actionToCalendarFragment(
                requestKey = REQUEST_KEY_CALENDAR,
                startDate = if (startDate == -1L) calendarStart.timeInMillis else startDate,
                endDate = if (endDate == -1L) Calendar.getInstance().timeInMillis else endDate
            )
        )
    }

    private fun setupInsurance(insurance: Insurance) {
        // An empty insurance leaves the form blank: a new one is being added.
        if (insurance.isEmpty().not()) {
            // A missing date falls back to -1, the same mark as no choice. Dates are shown only
            // when both are positive; otherwise tvDate keeps its earlier text.
            startDate = insurance.startDate ?: -1
            endDate = insurance.endDate ?: -1
            if (startDate > 0 && endDate > 0) showDates()
            // setText also fires the shared watcher, so validation runs as each field is filled.
            // The call below runs it once more with everything in place.
            binding.etName.setText(insurance.insuranceCompany)
            binding.etInsuranceDocSerial.setText(insurance.docSeries)
            // A null drivers count leaves the field empty, which keeps the button disabled until a
            // number is typed.
            binding.etDriversCount.setText(insurance.driversCount?.toString() ?: "")
            checkValidation()
        }
    }

    private fun showSuccess() {
        // The dialog cannot be cancelled, so leaving it always goes through the button that sets
        // the flag and pops.
        TransactionSuccessDialog.Builder(requireContext())
            .setDialogTitle(R.string.gubdd_insurance_successfully_added)
            .setCancelable(false)
            .setPositiveButton(R.string.action_back_to_my_service) {
                it.dismiss()
                // Tells the car's services screen to reload once it resumes.
                findNavController().previousBackStackEntry?.savedStateHandle?.set("key", true)
                // The flag is set before popping, while the previous entry can still be reached as
                // previousBackStackEntry.
                findNavController().popBackStack()
            }
            .show()
    }

    companion object {
        /**
         * This one key links the listener in onCreate and the request key given to the calendar.
         * Changing only one of them would mean chosen dates never arrive.
         */
        private const val REQUEST_KEY_CALENDAR = "REQUEST_KEY_FILTER_CALENDAR"
    }
}

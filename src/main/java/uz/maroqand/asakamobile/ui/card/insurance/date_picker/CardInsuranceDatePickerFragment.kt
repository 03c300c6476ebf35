/*
 * Lets the user pick a start and an end date for card insurance, then sends them through the view
 * model, which calls back into this fragment to open the document view. The start date is limited
 * to the range from tomorrow to the last allowed date. The end date is limited to a window of
 * daysLeft days beginning at the chosen start. The two picks share the isFromDate flag, which
 * tells the single onDateSet callback which half to fill. In edit mode, both dates are filled in
 * from the navigation arguments.
 */
package uz.maroqand.asakamobile.ui.card.insurance.date_picker

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import java.util.Locale
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.FragmentCardInsuranceDatePickerBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.navigateSafe

class CardInsuranceDatePickerFragment :
    BaseFragment<FragmentCardInsuranceDatePickerBinding, CardInsuranceDatePickerViewModel>(
        FragmentCardInsuranceDatePickerBinding::inflate,
        CardInsuranceDatePickerViewModel::class.java
    ), CardInsuranceDatePickerNavigation, DatePickerDialog.OnDateSetListener {

    private val args by navArgs<CardInsuranceDatePickerFragmentArgs>()
    /**
     * Set just before each onDateSet call; it decides whether the picked date fills the start
     * fields or the end fields.
     */
    private var isFromDate = true
    /**
     * Epoch millis of the picked dates; 0 means not picked yet and is sent as-is if the user
     * continues without choosing.
     */
    private var timestampFrom = 0L
    private var timestampTo = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)
        // The navigator is registered first so that later view model callbacks can reach
        // navigateToDocumentView.
        viewModel.setup(args.cardId, args.lastDate)

        viewModel.showError.observe(this) { data ->
            showBaseError(data.msg, data.msgId) {}
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Applies the system window insets as padding of the root view
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val insetsStatusBar = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            val insetsNavigationBar =
                windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val left = binding.root.paddingLeft
            val top = insetsStatusBar.top
            val right = binding.root.paddingRight
            val bottom = insetsNavigationBar.bottom
            binding.root.setPadding(left, top, right, bottom)
            return@setOnApplyWindowInsetsListener windowInsets
        }

        binding.btnToolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.layoutDateFrom.setOnClickListener {
            showDatePickerDialog(true, args.lastDate, args.daysLeft)
        }

        binding.layoutDateTo.setOnClickListener {
            showDatePickerDialog(false, args.lastDate, args.daysLeft)
        }

        binding.btnNext.setOnClickListener {
            viewModel.onSendButtonClicked(
                timestampFrom,
                timestampTo,
                args.isStartForCreate,
                args.policyId
            )
        }

        // When editing an existing policy, both dates are pre-filled by calling onDateSet
        // directly, with the flag set before each call.
        if (!args.isStartForCreate) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = args.dateFrom
            isFromDate = true
            onDateSet(null, calendar[YEAR], calendar[MONTH], calendar[DAY_OF_MONTH])
            calendar.timeInMillis = args.dateTo
            isFromDate = false
            onDateSet(null, calendar[YEAR], calendar[MONTH], calendar[DAY_OF_MONTH])
        }
        binding.tvLeftDays.text =
            getString(R.string.card_insurance_day_count, args.daysLeft.toString())
        initObserve()
    }

    private fun initObserve() {
        initLiveData(viewModel.setVisibilityProgress) { b ->
            showBaseProgress(b) {}
        }
    }

    private fun showDatePickerDialog(isFromDate: Boolean, lastDate: Long, daysLeft: Int) {
        this.isFromDate = isFromDate

        val calendar = Calendar.getInstance()
        // Tomorrow is both the earliest selectable date and the date the dialog opens on.
        calendar.add(Calendar.DATE, 1)

        var minDate = calendar.timeInMillis
        var maxDate = lastDate

        if (isFromDate) {
            // Picking a new start clears the end date, since the old end may fall outside the new
            // start's window.
            timestampTo = 0
            binding.tvToDay.text = "--"
            binding.tvToMonth.text = "--"
            binding.tvToYear.text = "--"
        } else {
            // Without a chosen start, the end picker keeps the default range of tomorrow to
            // lastDate.
            if (timestampFrom > 0) {
                minDate = timestampFrom
                val calendarTo = Calendar.getInstance()
                calendarTo.timeInMillis = timestampFrom
                // The window includes the start day; for example, start 1 March with daysLeft 10
                // gives a maximum of 10 March.
                calendarTo.add(Calendar.DATE, daysLeft - 1)
                maxDate = calendarTo.timeInMillis
            }
        }

        val dialog = DatePickerDialog(
            requireContext(),
            R.style.datepicker,
            this,
            calendar[YEAR],
            calendar[MONTH],
            calendar[DAY_OF_MONTH]
        )

        // Limits are applied after construction because DatePickerDialog takes only the initial
        // date.
        dialog.datePicker.minDate = minDate
        dialog.datePicker.maxDate = maxDate

        dialog.show()
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Month names use the device locale, while day and year are shown as plain numbers.
        val simpleDateFormat = SimpleDateFormat("MMMM", Locale.getDefault())
        val calendar = Calendar.getInstance()
        // The month is zero-based; the time of day stays at the current moment, so timestamps
        // carry that hour and minute.
        calendar.set(year, month, dayOfMonth)

        if (isFromDate) {
            timestampFrom = calendar.timeInMillis
            binding.tvFromDay.text = dayOfMonth.toString()
            binding.tvFromMonth.text = simpleDateFormat.format(calendar.time)
            binding.tvFromYear.text = year.toString()
        } else {
            timestampTo = calendar.timeInMillis
            binding.tvToDay.text = dayOfMonth.toString()
            binding.tvToMonth.text = simpleDateFormat.format(calendar.time)
            binding.tvToYear.text = year.toString()
        }
    }

    override fun navigateToDocumentView(
        url: String?,
        cardId: Long,
        lastDate: Long,
        policyId: Long?,
        dateFrom: Long,
        dateTo: Long
    ) {
        // Both the URL and the policy id are required for the view destination; if either is null,
        // the raw values are shown in an error instead.
        if (url == null || policyId == null) {
            showBaseError("policyId: $policyId\npolicyUrl: $url", null) {}
        } else {
            // daysLeft is passed on from this screen's own arguments so the view screen can reopen
            // the picker with the same limit.
            navigateSafe(
                findNavController(),
                CardInsuranceDatePickerFragmentDirections.actionToInsuranceView(
                    url,
                    cardId,
                    lastDate,
                    policyId,
                    dateFrom,
                    dateTo,
                    args.daysLeft
                )
            )
        }
    }
}

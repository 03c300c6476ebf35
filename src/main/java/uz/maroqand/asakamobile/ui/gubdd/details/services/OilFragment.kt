/*
 * Shows a form for an oil entry (brand, valid distance, daily distance and a start date) and
 * passes the entered values to OilViewModel when the add button is pressed. The view model is set
 * up from the JSON navigation argument and may push a saved Oil back through setupOil to prefill
 * the form. The date comes back from a calendar screen as a fragment result keyed
 * "REQUEST_KEY_FILTER_CALENDAR". Every text change, the date result and the prefill all run
 * checkValidation, which keeps the add button disabled until all three fields are filled and
 * startDate is positive.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.services

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.Oil
import uz.maroqand.asakamobile.databinding.FragmentOilBinding
import uz.maroqand.asakamobile.dialog.TransactionSuccessDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.ViewUtils
import uz.maroqand.asakamobile.util.navigateSafe

class OilFragment : BaseFragment<FragmentOilBinding, OilViewModel>(
    FragmentOilBinding::inflate, viewModelClass = OilViewModel::class.java
), OilNavigation {

    private val args: OilFragmentArgs by navArgs()

    /**
     * -1 marks "no date chosen yet": checkValidation rejects it, and openDatePicker then opens the
     * calendar at the first day of the current month.
     */
    private var startDate = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the result is delivered when the calendar screen pops back
        // here. The key must match the requestKey passed in openDatePicker.
        setFragmentResultListener(
            "REQUEST_KEY_FILTER_CALENDAR"
        ) { _, bundle ->
            startDate = bundle.getLong("ARG_START_DATE")
            // The picked value is epoch milliseconds, shown as day.month.year with Locale.ROOT so
            // the digits do not depend on the device language.
            val startDateFormatted =
                SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(startDate)
            binding.tvDate.text = startDateFormatted
            checkValidation()
        }
        viewModel.setNavigator(this)
        viewModel.setup(args.dataJson)
        // Observers use the fragment itself as lifecycle owner, not the view lifecycle.
        viewModel.showError.observe(this) { data ->
            showBaseError(
                msg = data.msg,
                msgId = data.msgId,
                onClick = {}
            )
        }
        viewModel.showSuccess.observe(this) { showSuccess() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Captured once, before any insets arrive, so the original bottom padding can be restored
        // after the keyboard hides.
        val defaultBottom = binding.nestedScrollView.paddingBottom

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            binding.root.setPadding(
                binding.root.paddingLeft,

                // Status bar
                insets.getInsets((WindowInsetsCompat.Type.statusBars())).top,

                binding.root.paddingRight,

                // Navigation bar
                insets.getInsets((WindowInsetsCompat.Type.navigationBars())).bottom
            )
            // The root already carries the navigation bar height as bottom padding, so only the
            // part of the keyboard above it is added. For example, an IME bottom of 900 px with a
            // 48 px navigation bar gives 852 px of padding on the rounded container.
            val keyboardHeight = if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                binding.nestedScrollView.setPadding(
                    0,
                    0,
                    0,

                    // Small gap above the keyboard
                    ViewUtils.getPx(10)
                )
                val ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                ime - insets.getInsets((WindowInsetsCompat.Type.navigationBars())).bottom
            } else {
                binding.nestedScrollView.setPadding(
                    0,
                    0,
                    0,
                    defaultBottom
                )
                0
            }
            binding.viewRoundedContainer.setPadding(
                0,
                0,
                0,
                keyboardHeight,
            )
            insets
        }

        initView()
        initObserve()
    }

    private fun initView() {
        binding.btnToolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // Each field gets its own watcher, and any edit re-runs checkValidation.
        binding.etOilBrand.addTextChangedListener(textWatcher())
        binding.etOilDistance.addTextChangedListener(textWatcher())
        binding.etDailyDistance.addTextChangedListener(textWatcher())

        binding.layoutDate.setOnClickListener { openDatePicker() }
        binding.btnAdd.setOnClickListener {
            // A disabled button receives no clicks, so this runs only with a positive startDate
            // and three non-empty fields. The distances are passed as raw text for the view model
            // to parse.
            viewModel.onAddBtnClicked(
                startDate,
                binding.etOilBrand.text.toString(),
                binding.etOilDistance.text.toString(),
                binding.etDailyDistance.text.toString()
            )
        }
    }

    private fun textWatcher() = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            checkValidation()
        }

        override fun afterTextChanged(p0: Editable?) {

        }

    }

    private fun initObserve() {
        initLiveData(viewModel.setupOil, ::setupOil)
        initLiveData(viewModel.showProgressBar) {
            showBaseProgress(show = it) {}
        }
    }

    /**
     * Fields only need to be non-empty here. Their content is not checked, so "abc" in a distance
     * field still enables the button.
     */
    private fun checkValidation() {
        val condition = binding.etOilBrand.text.isNotEmpty() &&
                binding.etOilDistance.text.isNotEmpty() &&
                binding.etDailyDistance.text.isNotEmpty()

        binding.btnAdd.isEnabled = condition && startDate > 0
    }

    private fun openDatePicker() {
        val calendar = Calendar.getInstance()
        // Only the day is reset; the current time of day is kept in the default start position.
        calendar[Calendar.DAY_OF_MONTH] = 1
        // Once a date has been chosen, the picker reopens at that date instead of the month start.
        // The end bound is always the current moment.
        val startPositionDate = if (startDate == -1L) calendar.timeInMillis else startDate
        val endPositionDate = Calendar.getInstance().timeInMillis
        navigateSafe(
            findNavController(),
            OilFragmentDirections.actionToCalendarFragment(
                requestKey = "REQUEST_KEY_FILTER_CALENDAR",
                startDate = startPositionDate,
                endDate = endPositionDate
            ),
        )
    }

    private fun setupOil(oil: Oil) {
        // An empty Oil leaves the form blank and startDate at -1, so the button stays disabled
        // until the user fills everything in.
        if (oil.isEmpty().not()) {
            // A null lastFillDate falls back to the unset marker -1.
            startDate = oil.lastFillDate ?: -1L
            val startDateFormatted =
                SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(oil.lastFillDate)
            binding.tvDate.text = startDateFormatted
            binding.etOilBrand.setText(oil.brand)
            binding.etOilDistance.setText(oil.validDistance.toString())
            binding.etDailyDistance.setText(oil.dailyDistance.toString())
            checkValidation()
        }
    }

    private fun showSuccess() {
        TransactionSuccessDialog.Builder(requireContext())
            .setDialogTitle(R.string.gubdd_oil_successfully_added)
            .setCancelable(false)
            .setPositiveButton(R.string.action_back_to_my_service) { dialog ->
                dialog.dismiss()
                // Writes true under "key" into the previous screen's saved state before popping,
                // so that screen can read it when it resumes.
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "key",
                    true
                )
                findNavController().popBackStack()
            }
            .show()
    }

}

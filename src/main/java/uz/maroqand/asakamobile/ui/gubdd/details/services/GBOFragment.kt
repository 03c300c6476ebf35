/*
 * Runs a form screen where the user enters a name and a date range and submits them through the
 * view model's onAddBtnClicked. onCreate registers the calendar result listener, binds the
 * navigator and passes the JSON navigation argument to the view model. Any prefilled record comes
 * back through setupGBO and is copied into the fields and the two date fields. openDatePicker and
 * the result listener pass the range to the calendar screen and back under one shared request key.
 * checkValidation enables the add button after each change, and the success dialog flags the
 * previous back stack entry before popping.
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
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.GBO
import uz.maroqand.asakamobile.databinding.FragmentGboBinding
import uz.maroqand.asakamobile.dialog.TransactionSuccessDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.ViewUtils
import uz.maroqand.asakamobile.util.navigateSafe

class GBOFragment: BaseFragment<FragmentGboBinding, GBOViewModel>(
    FragmentGboBinding::inflate,
    GBOViewModel::class.java
), GBONavigation {

    private val args: GBOFragmentArgs by navArgs()

    /**
     * -1 means no date chosen yet: openDatePicker swaps it for a default range, and
     * checkValidation needs both dates above zero.
     */
    private var startDate: Long = -1
    private var endDate: Long = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This key must match the requestKey sent in openDatePicker, or the chosen range never
        // arrives here.
        setFragmentResultListener("REQUEST_KEY_FILTER_CALENDAR") { _, bundle ->
            startDate = bundle.getLong("ARG_START_DATE")
            endDate = bundle.getLong("ARG_END_DATE")

            val date = "${SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(startDate)} - ${
                SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(
                    endDate
                )
            }"
            binding.tvDate.text = date
            checkValidation()
        }

        viewModel.setNavigator(this)
        // Only the raw JSON is passed here; any prefilled values come back later through setupGBO,
        // observed in initObserve.
        viewModel.setup(args.dataJson)

        viewModel.showError.observe(this) {
            showBaseError(msg = it.msg, msgId = it.msgId, action = {})
        }
        viewModel.showSuccess.observe(this) {
            showSuccess()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is read once, before the listener runs, so hiding the keyboard restores the
        // layout's own padding and not a value the listener set.
        val nestedInitialPadding = binding.nestedScrollView.paddingBottom
        // Pads the root for the system bars and lifts the content above the keyboard
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            binding.root.updatePadding(top = topInset, bottom = bottomInset)

            // The root already pads for the navigation bar, so that height is subtracted: an IME
            // inset of 900 px over a 48 px bar gives 852 px.
            val imeHeight =
                if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                    val imeInset = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                    binding.nestedScrollView.setPadding(0, 0, 0, ViewUtils.getPx(10))
                    imeInset - bottomInset
                } else {
                    binding.nestedScrollView.setPadding(0, 0, 0, nestedInitialPadding)
                    0
                }

            binding.viewRoundedContainer.setPadding(0, 0, 0, imeHeight)

            insets
        }

        initView()

        initObserve()
    }

    private fun initView() {
        with(binding) {
            btnToolbarBack.setOnClickListener {
                findNavController().popBackStack()
            }

            // Validation runs on every keystroke, so the button follows the text as it is typed or
            // cleared.
            etName.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    checkValidation()
                }

                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }
            })

            layoutDate.setOnClickListener {
                openDatePicker()
            }

            btnAdd.setOnClickListener {
                // The button is enabled only after checkValidation passes, so both dates are above
                // zero at this point.
                viewModel.onAddBtnClicked(etName.text.toString(), startDate, endDate)
            }
        }
    }

    private fun checkValidation() {
        with(binding) {
            // For example, name "A" with startDate 0 and endDate 5 gives false, because both dates
            // must be positive.
            btnAdd.isEnabled =
                etName.text.isNotEmpty() && startDate > 0 && endDate > 0
        }

    }

    private fun openDatePicker() {
        val calendarStart = Calendar.getInstance()
        // The default start keeps the current time of day but moves to the first day of the
        // current month.
        calendarStart.set(Calendar.DAY_OF_MONTH, 1)

        // With no range chosen, the picker opens from the first of this month to now; otherwise it
        // reopens the last chosen range.
        val start = if (startDate == (-1).toLong()) {
            calendarStart.timeInMillis
        } else {
            startDate
        }

        val end = if (endDate == (-1).toLong()) {
            Calendar.getInstance().timeInMillis
        } else {
            endDate
        }

        findNavController().navigateSafe(
            GBOFragmentDirections.actionToCalendarFragment(
                requestKey = "REQUEST_KEY_FILTER_CALENDAR",
                startDate = start,
                endDate = end
            )
        )
    }

    private fun initObserve() {
        initLiveData(viewModel.setupGBO) {
            setupGBO(it)
        }
        initLiveData(viewModel.showProgressBar) {
            showBaseProgress(state = it, action = {})
        }
    }

    private fun setupGBO(gbo: GBO) {
        // An empty record leaves the form blank, with both dates still at -1.
        if (gbo.isEmpty().not()) {
            // A null date falls back to -1, which keeps the add button disabled.
            startDate = gbo.startDate ?: -1
            endDate = gbo.endDate ?: -1

            val date =
                "${SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(gbo.startDate)} - ${
                    SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(gbo.endDate)
                }"
            binding.tvDate.text = date
            binding.etName.setText(gbo.name)
            checkValidation()
        }
    }

    private fun showSuccess() {
        TransactionSuccessDialog.Builder(requireContext())
            .setDialogTitle(R.string.gubdd_gbo_successfully_added)
            .setCancelable(false)
            .setPositiveButton(R.string.action_back_to_my_service) {
                it.dismiss()
                // Setting "key" to true on the previous entry's SavedStateHandle lets that screen
                // see that a record was added once it resumes.
                findNavController().previousBackStackEntry?.savedStateHandle?.set("key", true)
                findNavController().popBackStack()
            }
            .show()
    }

}

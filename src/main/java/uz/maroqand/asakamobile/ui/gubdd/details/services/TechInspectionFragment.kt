/*
 * Shows a form for adding a technical inspection, with an inspector name and a date range. On
 * creation it hands the JSON navigation argument to the view model. A non-empty TechInspection
 * from that view model pre-fills the form. Dates come back from a calendar screen as a fragment
 * result under the same request key that openDatePicker sends. checkValidation enables the add
 * button only when a name and both dates are present. On success a dialog flags the previous back
 * stack entry and pops back to it.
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
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.TechInspection
import uz.maroqand.asakamobile.databinding.FragmentTechInspectionBinding
import uz.maroqand.asakamobile.dialog.TransactionSuccessDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.ViewUtils.getPx
import uz.maroqand.asakamobile.util.navigateSafe
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TechInspectionFragment :
    BaseFragment<FragmentTechInspectionBinding, TechInspectionViewModel>(
        FragmentTechInspectionBinding::inflate,
        TechInspectionViewModel::class.java
    ), TechInspectionNavigation {
    /**
     * A value of -1 means no date has been chosen yet: checkValidation rejects it because it
     * requires values above 0, and openDatePicker replaces it with a default.
     */
    private var startDate: Long = -1
    private var endDate: Long = -1

    private val args: TechInspectionFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is registered in onCreate so it is in place before the calendar screen returns; it
        // stores both epoch-millisecond values, shows them as dd.MM.yyyy and re-runs validation.
        setFragmentResultListener("REQUEST_KEY_FILTER_CALENDAR") { _, bundle ->
            startDate = bundle.getLong("ARG_START_DATE")
            endDate = bundle.getLong("ARG_END_DATE")
            val start = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(startDate)
            val end = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(endDate)
            binding.tvDate.text = "$start - $end"
            checkValidation()
        }

        val vm = viewModel

        vm.navigator = this

        // The raw dataJson argument goes to the view model, which later feeds setupTechInspection
        // through the LiveData observed in initObserve.
        vm.setup(args.dataJson)

        // These observers use the fragment, not its view, as lifecycle owner.
        vm.showError.observe(this) {
            showBaseError(it.msg, it.msgId) {}
        }
        vm.showSuccess.observe(this) {
            showSuccess()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is captured once, before any insets arrive, so the original bottom padding can be
        // restored when the keyboard hides.
        val nestedScrollViewInitialPadding = binding.nestedScrollView.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
            val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            v.updatePadding(
                top = imeInsets.top,
                bottom = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            )
            var scroll = 0
            // The root is already padded by the navigation bar height, so only the remainder is
            // added: an IME bottom of 900 and a navigation bar of 48 give 852 of padding for the
            // rounded container.
            if (windowInsets.isVisible(WindowInsetsCompat.Type.ime())) {
                scroll =
                    windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom - windowInsets.getInsets(
                        WindowInsetsCompat.Type.navigationBars()
                    ).bottom
                binding.nestedScrollView.setPadding(0, 0, 0, 10.getPx())
            } else {
                binding.nestedScrollView.setPadding(0, 0, 0, nestedScrollViewInitialPadding)
            }
            binding.viewRoundedContainer.setPadding(0, 0, 0, scroll)
            windowInsets
        }
        initView()
        initObserve()
    }

    private fun initView() {
        binding.apply {
            btnToolbarBack.setOnClickListener { findNavController().popBackStack() }

            // Only onTextChanged matters, so the button state follows every edit of the name.
            etName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                    checkValidation()
                }

                override fun afterTextChanged(p0: Editable?) = Unit

            })


            layoutDate.setOnClickListener { openDatePicker() }

            btnAdd.setOnClickListener {
                // The button is enabled only through checkValidation, so the dates passed here are
                // normally positive.
                viewModel.onAddBtnClicked(etName.text.toString(), startDate, endDate)
            }
        }
    }

    private fun initObserve() {
        with(viewModel) {
            // setupTechInspection delivers the pre-fill data; showProgressBar toggles the base
            // progress indicator.
            initLiveData(setupTechInspection) {
                setupTechInspection(it)
            }
            initLiveData(showProgressBar) {
                showBaseProgress(it) {}
            }
        }
    }

    private fun checkValidation() {
        binding.btnAdd.isEnabled =
            binding.etName.text.isNotEmpty() && startDate > 0 && endDate > 0
    }

    private fun openDatePicker() {
        // This uses the current time of day on the 1st of this month; for example, on the 20th the
        // default range runs from the 1st to now.
        val defaultStartDate = Calendar.getInstance().apply {
            set(Calendar.DATE, 1)
        }.timeInMillis

        val defaultEndDate = Calendar.getInstance().timeInMillis


        // The request key must match the one the listener in onCreate uses, or the chosen range
        // never comes back.
        val directions =
            TechInspectionFragmentDirections.actionToCalendarFragment("REQUEST_KEY_FILTER_CALENDAR", if (startDate == -1L) defaultStartDate else startDate, if (endDate == -1L) defaultEndDate else endDate)


        findNavController().navigateSafe(directions)
    }

    private fun setupTechInspection(techInspection: TechInspection) {
        // An empty record leaves the form blank; missing dates fall back to the -1 sentinel, so
        // validation fails until the user picks a range.
        if (!techInspection.isEmpty()) {

            startDate = techInspection.lastInspectionDate ?: -1
            endDate = techInspection.nextInspectionDate ?: -1
            binding.etName.setText(techInspection.inspectorName)
            val start =
                SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(
                    techInspection.lastInspectionDate
                )
            val end =
                SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(
                    techInspection.nextInspectionDate
                )
            binding.tvDate.text = "$start - $end"


            checkValidation()
        }
    }

    private fun showSuccess() {
        TransactionSuccessDialog
            .Builder(requireContext())
            .setDialogTitle(R.string.gubdd_inspection_successfully_added)
            .setCancelable(false)
            .setPositiveButton(R.string.action_back_to_my_service) {
                it.dismiss()
                // This sets "key" to true in the previous screen's saved state so that screen can
                // tell an inspection was added.
                findNavController().previousBackStackEntry?.savedStateHandle?.set("key", true)
                findNavController().popBackStack()
            }
            .show()
    }
}

/*
 * Collects a toning type and a date range and submits them through ToningViewModel. The view model
 * is seeded with the JSON string from the navigation arguments. If it emits a non-empty Toning,
 * setupToning prefills the fields. The date range comes back from the calendar screen as a
 * fragment result, and the type comes from a dialog. Each update reruns checkValidation to enable
 * the add button. On success a dialog sets "key" to true on the previous back stack entry's saved
 * state and pops back to it.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.services

import android.os.Bundle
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
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.Toning
import uz.maroqand.asakamobile.databinding.FragmentToningBinding
import uz.maroqand.asakamobile.dialog.GUBDDToningTypeDialog
import uz.maroqand.asakamobile.dialog.TransactionSuccessDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.ViewUtils
import uz.maroqand.asakamobile.util.navigateSafe

class ToningFragment :
    BaseFragment<FragmentToningBinding, ToningViewModel>(
        FragmentToningBinding::inflate,
        ToningViewModel::class.java,
    ), ToningNavigation {
    /**
     * -1 means no date chosen yet. openDatePicker then offers a default range, and checkValidation
     * keeps the add button disabled until both dates are above 0.
     */
    private var startDate: Long = -1
    private var endDate: Long = -1
    /**
     * 0 and 1 are the only values with a label. -1 means nothing was picked and keeps the add
     * button disabled.
     */
    private var type = -1
    private val args: ToningFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate under the same request key that openDatePicker passes to the
        // calendar screen, so the picked range arrives when this fragment is shown again.
        setFragmentResultListener("REQUEST_KEY_FILTER_CALENDAR") { _, bundle ->
            startDate = bundle.getLong("ARG_START_DATE")
            endDate = bundle.getLong("ARG_END_DATE")

            val date =
                SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(startDate) + " - " + SimpleDateFormat(
                    "dd.MM.yyyy",
                    Locale.ROOT
                ).format(endDate)
            binding.tvDate.text = date
            checkValidation()
        }

        viewModel.setNavigator(this)
        // setup gets the raw JSON string. Its parsed result comes back through
        // viewModel.setupToning, which initObserve routes to setupToning.
        viewModel.setup(args.dataJson)
        viewModel.showError.observe(this) {
            showBaseError(it.msg, it.msgId) {}
        }

        viewModel.showSuccess.observe(this) {
            showSuccess()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once, before any insets arrive, so hiding the keyboard restores the original bottom
        // padding instead of keeping the keyboard-time value.
        val initialPadding = binding.nestedScrollView.paddingBottom

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            val insetsBottomNav =
                windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            val imeVisible = windowInsets.isVisible((WindowInsetsCompat.Type.ime()))
            val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())

            // The root is padded by the navigation bar, so the keyboard height below is measured
            // above it. For example, an ime bottom of 900 with a navigation bar of 120 gives a
            // keyboardHeight of 780.
            binding.root.updatePadding(
                top = insets.top,
                bottom = insetsBottomNav
            )

            // Keyboard height above the navigation bar, or 0 when the keyboard is hidden
            val keyboardHeight: Int =
                if (imeVisible) ((imeInsets.bottom - insetsBottomNav).also {
                    binding.nestedScrollView.setPadding(
                        0, 0, 0,
                        ViewUtils.getPx(
                            10
                        )
                    )
                }) else (0.also {
                    binding.nestedScrollView.setPadding(
                        0, 0, 0,
                        initialPadding
                    )
                })
            // Lifts the rounded container by the keyboard height so it stays above the keyboard.
            // It drops back to 0 when the keyboard hides.
            binding.viewRoundedContainer.setPadding(
                0, 0, 0,
                keyboardHeight
            )

            // The insets are returned unconsumed, so child views still receive them.
            windowInsets
        }

        initView()
        initObserve()
    }

    private fun initView() {
        binding.apply {
            btnToolbarBack.setOnClickListener {
                findNavController().popBackStack()
            }

            layoutType.setOnClickListener {
                openTypePicker()
            }

            layoutDate.setOnClickListener {
                openDatePicker()
            }

            btnAdd.setOnClickListener {
                // Sends the current values unchanged. Whether the button can be tapped is decided
                // only by checkValidation.
                viewModel.onAddBtnClicked(startDate, endDate, type)
            }
        }
    }

    private fun initObserve() {
        initLiveData(viewModel.setupToning) {
            setupToning(it)
        }
        initLiveData(viewModel.showProgressBar) {
            showBaseProgress(it) {}
        }
    }

    private fun checkValidation() {
        // Example: startDate and endDate both set to positive millis with type 0 enables the
        // button. Any date still at -1, or a type of -1, disables it.
        binding.btnAdd.isEnabled = startDate > 0 && endDate > 0 && type > -1
    }

    private fun openDatePicker() {
        // The default start is the first day of the current month at the current time of day, and
        // the default end is now. Defaults are used only while a value is still -1.
        val defaultStartDate = Calendar.getInstance()
        defaultStartDate.set(Calendar.DATE, 1)

        navigateSafe(
            findNavController(),
            ToningFragmentDirections.actionToCalendarFragment(
                "REQUEST_KEY_FILTER_CALENDAR",
                if (startDate == -1L) defaultStartDate.timeInMillis else startDate,
                if (endDate == -1L) Calendar.getInstance().timeInMillis else endDate
            )
        )
    }

    private fun openTypePicker() {
        // Types other than 0 and 1 leave the label text unchanged but still recolour it and update
        // the validation.
        GUBDDToningTypeDialog(requireContext(), type) {
            type = it
            when (type) {
                0 -> binding.tvToningType.text = getString(R.string.gubdd_toning_back)
                1 -> binding.tvToningType.text = getString(R.string.gubdd_toning_back_and_front)
            }
            binding.tvToningType.setTextColor(
                resources.getColor(
                    R.color.colorContentPrimary,
                    resources.newTheme()
                )
            )

            checkValidation()
        }.show()
    }

    private fun setupToning(toning: Toning) {
        // For an empty Toning every field stays at -1 and the form stays blank, with the button
        // disabled.
        if (!toning.isEmpty) {
            // Null fields fall back to -1, the same "not chosen" marker the rest of the fragment
            // checks.
            type = toning.type ?: -1
            startDate = toning.startDate ?: -1
            endDate = toning.endDate ?: -1

            val date =
                SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(toning.startDate) + " - " + SimpleDateFormat(
                    "dd.MM.yyyy",
                    Locale.ROOT
                ).format(toning.endDate)
            binding.tvDate.text = date

            when (type) {
                0 -> binding.tvToningType.text = getString(R.string.gubdd_toning_back)
                1 -> binding.tvToningType.text = getString(R.string.gubdd_toning_back_and_front)
            }
            binding.tvToningType.setTextColor(
                resources.getColor(
                    R.color.colorContentPrimary,
                    resources.newTheme()
                )
            )

            checkValidation()
        }
    }

    private fun showSuccess() {
        TransactionSuccessDialog.Builder(requireContext())
            .setDialogTitle(R.string.gubdd_toning_successfully_added)
            .setCancelable(false)
            .setPositiveButton(R.string.action_back_to_my_service) {
                it.dismiss()

                // The flag is written while the previous entry is still below this one, before
                // popBackStack. The screen returned to can then read "key" to learn that a toning
                // was added.
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "key",
                    true
                )
                findNavController().popBackStack()
            }
            .show()
    }
}

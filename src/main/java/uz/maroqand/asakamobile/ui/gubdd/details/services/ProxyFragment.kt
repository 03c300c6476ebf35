/*
 * Lets the user enter or edit a proxy (first name, last name, passport series, a date range and a
 * type) and submit it through ProxyViewModel. The date range comes back from a calendar screen as
 * a fragment result, and the type comes from a picker dialog. Both are held in fields that
 * checkValidation reads, together with the three text inputs, to enable the add button. The view
 * model is set up from args.dataJson and can push a Proxy into setupProxy to prefill the form. On
 * success, a dialog flags the previous back stack entry and pops this screen.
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
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.Proxy
import uz.maroqand.asakamobile.databinding.FragmentProxyBinding
import uz.maroqand.asakamobile.dialog.GUBDDProxyTypeDialog
import uz.maroqand.asakamobile.dialog.TransactionSuccessDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.ViewUtils
import uz.maroqand.asakamobile.util.navigateSafe

class ProxyFragment : BaseFragment<FragmentProxyBinding, ProxyViewModel>(
    FragmentProxyBinding::inflate,
    ProxyViewModel::class.java
), ProxyNavigation {

    /**
     * -1 means "not chosen yet"; checkValidation needs both dates above 0, so an unset range keeps
     * the add button disabled.
     */
    private var startDate: Long = -1L
    private var endDate: Long = -1L
    /**
     * 0, 1 and 2 are the types that get a label; -1 means none has been picked.
     */
    private var type = -1

    private val args by navArgs<ProxyFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This key must match the one passed to the calendar in openDatePicker. getLong returns 0
        // for a missing entry, and 0 fails the `> 0` check in checkValidation.
        setFragmentResultListener("REQUEST_KEY_FILTER_CALENDAR") { _, bundle ->
            startDate = bundle.getLong("ARG_START_DATE")
            endDate = bundle.getLong("ARG_END_DATE")
            val startDateString = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(startDate)
            val endDateString = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(endDate)
            binding.tvDate.text = "$startDateString - $endDateString"
            checkValidation()
        }
        // Both assignments happen in onCreate, before any view exists; LiveData updates that touch
        // the binding are observed later, in initObserve.
        viewModel.navigator = this
        viewModel.setup(args.dataJson)
        viewModel.showError.observe(this) { pair ->
            showBaseError(pair.msg, pair.msgId) {}
        }
        viewModel.showSuccess.observe(this) {
            showSuccess()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This value is read once, outside the listener, so the original bottom padding can be
        // restored every time the keyboard hides.
        val initialBottomPadding = binding.nestedScrollView.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val safeTopInset =
                windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val safeBottomInset =
                windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            binding.root.updatePadding(top = safeTopInset)
            binding.root.updatePadding(bottom = safeBottomInset)

            // The IME bottom inset includes the navigation bar, which the root already pads for,
            // so that height is removed. For example, IME 900 px and navigation bar 48 px give 852
            // px.
            val imeHeight = if (windowInsets.isVisible(WindowInsetsCompat.Type.ime())) {
                windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom - safeBottomInset
            } else {
                0
            }

            if (windowInsets.isVisible(WindowInsetsCompat.Type.ime())) {
                binding.nestedScrollView.setPadding(0, 0, 0, ViewUtils.getPx(10))
            } else {
                binding.nestedScrollView.setPadding(0, 0, 0, initialBottomPadding)
            }

            // This lifts the rounded container above the keyboard by the net IME height, and
            // resets it to 0 when the keyboard is hidden.
            binding.viewRoundedContainer.setPadding(0, 0, 0, imeHeight)

            // The insets are returned unconsumed, so child views still receive them.
            windowInsets
        }

        initView()
        initObserve()
    }

    private fun initView() = with(binding) {
        btnToolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }
        // Each of the three watchers re-runs validation on every text change, so the button state
        // follows the input as it is typed.
        etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkValidation()
            }

            override fun afterTextChanged(s: Editable?) {}

        })
        etLastname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkValidation()
            }

            override fun afterTextChanged(s: Editable?) {}

        })
        etPassportSerial.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkValidation()
            }

            override fun afterTextChanged(s: Editable?) {}

        })
        layoutDate.setOnClickListener {
            openDatePicker()
        }
        layoutType.setOnClickListener {
            openTypePicker()
        }
        // The raw field values are sent as they are; the only gate is the button's enabled state
        // set by checkValidation.
        btnAdd.setOnClickListener {
            viewModel.onAddBtnClicked(
                name = etName.text.toString(),
                lastName = etLastname.text.toString(),
                passport = etPassportSerial.text.toString(),
                startDate = startDate,
                endDate = endDate,
                type = type,
            )
        }
    }

    private fun initObserve() {
        viewModel.apply {
            initLiveData(setupProxy) {
                setupProxy(it)
            }
            initLiveData(showProgressBar) {
                showBaseProgress(it) {}
            }
        }
    }

    private fun checkValidation() {
        // Every condition must hold. For example, filled texts and a valid date range with type -1
        // still give a disabled button.
        binding.btnAdd.isEnabled = binding.etName.text.isNotEmpty()
                && binding.etLastname.text.isNotEmpty()
                && binding.etPassportSerial.text.isNotEmpty()
                && startDate > 0
                && endDate > 0
                && type > -1

    }

    private fun openDatePicker() {
        val startCalendar = Calendar.getInstance()
        // When no dates are set, the calendar opens from day 1 of the current month (keeping the
        // current time of day) up to now; otherwise it opens on the stored range.
        startCalendar[Calendar.DAY_OF_MONTH] = 1
        val periodStart = if (startDate == -1L) startCalendar.timeInMillis else startDate
        val periodEndCalendar = Calendar.getInstance()
        val periodEnd = if (endDate == -1L) periodEndCalendar.timeInMillis else endDate
        findNavController().navigateSafe(
            ProxyFragmentDirections.actionToCalendarFragment(
                "REQUEST_KEY_FILTER_CALENDAR",
                periodStart,
                periodEnd
            )
        )
    }

    private fun openTypePicker() {
        // The current type is handed to the dialog, and the callback receives the chosen value.
        GUBDDProxyTypeDialog(requireContext(), type) {
            this.type = it
            // A value outside 0–2 is still stored, but the label text is left unchanged.
            when (type) {
                0 -> {
                    binding.tvProxyType.text = this.getString(R.string.gubdd_proxy_one_time)
                }

                1 -> {
                    binding.tvProxyType.text = this.getString(R.string.gubdd_proxy_special)
                }

                2 -> {
                    binding.tvProxyType.text = this.getString(R.string.gubdd_proxy_general)
                }
            }
            // Once any type is picked, the label switches to the primary content color.
            val mTheme = resources.newTheme()
            binding.tvProxyType.setTextColor(
                resources.getColor(R.color.colorContentPrimary, mTheme)
            )
            checkValidation()
        }.show()
    }

    private fun setupProxy(proxy: Proxy) {
        // Nothing is prefilled unless isEmpty() is false.
        if (!proxy.isEmpty()) {
            binding.apply {
                // Null fields fall back to the -1 sentinels, so a partial proxy keeps the button
                // disabled until the user completes it.
                startDate = proxy.startDate ?: -1L
                endDate = proxy.endDate ?: -1L
                type = proxy.type ?: -1
                etName.setText(proxy.firstName)
                etLastname.setText(proxy.lastName)
                etPassportSerial.setText(proxy.docSeries)
                val startDateString =
                    SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(proxy.startDate)
                val endDateString = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(proxy.endDate)
                binding.tvDate.text = "$startDateString - $endDateString"
                // This maps the type to a label the same way openTypePicker does, so an edited
                // proxy looks the same as a freshly picked one.
                when (type) {
                    0 -> {
                        binding.tvProxyType.text = this@ProxyFragment.getString(R.string.gubdd_proxy_one_time)
                    }

                    1 -> {
                        binding.tvProxyType.text = this@ProxyFragment.getString(R.string.gubdd_proxy_special)
                    }

                    2 -> {
                        binding.tvProxyType.text = this@ProxyFragment.getString(R.string.gubdd_proxy_general)
                    }
                }
                val mTheme = resources.newTheme()
                binding.tvProxyType.setTextColor(
                    resources.getColor(R.color.colorContentPrimary, mTheme)
                )
                // The setText calls above already fire the watchers, but this call also covers the
                // case where the texts are unchanged after the dates and type are set.
                checkValidation()
            }
        }
    }

    private fun showSuccess() {
        TransactionSuccessDialog.Builder(requireContext())
            .setDialogTitle(R.string.gubdd_proxy_successfully_added)
            .setCancelable(false)
            .setPositiveButton(R.string.action_back_to_my_service) {
                it.dismiss()
                // The flag is written before popBackStack because, after the pop,
                // previousBackStackEntry would point to a different entry.
                findNavController().previousBackStackEntry?.savedStateHandle?.set("key", true)
                findNavController().popBackStack()
            }.show()
    }


}

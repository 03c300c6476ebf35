/*
 * Collects the vehicle tech passport number, government plate number, phone and insurance start
 * date for the insurance purchase, along with acceptance of the public offer. Each text watcher
 * checks its field and reports the result to the view model, and the view model drives the next
 * button through enabledNextButton. onCreate passes args.maxAmount to the view model and
 * subscribes to its navigation, error and offer-link events. onViewCreated wires the inputs and
 * binds the display LiveData. The picked date comes back through onDateSet, and the next button
 * hands the cleaned inputs to viewModel.onNext; navigation then arrives through the
 * startInsurancePayment or startIndividualPreparation observers.
 */
package uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.preparation

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import java.time.LocalDate
import java.util.Calendar
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.component.SimpleTextWatcher
import uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance.OpenInsuranceOsagoRequestData
import uz.maroqand.asakamobile.databinding.FragmentInsuranceOsagoPreparationBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.AppUtils

class InsuranceOsagoPreparationFragment :
    BaseFragment<FragmentInsuranceOsagoPreparationBinding, InsuranceOsagoPreparationViewModel>(
        FragmentInsuranceOsagoPreparationBinding::inflate,
        InsuranceOsagoPreparationViewModel::class.java
    ),
    DatePickerDialog.OnDateSetListener {

    /**
     * Epoch millis of the picked start date, passed to onNext. It stays 0 until onDateSet runs.
     */
    private var timeStartInsuranceDate = 0L
    private var isInputValid: Boolean = false
    /**
     * Period text shown in the date field, empty until a date is picked. setStartDate redraws the
     * field from this value.
     */
    private var startDate: String = ""
    /**
     * Local checkbox state, flipped on every click and mirrored to the view model through
     * isChecked.
     */
    private var isInsuranceChecked: Boolean = false

    private val args: InsuranceOsagoPreparationFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setup must receive the navigation argument before onFirstViewAttach runs below.
        viewModel.setup(args.maxAmount)
        // These observers use the fragment as lifecycle owner rather than the view, so they are
        // registered once per fragment instance and outlive view recreation.
        viewModel.startInsurancePayment.observe(this) {
            startInsurancePayment(it!!)
        }

        viewModel.startIndividualPreparation.observe(this) {
            startInsuranceIndividual(it!!)
        }

        // The error dialog's callback pops this screen off the back stack.
        viewModel.showError.observe(this) { data ->
            showBaseError(data.msg, data.msgId) { findNavController().popBackStack() }
        }

        // The offer link opens in an external viewer only when the view model emits a non-empty
        // URL.
        viewModel.setUzagrosugurtaOffer.observe(this) { url ->
            if (url!!.isNotEmpty()) startActivity(Intent(Intent.ACTION_VIEW).also { it.data = Uri.parse(url) })
        }
        viewModel.onFirstViewAttach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserve()
    }

    private fun initView() {
        binding.tvAgreeOfferInsurance.setOnClickListener { viewModel.createPublicOfferUrl() }
        binding.btnBack.setOnClickListener { findNavController().popBackStack() }
        binding.btnHistory.setOnClickListener { startInsuranceHistory() }

        binding.inputGovernmentNumber.setOnFocusChangeListener { _, hasFocus ->
            binding.tilGovernmentNumber.isSelected = hasFocus
        }

        binding.etPhone.setOnFocusChangeListener { _, hasFocus ->
            binding.viewPhone.isSelected = hasFocus
        }

        // The phone field is masked with the pattern "## ### ## ##". Validation is rerun only when
        // the watcher reports the text as ready.
        binding.etPhone.addTextChangedListener(
            SimpleTextWatcher.Builder()
                .setParameters(binding.etPhone, "## ### ## ##")
                .setTextReadyListener(object : SimpleTextWatcher.TextReadyListener {
                    override fun onTextReady(text: String) {
                        checkValidation()
                    }
                }).build()
        )

        binding.insuranceStartDate.setOnClickListener { showDatePickerDialog() }

        // Toggles the flag, swaps the left drawable to match, then reports the new state.
        binding.checkBox.setOnClickListener {
            isInsuranceChecked = isInsuranceChecked.not()
            binding.checkBox.setCompoundDrawablesWithIntrinsicBounds(
                if (isInsuranceChecked) R.drawable.checkbox_checked else R.drawable.checkbox_unchecked1,
                0, 0, 0
            )
            viewModel.isChecked(isInsuranceChecked)
        }


        binding.inputGovernmentNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // At exactly 8 characters the plate is checked against regexPattern, e.g. "01A123BC"
            // or "01123ABC". A match clears the error, moves focus to the phone field and flags
            // the plate valid. A mismatch flags it invalid and shows the plate error. At any other
            // length, an empty field hides the clear button and shows the empty-field error, while
            // a non-empty field shows the clear button with no error.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length == 8) {
                    if (s.toString().matches(regexPattern)) {
                        binding.tilGovernmentNumber.error = null
                        binding.etPhone.requestFocus()
                        viewModel.isInputGovNumber(true)
                        checkValidation()
                    } else {
                        viewModel.isInputGovNumber(false)
                        binding.tilGovernmentNumber.error =
                            getString(R.string.error_insurance_gov_number)
                        binding.tilGovernmentNumber.setErrorIconTintMode(PorterDuff.Mode.CLEAR)
                    }
                } else {
                    checkValidation()
                    binding.tilGovernmentNumber.error =
                        if (s.isNullOrEmpty()) { binding.clearGovNumber.visibility = View.GONE
                            getString(R.string.error_message_empty_field) } else { binding.clearGovNumber.visibility = View.VISIBLE
                            null }
                }
            }
        })

        // Clearing the text fires the watcher above, which hides this button and shows the
        // empty-field error.
        binding.clearGovNumber.setOnClickListener {
            binding.inputGovernmentNumber.setText("")
        }

        // The date field is filled only from code in onDateSet or setStartDate, so this watcher
        // revalidates after every date change.
        binding.insuranceStartDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkValidation()
            }
        })

        binding.inputRegistrationNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Same scheme as the plate field, but for 10 characters against regexTexPassport, e.g.
            // "AAF1234567". A match moves focus on to the plate field.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length == 10) {
                    if (s.toString().matches(regexTexPassport)) {
                        binding.tilRegistrationNumber.error = null
                        binding.inputGovernmentNumber.requestFocus()
                        viewModel.isInputTechPassport(true)
                        checkValidation()
                    } else {
                        viewModel.isInputTechPassport(false)
                        binding.tilRegistrationNumber.error =
                            getString(R.string.error_insurance_tech_number)
                        binding.tilRegistrationNumber.setErrorIconTintMode(PorterDuff.Mode.CLEAR)
                    }
                } else {
                    checkValidation()
                    binding.tilRegistrationNumber.error =
                        if (s.isNullOrEmpty()) { binding.clearRegisNumber.visibility = View.GONE
                            getString(R.string.error_message_empty_field) } else { binding.clearRegisNumber.visibility = View.VISIBLE
                            null }
                }
            }
        })

        binding.clearRegisNumber.setOnClickListener {
            binding.inputRegistrationNumber.setText("")
        }

        // The phone is reduced to digits, so "90 123 45 67" becomes "901234567". The plate and
        // passport numbers are sent exactly as typed.
        binding.btnNext.setOnClickListener {
            val phone = binding.etPhone.text.toString().replace("\\D".toRegex(), "")
            val regNumber = binding.inputRegistrationNumber.text.toString()
            val govNumber = binding.inputGovernmentNumber.text.toString()

            viewModel.onNext(regNumber, govNumber, phone, timeStartInsuranceDate)
        }
    }

    private fun initObserve() {
        // The view model is asked to push its initial view state before the observers below
        // subscribe.
        viewModel.initSetView()

        initLiveData(viewModel.showProgress) { showBaseProgress(it) }

        // maxAmount is converted to Long and formatted as a balance inside the info text.
        initLiveData(viewModel.setInfo) { maxAmount ->
            binding.tvInfo.text = getString(
                R.string.text_info_insurance,
                AppUtils.getFormattedBalance(maxAmount.toLong())
            )
        }

        initLiveData(viewModel.enabledNextButton) { enable -> binding.btnNext.isEnabled = enable }

        // The setData event replays startDate and the checkbox drawable, for example into a
        // recreated view.
        initLiveData(viewModel.setData) { setStartDate() }

        initLiveData(viewModel.setPhoneNumber) { binding.etPhone.setText(it) }
    }

    private fun startInsurancePayment(insuranceOsagoData: OpenInsuranceOsagoRequestData) {
        findNavController().navigate(
            InsuranceOsagoPreparationFragmentDirections
                .actionInsuranceOsagoPreparationFragmentToUzAgroInsurancePaymentFragment(
                    insuranceOsagoData
                )
        )
    }

    private fun startInsuranceIndividual(insuranceOsagoData: OpenInsuranceOsagoRequestData) {
        findNavController().navigate(InsuranceOsagoPreparationFragmentDirections.actionInsuranceOsagoPreparationFragmentToInsuranceOsagoPreparationIndividualFragment(
            insuranceOsagoData
        ))
    }

    private fun startInsuranceHistory() {
        findNavController().navigate(InsuranceOsagoPreparationFragmentDirections.actionInsuranceOsagoPreparationFragmentToUzAgroInsuranceHistoryFragment())
    }

    /**
     * Checks only lengths, non-emptiness and the phone mask. The regex results reach the view
     * model separately through isInputGovNumber and isInputTechPassport.
     */
    private fun checkValidation() {
        isInputValid = false
        if (binding.inputRegistrationNumber.text.toString().length == 10 &&
            binding.inputGovernmentNumber.text.toString().length == 8 &&
            !binding.insuranceStartDate.text.isNullOrEmpty() &&
            !binding.etPhone.text.isNullOrEmpty() &&
            SimpleTextWatcher().isTextReady(binding.etPhone.text.toString(), "## ### ## ##") ) {
            isInputValid = true
        }
        viewModel.isInputValid(isInputValid)
    }

    /**
     * The picker opens on today, and minDate is set to the current moment so no earlier day can be
     * chosen.
     */
    private fun showDatePickerDialog() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val now = calendar.timeInMillis

        val datePickerDialog = DatePickerDialog(requireContext(), R.style.datepicker, this, year, month, day)
        datePickerDialog.window?.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.bg_picker_dialog))
        datePickerDialog.datePicker.minDate = now
        datePickerDialog.show()
    }

    /**
     * Calendar.getInstance holds the current time, and set changes only year, month and day, so
     * the stored millis keep today's time of day. DatePicker months are 0-based, hence the +1
     * below.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val cal = Calendar.getInstance()
        cal.set(year, month, dayOfMonth)
        timeStartInsuranceDate = cal.timeInMillis

        val monthNumber = month + 1
        // The period ends on the day before the same date one year later
        val endDate = LocalDate.of(year, monthNumber, dayOfMonth).plusYears(1).minusDays(1)
        // Day and month are written without zero padding, so the string length varies.
        startDate = "$dayOfMonth.$monthNumber.$year - ${endDate.dayOfMonth}.${endDate.monthValue}.${endDate.year}"
        // Grey out the second half of the period text
        val spannable: Spannable = SpannableString(startDate)
        // (length - 1) / 2 is the first greyed index. A 19-character period greys indices 9 to 18,
        // starting at the dash. setText runs on every iteration, and the last call shows all the
        // spans.
        for (i in (startDate.length - 1) / 2 until startDate.length) {
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#B3B4C6")), i, i + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            binding.insuranceStartDate.setText(spannable, TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * When startDate is still empty the loop range is 0 until 0, so the date field is left
     * untouched.
     */
    private fun setStartDate() {
        binding.checkBox.setCompoundDrawablesWithIntrinsicBounds(
            if (isInsuranceChecked) R.drawable.checkbox_checked else R.drawable.checkbox_unchecked,
            0, 0, 0
        )

        // Grey out the second half of the period text
        val spannable: Spannable = SpannableString(startDate)
        for (i in (startDate.length - 1) / 2 until startDate.length) {
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#B3B4C6")), i, i + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            binding.insuranceStartDate.setText(spannable, TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * Plate format: two digits followed by either letter, three digits, two letters, or three
     * digits, three letters. Only uppercase Latin letters match.
     */
    private val regexPattern = "^[0-9]{2}([A-Z][0-9]{3}[A-Z]{2}|[0-9]{3}[A-Z]{3})\$".toRegex()
    /**
     * There is no trailing anchor, but String.matches needs the whole input to match, so exactly
     * three letters and seven digits pass.
     */
    private val regexTexPassport = "^[A-Z]{3}[0-9]{7}".toRegex()
}

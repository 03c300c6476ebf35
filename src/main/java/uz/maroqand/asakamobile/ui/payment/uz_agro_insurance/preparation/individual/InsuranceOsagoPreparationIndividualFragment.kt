/*
 * Collects a registration number and an insurance start date for an individual OSAGO policy,
 * checks them on screen, and passes them to the view model, which controls the next button and
 * starts the payment step. onCreate hands the navigation argument to setup and subscribes to
 * enabledNextButton and startInsurancePayment before calling onFirstViewAttach. onViewCreated
 * wires the click and text listeners and writes each value published on setBirthday into the date
 * field. Every accepted edit in either field reruns checkValidation, whose result the view model
 * turns into the button state.
 */
package uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.preparation.individual

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance.OpenInsuranceOsagoRequestData
import uz.maroqand.asakamobile.databinding.FragmentInsuranceOsagoPreparationIndividualBinding
import uz.maroqand.asakamobile.dialog.DatePickerDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import java.util.Calendar

class InsuranceOsagoPreparationIndividualFragment :
    BaseFragment<FragmentInsuranceOsagoPreparationIndividualBinding, InsuranceOsagoPreparationIndividualViewModel>(
        FragmentInsuranceOsagoPreparationIndividualBinding::inflate,
        InsuranceOsagoPreparationIndividualViewModel::class.java
    ) {
    private val args by navArgs<InsuranceOsagoPreparationIndividualFragmentArgs>()
    /**
     * matches() tests the whole string, so the pattern accepts exactly two uppercase Latin letters
     * followed by seven digits, for example "AB1234567".
     */
    private val regexPassport = "^[A-Z]{2}[0-9]{7}".toRegex()

    private var isInputValid = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setup(args.insuranceOsagoData)
        viewModel.enabledNextButton.observe(this) { binding.btnNext.isEnabled = it }
        viewModel.startInsurancePayment.observe(this) { startPaymentScreen(it) }
        viewModel.onFirstViewAttach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserve()
    }

    private fun initView() {
        binding.btnBack.setOnClickListener { findNavController().popBackStack() }
        binding.btnHistory.setOnClickListener {
            findNavController().navigate(
                InsuranceOsagoPreparationIndividualFragmentDirections
                    .actionInsuranceOsagoPreparationIndividualFragmentToUzAgroInsuranceHistoryFragment()
            )
        }

        binding.insuranceStartDate.setOnClickListener { showDatePickerDialog() }
        binding.insuranceStartDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkValidation()
            }
        })
        binding.clearRegisNumber.setOnClickListener {
            binding.inputRegistrationNumber.setText("")
        }
        binding.inputRegistrationNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Only a 9-character entry is checked against the pattern. "ab1234567" fails
                // because it is lowercase, so the error is shown and checkValidation is skipped,
                // leaving the last reported validity unchanged.
                if (s.toString().length == 9) {
                    if (regexPassport.matches(s.toString())) {
                        binding.tilRegistrationNumber.error = null
                        checkValidation()
                    } else {
                        binding.tilRegistrationNumber.error =
                            getString(R.string.error_insurance_passport_data)
                        // The CLEAR tint mode draws the error icon transparent, so only the
                        // message text is visible.
                        binding.tilRegistrationNumber.setErrorIconTintMode(PorterDuff.Mode.CLEAR)
                    }
                } else {
                    // Other lengths get no format error. Empty text shows the required-field
                    // message and hides the clear button, while partial text clears the error and
                    // shows the button. Validation still runs, so a 5-character entry counts as
                    // filled.
                    binding.tilRegistrationNumber.error = if (s.isNullOrEmpty()) {
                        binding.clearRegisNumber.visibility = View.GONE
                        getString(R.string.error_message_empty_field)
                    } else {
                        binding.clearRegisNumber.visibility = View.VISIBLE
                        null
                    }
                    checkValidation()
                }
            }
        })
        // The raw field text is sent as it is; the format check above does not block this click.
        binding.btnNext.setOnClickListener {
            val registrationNumber = binding.inputRegistrationNumber.text.toString()
            viewModel.onNext(registrationNumber)
        }
    }

    private fun initObserve() {
        initLiveData(viewModel.setBirthday) { binding.insuranceStartDate.setText(it) }
    }

    /**
     * Validity here means only that both fields are non-empty. The registration number format is
     * not part of it.
     */
    private fun checkValidation() {
        isInputValid = false
        if (!binding.inputRegistrationNumber.text.isNullOrEmpty() &&
            !binding.insuranceStartDate.text.isNullOrEmpty()
        ) {
            isInputValid = true
        }
        viewModel.isInputValid(isInputValid)
    }

    private fun showDatePickerDialog() {
        // The picker's maximum is the current moment, so future dates cannot be chosen. Confirming
        // passes the selected milliseconds to viewModel.birthDay, and the field updates only when
        // setBirthday publishes text.
        DatePickerDialog.Builder(requireContext())
            .setDialogDefaultDate()
            .setPositiveButton(R.string.action_yes) { d: BottomSheetDialog, l: Long ->
                viewModel.birthDay(l)
                d.dismiss()
            }
            .setDialogMaxDate(Calendar.getInstance().timeInMillis)
            .show()
    }

    /**
     * Opens the payment screen with the request data emitted by startInsurancePayment, passed
     * unchanged as the navigation argument.
     */
    private fun startPaymentScreen(data: OpenInsuranceOsagoRequestData) {
        findNavController().navigate(
            InsuranceOsagoPreparationIndividualFragmentDirections
                .actionInsuranceOsagoPreparationIndividualFragmentToUzAgroInsurancePaymentFragment(
                    data
                )
        )
    }
}

package uz.maroqand.asakamobile.ui.auth.sign_up.user_info

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.FragmentUserInfoBinding
import uz.maroqand.asakamobile.ui.auth.sign_up.NavigationListener
import uz.maroqand.asakamobile.ui.auth.sign_up.SignUpActivity
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment

/**
 * Page 0 of sign-up: name, password and the offer; Next asks the server for the SMS code and
 * opens page 1 with what was entered.
 */
class UserInfoFragment :
    BaseFragment<FragmentUserInfoBinding, UserInfoViewModel>(
        FragmentUserInfoBinding::inflate,
        UserInfoViewModel::class.java
    ), NavigationListener {

    private var mPhone = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as SignUpActivity).setListener(this, 0)

        viewModel.setTextPhoneLiveData.initLiveData {
            mPhone = it
            binding.etPhone.setText(it.removePrefix(PHONE_PREFIX))
        }
        viewModel.setEnableNextButtonLiveData.initLiveData { binding.btnNext.isEnabled = it }
        viewModel.setVisibleProgressLiveData.initLiveData {
            binding.progressBarLogIn.visibility = if (it) View.VISIBLE else View.GONE
            binding.btnNext.isEnabled = !it && isValid()
            binding.btnNext.text = if (it) "" else getString(R.string.action_next)
        }
        viewModel.showErrorLiveData.initLiveData { showBaseError(it.msg, it.msgId) }
        viewModel.startSignUpSmsFragmentLiveData.initLiveData {
            (requireActivity() as SignUpActivity).changeFragment(1, it)
        }

        binding.tvPrefixPhone.text = "+$PHONE_PREFIX"
        // The number is the one login checked; sign-up keeps it.
        binding.etPhone.isEnabled = false
        listOf(binding.etFirstName, binding.etLastName, binding.etPassword1, binding.etPassword2)
            .forEach { it.doAfterTextChanged { validate() } }
        binding.checkBox.setOnCheckedChangeListener { _, _ -> validate() }
        binding.btnTerms.setOnClickListener { Navigator.startPublicOfferAppActivity(requireContext()) }
        binding.btnNext.setOnClickListener {
            viewModel.onNext(
                binding.etFirstName.text.toString().trim(),
                binding.etLastName.text.toString().trim(),
                mPhone,
                binding.etPassword1.text.toString()
            )
        }
    }

    private fun isValid(): Boolean {
        val password = binding.etPassword1.text.toString()
        return binding.etFirstName.text.toString().isNotBlank() &&
            binding.etLastName.text.toString().isNotBlank() &&
            password.length >= MIN_PASSWORD_LENGTH &&
            password == binding.etPassword2.text.toString() &&
            binding.checkBox.isChecked
    }

    private fun validate() {
        val password = binding.etPassword1.text.toString()
        binding.tilPassword1.error =
            if (password.isNotEmpty() && password.length < MIN_PASSWORD_LENGTH)
                getString(R.string.error_message_password_length)
            else null
        binding.tilPassword2.error =
            if (binding.etPassword2.text.toString().isNotEmpty() && binding.etPassword2.text.toString() != password)
                getString(R.string.error_message_password_not_equals_first)
            else null
        binding.btnNext.isEnabled = isValid()
    }

    override fun onStartFragment(bundle: Bundle?) {}

    override fun onBackFragment() {}

    companion object {
        private const val PHONE_PREFIX = "998"
        private const val MIN_PASSWORD_LENGTH = 8
    }
}

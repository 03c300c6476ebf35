/*
 * Drives the login screen through three modes posted by the view model: default (phone only, Next
 * off), sign-in (password and forgot link shown) and sign-up. The phone field is masked, and its
 * watcher tells the view model when the number becomes complete and when it stops being so. Next
 * sends the digits and the password. Progress flags, errors and two navigation events arrive as
 * LiveData; the errors and navigations are cleared once handled.
 */
package uz.maroqand.asakamobile.ui.auth.login.login_screen

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.findNavController
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.component.SimpleTextWatcher
import uz.maroqand.asakamobile.databinding.FragmentLoginBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.ViewUtils

/**
 * Asks for the phone number; once it is complete LoginViewModel checks whether it is registered
 * and switches to sign-in (password, then the SMS code) or to sign-up.
 */
class LoginFragment :
    BaseFragment<FragmentLoginBinding, LoginViewModel>(
        FragmentLoginBinding::inflate,
        LoginViewModel::class.java
    ) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        insets(binding.viewRoundedContainer)
        initView()
        initObserve()
    }

    /** The nine typed digits, without the mask's spaces, as the forgot-password screen sends them. */
    private fun phone() = binding.etAccount.text.toString().replace("\\D".toRegex(), "")

    private fun initView() {
        // The country code sits in a separate label, so the digits that phone() sends never
        // include it.
        binding.tvPrefixPhone.text = "+$PHONE_PREFIX"
        binding.btnNext.setOnClickListener {
            // For example, a field showing "90 123 45 67" is sent as "901234567".
            viewModel.onNextClick(phone(), binding.etPassword.text.toString())
        }
        binding.etPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) binding.btnNext.performClick()
            // Returning false leaves the Done action unconsumed, so the system's own handling
            // still runs after the click.
            false
        }
        binding.btnClearNumber.setOnClickListener { binding.etAccount.setText("") }
        binding.btnForgotPassword.setOnClickListener {
            Navigator.startForgotActivity(requireContext(), phone())
        }
        binding.btnDemo.setOnClickListener {
            findNavController().navigate(LoginFragmentDirections.actionLoginToDemo())
        }
        binding.etAccount.setOnFocusChangeListener { _, hasFocus -> binding.viewPhone.isSelected = hasFocus }
    }

    private fun initObserve() {
        viewModel.setupLoginField.initLiveData {
            // The mask has nine digit places, as in "90 123 45 67". The ready listener gets the
            // field's text once the mask is filled; the not-ready listener fires otherwise.
            binding.etAccount.addTextChangedListener(
                SimpleTextWatcher.Builder()
                    .setParameters(binding.etAccount, "## ### ## ##")
                    .setTextReadyListener(object : SimpleTextWatcher.TextReadyListener {
                        override fun onTextReady(text: String) {
                            // The registration check starts once the number is complete, without
                            // waiting for Next.
                            viewModel.checkNumberIsRegistered(text)
                        }
                    })
                    .setTextNotReadyListener(object : SimpleTextWatcher.TextNotReadyListener {
                        override fun onTextNotReady() {
                            viewModel.onPhoneNotReady()
                        }
                    })
                    .build()
            )
        }
        viewModel.setupPasswordField.initLiveData {
            // Done on the keyboard then reaches the editor-action listener, which clicks Next.
            binding.etPassword.imeOptions = EditorInfo.IME_ACTION_DONE
        }
        viewModel.setupDefaultMode.initLiveData {
            binding.groupPassword.visibility = View.GONE
            binding.btnForgotPassword.visibility = View.GONE
            // Only sign-in mode, sign-up mode or the end of login progress enable Next again.
            binding.btnNext.isEnabled = false
            binding.btnNext.setText(R.string.action_next)
            binding.tvError.visibility = View.GONE
        }
        viewModel.setupSignInMode.initLiveData {
            binding.groupPassword.visibility = View.VISIBLE
            binding.btnForgotPassword.visibility = View.VISIBLE
            binding.btnNext.isEnabled = true
            binding.btnNext.setText(R.string.action_login)
            // Sign-in moves the keyboard to the password; sign-up hides it, as the password field
            // is hidden there.
            ViewUtils.focusKeyboard(activity, binding.etPassword)
        }
        viewModel.setupSignUpMode.initLiveData {
            binding.groupPassword.visibility = View.GONE
            binding.btnForgotPassword.visibility = View.GONE
            binding.btnNext.isEnabled = true
            binding.btnNext.setText(R.string.action_next)
            ViewUtils.hideKeyboard(activity)
        }
        viewModel.setVisibleAuthProgress.initLiveData {
            binding.progressBarAuth.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.setVisibleClearButton.initLiveData {
            binding.btnClearNumber.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.setVisibleLoginProgress.initLiveData {
            // The label gives way to the progress drawn over the button.
            binding.progressBarLogin.visibility = if (it) View.VISIBLE else View.GONE
            binding.btnNext.isEnabled = !it
            // Ending progress restores the login label, whatever the button said before it
            // started.
            binding.btnNext.text = if (it) "" else getString(R.string.action_login)
        }
        // The events below are consumed (set to null), so a view made again on the way back
        // doesn't repeat them.
        viewModel.showError.initLiveData {
            // Setting null re-delivers to this observer, and the null check makes that second
            // delivery do nothing.
            it?.let { error ->
                viewModel.showError.value = null
                showBaseError(error.msg, error.msgId)
            }
        }
        viewModel.startConfirmation.initLiveData { it: LoginViewModel.StartConfirmation? ->
            if (it != null) {
                viewModel.startConfirmation.value = null
                // ConfirmLoginFragmentArgs.fromBundle on the other side throws if any of these
                // five arrives missing or, for the strings, null.
                findNavController().navigate(
                    LoginFragmentDirections.actionLoginToConfirmation(
                        it.phone, it.password, it.smsPhone, it.confirmId, it.expirationTime
                    )
                )
            }
        }
        viewModel.startSignUpActivity.initLiveData { it: String? ->
            if (it != null) {
                viewModel.startSignUpActivity.value = null
                // The non-null value becomes the sign-up screen's only navigation argument.
                findNavController().navigate(LoginFragmentDirections.actionLoginToSignUp(it))
            }
        }
    }

    companion object {
        private const val PHONE_PREFIX = "998"
    }
}

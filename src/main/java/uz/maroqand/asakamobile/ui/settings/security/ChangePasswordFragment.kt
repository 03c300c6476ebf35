/*
 * Runs the change-password screen. Three fields are checked locally as the user types, and the
 * save button sends the old password and both new entries to the view model. The fragment
 * registers itself as the view model's navigator. It observes button-enable, success and error
 * streams in onCreate, with the fragment as owner, and the progress stream in onViewCreated
 * through initLiveData. Success shows a toast and goes back; errors go to showBaseError with an
 * empty callback. Several paths write btnSave.isEnabled, so whichever runs last decides the button
 * state.
 */
package uz.maroqand.asakamobile.ui.settings.security

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.FragmentChangePasswordBinding
import uz.maroqand.asakamobile.toast.SuccessToast
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.ViewUtils

class ChangePasswordFragment :
    BaseFragment<FragmentChangePasswordBinding, ChangePassViewModel>(
        FragmentChangePasswordBinding::inflate,
        ChangePassViewModel::class.java
    ), ChangePassNavigation {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator is set before onFirstViewAttach runs at the end of onCreate, so the view
        // model already has it during that first call.
        viewModel.setNavigator(this)
        viewModel.setEnableNextButton.observe(
            this,
            ::setEnableNextButton
        )
        viewModel.changePasswordSuccess.observe(this, {
            changePasswordSuccess()
        })
        viewModel.showError.observe(this, {
            showBaseError(it.msg, it.msgId) {

            }
        })
        viewModel.onFirstViewAttach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root is padded by the status and navigation bars. While the keyboard is visible, the
        // container's bottom padding is the keyboard height minus the navigation bar the root
        // already pads: a 900 px keyboard with a 48 px bar gives 852. Otherwise the scroll view
        // gets a bottom padding of 32 dp plus 56 dp.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val statusBarSize = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navBarSize = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            binding.root.setPadding(0, statusBarSize, 0, navBarSize)
            val bottom: Int
            if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                bottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom - navBarSize
                binding.nestedScrollView.setPadding(0, 0, 0, 0)
            } else {
                bottom = 0
                binding.nestedScrollView.setPadding(0, 0, 0, ViewUtils.getPx(32) + ViewUtils.getPx(56))
            }
            binding.viewRoundedContainer.setPadding(0, 0, 0, bottom)
            // The insets are returned unchanged to the framework after the padding is applied.
            insets
        }
        initView()
        initObserve()
    }

    private fun initView() {
        binding.btnToolbarBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.etOldPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null text counts as length 0, so the length error appears for anything under 8
                // characters, including an empty field.
                binding.viewOldPassword.error = if ((s?.length ?: 0) < 8) {
                    getString(R.string.error_message_password_length)
                } else {
                    null
                }
                checkValidation()
            }
        })
        binding.etPassword1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.viewPassword1.error = if ((s?.length ?: 0) < 8) {
                    getString(R.string.error_message_password_length)
                } else {
                    null
                }
                checkValidation()
            }
        })
        binding.etPassword2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // This error is only recomputed when the confirmation field changes, so editing
                // the first new password afterwards leaves it stale. The save button still
                // compares both fields.
                binding.viewPassword2.error = if (s.toString() != binding.etPassword1.text.toString()) {
                    getString(R.string.error_message_password_not_equals_first)
                } else {
                    null
                }
                checkValidation()
            }
        })
        // The raw field texts are passed as typed. The only local gate is whether the button is
        // enabled.
        binding.btnSave.setOnClickListener {
            viewModel.onNext(
                binding.etOldPassword.text.toString(),
                binding.etPassword1.text.toString(),
                binding.etPassword2.text.toString()
            )
        }
    }

    private fun initObserve() {
        initLiveData(
            viewModel.setVisibleProgress,
            ::setVisibleProgress
        )
    }

    private fun checkValidation() {
        // The button is enabled only when every field has at least 8 characters and both new
        // entries match. For example, "abcdefgh" with "12345678" twice enables it, while a
        // 7-character old password keeps it off.
        binding.btnSave.isEnabled = (binding.etOldPassword.text?.length ?: 0) >= 8
                && (binding.etPassword1.text?.length ?: 0) >= 8
                && (binding.etPassword2.text?.length ?: 0) >= 8
                && binding.etPassword1.text.toString() == binding.etPassword2.text.toString()
    }

    /**
     * The view model can override the local validation result. The next text change recomputes it
     * through checkValidation.
     */
    private fun setEnableNextButton(isEnable: Boolean) {
        binding.btnSave.isEnabled = isEnable
    }

    private fun changePasswordSuccess() {
        SuccessToast.makeText(
            requireActivity(),
            R.string.message_success_change_password
        ).show()
        // After the toast, the screen is left through the activity's back handling.
        requireActivity().onBackPressed()
    }

    private fun setVisibleProgress(isLoading: Boolean) {
        // While loading, the button is disabled and its label cleared so the progress bar shows in
        // its place. When loading ends, the button is enabled again whatever the field contents
        // are.
        binding.btnSave.isEnabled = !isLoading
        binding.btnSave.text = if (isLoading) "" else getString(R.string.action_change)
        binding.progressBarSave.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}

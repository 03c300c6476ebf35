/*
 * Screen where the user enters a new password twice and submits it with the confirmation id
 * received through navigation arguments. Errors are observed in onCreate with the fragment as
 * owner, while the progress flag is observed in onViewCreated with the view lifecycle, because it
 * writes to binding views. Save stays disabled until both fields hold the same text of at least 8
 * characters. Pressing it passes the password and args.extraConfirmId to the ViewModel, whose
 * success callback finishes the host activity.
 */
package uz.maroqand.asakamobile.ui.auth.forgot.set_password_page

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.FragmentSetPasswordBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.ViewUtils

class SetPasswordFragment :
    BaseFragment<FragmentSetPasswordBinding, SetPasswordViewModel>(
        FragmentSetPasswordBinding::inflate,
        SetPasswordViewModel::class.java
    ) {

    private val args: SetPasswordFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val showError = viewModel.showError
        // Tied to the fragment's lifecycle, so this observer is registered once per fragment
        // instance, not once per view; the empty onRetry makes retry do nothing.
        showError.observe(this, {
            showBaseError(
                message = it.msg, msgId = it.msgId,
                onRetry = {})
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        val setVisibleProgress = viewModel.setVisibleProgress
        // While loading, Save is disabled and its text emptied; INVISIBLE keeps the progress bar's
        // layout space when hidden.
        setVisibleProgress.observe(viewLifecycleOwner, Observer {
            with(binding) {
                btnSave.isEnabled = !it
                btnSave.text =
                    if (it)
                        ""
                    else getString(R.string.action_save)
                progressBar.visibility =
                    if (it) View.VISIBLE else View.INVISIBLE
            }
        })
    }

    private fun initView() {
        ViewUtils.focusKeyboard(activity, binding.etPassword)
        // Save starts disabled; only the text watchers below can enable it.
        binding.btnSave.isEnabled = false
        binding.btnToolbarBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.btnSave.setOnClickListener {
            viewModel.onSaveClick(
                binding.etPassword.text.toString(),
                args.extraConfirmId
            ) {
                // Success closes the whole host activity, not just this fragment.
                requireActivity().finish()
            }
        }

        // This flag is shared by both watchers. Each watcher assigns it from the current text of
        // both fields.
        var isValid = false
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    binding.viewPassword.error =
                        if (s.length < 8)
                            getString(R.string.error_message_password_length)
                        else null
                    // Both fields need a watcher because editing either can break the match: after
                    // "password1" in both, deleting one character from this field disables Save.
                    isValid = s.toString() == binding.etRePassword.text.toString()
                    binding.btnSave.isEnabled = s.length >= 8 && isValid
                }
            }
        })

        binding.etRePassword.doAfterTextChanged {
            it?.let {
                // Only the first field shows a length error; the repeat field is checked only for
                // equality.
                isValid = it.toString() == binding.etPassword.text.toString()
                // Here Save is enabled on the match result and the password length.
                binding.btnSave.isEnabled = isValid && (binding.etPassword.text?.length ?: 0) >= 8
            }
        }
    }
}

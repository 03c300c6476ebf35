/*
 * Runs the phone-number step of the forgot flow. The input is masked as the user types, and Next
 * is enabled only while the mask reports the text ready. On tap, the digits are stripped out and
 * passed to viewModel.onNext. Its callback supplies a Bundle that is used to navigate to the
 * confirm screen. The progress LiveData swaps the Next label for a spinner, and errors from the
 * view model are shown through the base error dialog.
 */
package uz.maroqand.asakamobile.ui.auth.forgot.phone_number_page

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.component.SimpleTextWatcher
import uz.maroqand.asakamobile.databinding.FragmentPhoneNumberBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.ViewUtils

class PhoneNumberFragment :
    BaseFragment<FragmentPhoneNumberBinding, PhoneNumberViewModel>(
        FragmentPhoneNumberBinding::inflate,
        PhoneNumberViewModel::class.java
    ) {

    private val args by navArgs<PhoneNumberFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observed with the fragment as owner in onCreate, so there is one observer per fragment
        // instance rather than one per view recreation.
        viewModel.showError.observe(this) {
            showBaseError(it.msg, it.msgId) {}
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        viewModel.setVisibleProgress.observe(viewLifecycleOwner) {

            binding.btnNext.isEnabled = !it
            // The label is blanked while loading so the progress bar drawn over the button is not
            // covered by text.
            binding.btnNext.text = if (it) "" else getString(R.string.action_next)
            binding.progressBarBtnNext.visibility = if (it) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun initView() {

        binding.btnToolbarBack.setOnClickListener {
            activity?.finish()
        }

        binding.btnNext.setOnClickListener {
            // Strips every non-digit, so the masked text "90 123 45 67" becomes "901234567" before
            // it reaches the view model.
            val phone = binding.etAccount.text.toString().replace("\\D".toRegex(), "")
            viewModel.onNext(phone) {
                // The callback's argument is the argument Bundle for the confirm destination,
                // passed to it unchanged.
                findNavController().navigate(R.id.action_phone_to_confirm, it)
            }
        }

        // The selected state of viewPhone follows the field's focus.
        binding.etAccount.setOnFocusChangeListener { _, hasFocus ->
            binding.viewPhone.isSelected = hasFocus
        }

        // The watcher applies the "## ### ## ##" mask. Its ready and not-ready callbacks are the
        // only place here that toggles Next outside of the progress observer.
        binding.etAccount.addTextChangedListener(
            SimpleTextWatcher.Builder()
                .setParameters(binding.etAccount, "## ### ## ##")
                .setTextReadyListener(object : SimpleTextWatcher.TextReadyListener {
                    override fun onTextReady(text: String) {

                        // Forces the soft keyboard hidden once the number is complete.
                        activity?.window?.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        )
                        ViewUtils.hideKeyboard(activity)

                        binding.btnNext.isEnabled = true
                    }
                })
                .setTextNotReadyListener(object : SimpleTextWatcher.TextNotReadyListener {
                    override fun onTextNotReady() {
                        binding.btnNext.isEnabled = false
                    }
                })
                .build()
        )

        // Prefilled after the watcher is attached, so the passed phone is masked and Next is
        // enabled or disabled by the same callbacks.
        binding.etAccount.setText(args.phone)

    }

}

/*
 * Lets the user type a phone number into a masked field, shows or hides a clear button and enables
 * Next from the view model's signals, and sends the digits to the view model on Next. The view
 * model emits a Triple of SMS phone, confirm id and expiry, and the fragment passes it to the
 * confirmation screen. Errors and a progress indicator also come from view model LiveData. Window
 * insets pad the root for system bars and the rounded container for the keyboard.
 */
package uz.maroqand.asakamobile.ui.settings.security

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.component.SimpleTextWatcher
import uz.maroqand.asakamobile.databinding.FragmentChangeNumberAccountBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.ViewUtils

class ChangePhoneNumberAccountFragment :
    BaseFragment<FragmentChangeNumberAccountBinding, ChangePhoneNumberAccountViewModel>(
        FragmentChangeNumberAccountBinding::inflate,
        ChangePhoneNumberAccountViewModel::class.java
    ) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment as owner, so navigation and error events are tied to the
        // fragment's lifecycle rather than the view's.
        viewModel.startConfirmActivity.observe(this) { startConfirmActivity(it.first, it.second, it.third) }
        viewModel.showError.observe(this) { data -> showBaseError(data.msg, data.msgId) {} }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read before the listener first runs, so this is the container's layout padding and not
        // one set by the listener.
        val bottomViewHeight = binding.viewRoundedContainer.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val statusHeight = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navigationHeight = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            // Keeps content clear of the status bar at the top and the navigation bar at the
            // bottom.
            binding.root.setPadding(0, statusHeight, 0, navigationHeight)

            val keyboardHeight = if (windowInsets.isVisible(WindowInsetsCompat.Type.ime())) {
                // The IME inset includes the navigation bar, which the root already pads for, so
                // it is subtracted: an IME bottom of 900 with a navigation bar of 48 gives 852.
                val height = windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom - navigationHeight
                binding.viewRoundedContainer.setPadding(0, 0, 0, ViewUtils.getPx(10))
                height
            } else {
                binding.viewRoundedContainer.setPadding(0, 0, 0, bottomViewHeight)
                0
            }
            // The container's bottom padding ends as keyboardHeight: 852 in the example above, or
            // 0 with the keyboard hidden.
            binding.viewRoundedContainer.setPadding(0, 0, 0, keyboardHeight)

            windowInsets
        }

        initView()

        viewModel.setVisibleProgress.observe(viewLifecycleOwner) { showBaseProgress(it) }
    }

    private fun initView() {
        // Highlights the phone container while the field has focus.
        binding.etAccount.setOnFocusChangeListener { _, b -> binding.viewPhone.isSelected = b }

        binding.btnNext.setOnClickListener { onNextClick() }

        binding.btnClearNumber.setOnClickListener {
            binding.etAccount.setText("")
            // Hides the button directly rather than waiting for a view model event.
            setVisibleClearButton(false)
        }

        // Runs when setUpLoginField emits, which the view model does in its init, so the field is
        // enabled and its watcher attached only after that signal.
        initLiveData(viewModel.setUpLoginField) {
            binding.etAccount.isEnabled = true
            binding.etAccount.addTextChangedListener(
                SimpleTextWatcher.Builder()
                    .setParameters(binding.etAccount, "## ### ## ##")
                    .setTextReadyListener(object : SimpleTextWatcher.TextReadyListener {
                        override fun onTextReady(text: String) {
                            // Fires when the masked text is complete; the view model then shows
                            // the clear button and enables Next.
                            viewModel.setVisibleCleared(text)
                        }
                    })
                    .setTextNotReadyListener(object : SimpleTextWatcher.TextNotReadyListener {
                        override fun onTextNotReady() {
                            // Fires when the text is incomplete; only Next is disabled, and the
                            // clear button keeps its state.
                            viewModel.enabledNextButton()
                        }
                    })
                    .build()
            )
            binding.etAccount.requestFocus()
        }
        initLiveData(viewModel.setVisibleClearButton) { phone -> setVisibleClearButton(phone) }
        initLiveData(viewModel.enabledNextButton) { enabled -> binding.btnNext.isEnabled = enabled }
    }

    private fun onNextClick() {
        // Strips every non-digit so mask spaces never reach the API, e.g. "90 123 45 67" gives
        // "901234567"; null text becomes an empty string.
        val phone = (binding.etAccount.text?.toString() ?: "").replace("\\D".toRegex(), "")
        viewModel.onNextClick(phone)
    }

    private fun setVisibleClearButton(b: Boolean) {
        binding.btnClearNumber.visibility = if (b) View.VISIBLE else View.GONE
    }

    /**
     * The arguments come from the view model's Triple and are forwarded unchanged with the fixed
     * tag "CONFIRM_CHANGE_PHONE".
     */
    private fun startConfirmActivity(smsPhone: String, confirmId: Long, expiresIn: Long) {
        Navigator.startConfirmActivity(
            requireContext(),
            smsPhone,
            confirmId,
            expiresIn,
            "CONFIRM_CHANGE_PHONE"
        )
    }
}

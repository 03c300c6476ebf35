/*
 * Shows the security settings screen, sends its taps to a view model, and lets that view model
 * drive the screen back through LiveData and the SecurityNavigation callbacks this fragment
 * implements. onCreate registers the fragment as navigator, attaches the error and dialog
 * observers, then calls onFirstViewAttach. onViewCreated sets up insets, click listeners and the
 * observers for view state. The confirmation dialogs hand the user's choice back to the view model
 * instead of navigating themselves.
 */
package uz.maroqand.asakamobile.ui.settings.security

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.FragmentSecurityBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.navigateSafe

class SecurityFragment :
    BaseFragment<FragmentSecurityBinding, SecurityViewModel>(FragmentSecurityBinding::inflate,
        SecurityViewModel::class.java), SecurityNavigation {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reload the auto-lock time when a result comes back under "key"
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("key")?.observe(this) {
                viewModel.getAutoLockTime()
            }
        // Set before onFirstViewAttach runs, so any navigation the view model starts from then on
        // reaches this fragment.
        viewModel.navigator = this

        // These observers use the fragment as lifecycle owner rather than the view, so they stay
        // registered while the view is destroyed and recreated.
        viewModel.showError.observe(this) { data -> showBaseError(data.msg, data.msgId) {} }
        viewModel.showDeleteAccountDialog.observe(this) {
            showDeleteAccountDialog()
        }
        viewModel.showChangePhoneNumberAccountDialog.observe(this) {
            showChangePhoneNumberAccountDialog()
        }
        viewModel.onFirstViewAttach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Status bar height becomes the root's top padding and navigation bar height becomes the
        // rounded container's bottom padding, with a fixed 8 pixels on top. Returning the insets
        // unconsumed lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            binding.root.setPadding(0, topInset, 0, 0)
            binding.viewRoundedContainer.setPadding(0, 8, 0, bottomInset)
            insets
        }
        initView()
        initObserve()
    }

    private fun initView() {
        binding.btnToolbarBack.setOnClickListener { requireActivity().onBackPressed() }
        binding.viewAutoLock.setOnClickListener { viewModel.onAutoLockClick() }
        binding.viewChangePin.setOnClickListener { viewModel.onChangePinClick() }
        binding.viewChangePassword.setOnClickListener { viewModel.onChangePassClick() }
        binding.viewChangePhoneNumber.setOnClickListener { viewModel.showChangePhoneNumber() }
        binding.viewDeleteAccount.setOnClickListener { viewModel.onDeleteAccountOptionClicked() }
        binding.viewActiveSession.setOnClickListener {
            // The session screen is opened directly from the fragment, without a round trip
            // through the view model.
            navigateSafe(findNavController(), SecurityFragmentDirections.actionSecurityFragmentToSessionFragment())
        }
        // This listener also fires when setFingerprintMode changes isChecked from view model
        // state, so that value is sent back through onFingerPrintModeChanged.
        binding.switchFingerprintMode.setOnCheckedChangeListener { compoundButton, b ->
            viewModel.onFingerPrintModeChanged(b)
        }
    }

    private fun initObserve() {
        initLiveData(viewModel.setFingerprintMode) { setFingerprintMode(it) }
        initLiveData(viewModel.setFingerprintAvailable) { setFingerprintAvailable(it) }
        initLiveData(viewModel.showProgress) { showBaseProgress(it) {} }
        initLiveData(viewModel.setAutoLockTime) { setAutoLockTime(it) }
    }

    private fun setFingerprintMode(active: Boolean) {
        binding.switchFingerprintMode.isChecked = active
    }

    private fun setFingerprintAvailable(available: Boolean) {
        // GONE removes the whole fingerprint row from layout rather than leaving an empty gap.
        binding.viewFingerprintMode.visibility = if (available) View.VISIBLE else View.GONE
    }

    override fun startCreatePinActivity() {
        Navigator.startCreatePinActivity(requireContext())
    }

    override fun startChangePassFragment() {
        val directions =
            SecurityFragmentDirections.actionSecurityFragmentToChangePasswordFragment()
        findNavController().navigate(directions)
    }

    override fun startAutoLock() {
        val directions = SecurityFragmentDirections.actionSecurityFragmentToAutoLockFragment()
        findNavController().navigate(directions)
    }

    /**
     * The three values are forwarded unchanged as navigation arguments to the delete-account
     * screen, in the order confirmId, smsPhone, expiresIn.
     */
    override fun startDeleteAccountFragment(confirmId: Long, smsPhone: String, expiresIn: Long) {
        val directions =
            SecurityFragmentDirections.actionSecurityFragmentToDeleteAccountFragment(
                confirmId, smsPhone, expiresIn
            )
        findNavController().navigate(directions)
    }


    // Values of 10 and above are shown as seconds, smaller ones as minutes
    private fun setAutoLockTime(time: Float) {
        // For example, 30f takes the seconds format and is passed as the Int 30, dropping any
        // fraction.
        binding.txtAutoLockTime.text =
            if (time >= 10f) getString(R.string.format_time_second)
                .format(time.toInt()) else {
                // A remainder of zero marks a whole number: 2f uses format_time_minute and 0.5f
                // uses format_time_minute_float. Both branches pass the Float itself, so the
                // string resource decides how it is printed.
                if (time % 1 == 0f) {
                    getString(R.string.format_time_minute).format(time)
                } else {
                    getString(R.string.format_time_minute_float).format(time)
                }
            }
    }

    private fun showDeleteAccountDialog() {
        val context = requireContext()
        uz.maroqand.asakamobile.dialog.action_buttons.AlertDialog.Builder(context)
            .setDialogTitle(R.string.title_security_delete_account)
            .setMessage(R.string.message_delete_account)
            .setDialogFullHeight(true)
            .setPositiveButton(R.string.action_yes) {
                // The dialog is dismissed before the view model is told, so a follow-up screen or
                // error does not appear beneath it.
                it.dismiss()
                viewModel.onDialogDeleteAccountClicked()
            }.setNegativeButton(R.string.action_no) { it.dismiss() }
            .show()

    }
    private fun showChangePhoneNumberAccountDialog() {
        val context = requireContext()
        uz.maroqand.asakamobile.dialog.action_buttons.AlertDialog.Builder(context)
            .setDialogTitle(R.string.title_security_change_phone_number_dialog)
            .setMessage(R.string.message_change_phone_number_dialog)
            .setIcon(R.drawable.new_phone)
            .setPositiveButton(R.string.action_continue) {
                it.dismiss()
                // Continue does not navigate itself; the view model decides whether the
                // change-phone screen is opened.
                viewModel.navigateToChangePhoneNumber()
            }.setNegativeButton(R.string.action_cancelling) { it.dismiss() }
            .show()
    }

    /**
     * Called by the view model through SecurityNavigation, not by any listener in this fragment.
     */
    override fun navigateToChangePhoneNumber() {
        findNavController().navigate(
            SecurityFragmentDirections.actionSecurityFragmentToChangePhoneNumberAccountFragment()
        )
    }
}

/*
 * The settings home screen shows the user's name, avatar and client status, sends menu taps to
 * other screens, and runs a PIN entry and a logout flow driven by SettingsHomeViewModel. One-shot
 * events and PIN state are observed in onCreate against the fragment lifecycle. Profile data is
 * observed in onViewCreated, once the binding exists, because it is written into views. The PIN
 * dialog is built on a view-model event and kept in pinDialog; its digit and backspace taps go
 * back to the view model, which answers with indicator counts, backspace visibility, shake,
 * vibrate or close events.
 */
package uz.maroqand.asakamobile.ui.main.settings

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.firebase.messaging.FirebaseMessaging
import java.io.IOException
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.FragmentSettingsHomeBinding
import uz.maroqand.asakamobile.dialog.PinDialog
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.navigateSafe

class SettingsHomeFragment : BaseFragment<FragmentSettingsHomeBinding, SettingsHomeViewModel>(
    FragmentSettingsHomeBinding::inflate, SettingsHomeViewModel::class.java
) {
    /**
     * Null until the first showPinDialog event, so PIN updates that arrive earlier are dropped by
     * the safe calls below. It still holds the dialog after dismissal and is overwritten by each
     * new show.
     */
    private var pinDialog: PinDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These observers are bound to the fragment's lifecycle, not the view's, so they are
        // registered once per fragment instance and are not duplicated when the view is recreated.
        // They touch the activity or the PIN dialog rather than the binding. The events among them
        // act once, not again for a recreated fragment.
        viewModel.navigateToAppInfo.observeEvent(savedInstanceState) { navigateToAppInfo() }
        viewModel.navigateToSecurity.observeEvent(savedInstanceState) { navigateToSecurity() }
        viewModel.recreateActivity.observeEvent(savedInstanceState) { recreateActivity() }
        viewModel.finishActivity.observeEvent(savedInstanceState) { finishActivity() }
        viewModel.showPinDialog.observeEvent(savedInstanceState) { showPinDialog() }
        viewModel.closePinDialog.observeEvent(savedInstanceState) { closePinDialog() }
        viewModel.vibrateDevice.observeEvent(savedInstanceState) { vibrateDevice() }
        viewModel.shakePinIndicators.observeEvent(savedInstanceState) { shakePinIndicators() }
        viewModel.startLoginActivityClearTop.observeEvent(savedInstanceState) { startLoginActivityClearTop() }
        // These two are plain LiveData rather than events, so a newly registered observer receives
        // their latest value again; if no dialog exists yet, that value is ignored.
        viewModel.setPinIndicator.observe(this, Observer { setPinIndicator(it) })
        viewModel.setVisibleBackspace.observe(this, Observer { setVisibleBackspace(it) })
        // Called only after every observer above is registered.
        viewModel.onFirstViewAttach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root takes the status bar height as top padding, and the rounded container takes the
        // navigation bar height as bottom padding above a fixed top of 8 raw pixels. For example,
        // a status bar of 63 px and a navigation bar of 126 px give root padding (0, 63, 0, 0) and
        // container padding (0, 8, 0, 126). The insets are returned unconsumed, so child views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navBarHeight =
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            binding.root.setPadding(0, statusBarHeight, 0, 0)
            binding.viewRoundedContainer.setPadding(0, 8, 0, navBarHeight)
            insets
        }
        initView()
        initObserve()
    }

    private fun initObserve() {
        // These observers write into the binding, so they are registered each time a view is
        // created rather than in onCreate.
        initLiveData(viewModel.setUserInfo) { setUserInfo(it.first, it.second) }
        initLiveData(viewModel.setProfileImage) { setProfileImage(it) }
        initLiveData(viewModel.setUserStatus) { setUserStatus(it) }
        initLiveData(viewModel.showProgressDialog) { showBaseProgress(it) }
    }

    private fun navigateToAppInfo() {
        val action = SettingsHomeFragmentDirections.actionSettingsHomeFragmentToAppInfoFragment()
        findNavController().navigateSafe(action)
    }

    private fun navigateToSecurity() {
        Navigator.startSecurityActivity(requireContext())
    }

    private fun recreateActivity() {
        requireActivity().recreate()
    }

    private fun finishActivity() {
        requireActivity().finish()
    }

    private fun showPinDialog() {
        // Every event builds and shows a new dialog and replaces the reference. The tapped digit
        // is passed on together with its position in the keypad list.
        pinDialog = PinDialog.Builder(requireContext())
            .setTitle(R.string.action_enter_pin_code)
            .setNumbersListener { number, positionInList ->
                viewModel.onNumberClick(number, positionInList)
            }
            .setBackspaceListener { viewModel.onBackspaceClick() }
            .show()
    }

    private fun closePinDialog() {
        pinDialog?.dismiss()
    }

    private fun vibrateDevice() {
        AppUtils.vibrateDevice(requireActivity())
    }

    private fun shakePinIndicators() {
        pinDialog?.shakePinIndicators()
    }

    private fun setUserInfo(firstName: String, lastName: String) {
        // Joins the two names with one space, so "Ali" and "Karimov" become "Ali Karimov".
        binding.txtUserName.text = "%s %s".format(firstName, lastName)
    }

    private fun setProfileImage(imageUrl: String) {
        // The placeholder is shown while the image loads, and the result is cropped to a circle
        // before it is set.
        Glide.with(requireContext())
            .load(imageUrl)
            .placeholder(R.drawable.ic_avatar_placeholder)
            .transform(CircleCrop())
            .into(binding.imgUser)
    }

    private fun setUserStatus(identified: Boolean) {
        // true shows the client label on a green background; false shows the anonymous label on a
        // red one.
        if (identified) {
            binding.txtUserType.setText(R.string.title_user_type_asaka_client)
            binding.txtUserType.setBackgroundResource(R.drawable.bg_rounded_green_22)
        } else {
            binding.txtUserType.setText(R.string.title_user_type_anonym_client)
            binding.txtUserType.setBackgroundResource(R.drawable.bg_rounded_red_22)
        }
    }

    private fun startLoginActivityClearTop() {
        // The messaging token is deleted before the login screen is started. An IOException is
        // only printed, and navigation still happens.
        try {
            FirebaseMessaging.getInstance().deleteToken()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        Navigator.startLoginActivityClearTop(requireContext())
    }

    private fun setPinIndicator(checkedIndicators: Int) {
        pinDialog?.setPinIndicators(checkedIndicators)
    }

    private fun setVisibleBackspace(visible: Boolean) {
        pinDialog?.setVisibleBackspace(visible)
    }

    private fun initView() {
        binding.profileView.setOnClickListener { Navigator.startProfileActivity(requireContext()) }
        binding.viewPersonalInfo.setOnClickListener { Navigator.startPersonalInfoActivity(requireContext()) }
        binding.viewAppearance.setOnClickListener { Navigator.startAppearanceActivity(requireContext()) }
        // Security and app info go through the view model, whose events then drive what happens;
        // the other rows start their activities directly.
        binding.viewSecurity.setOnClickListener { viewModel.onSecurityClicked() }
        binding.viewNotifications.setOnClickListener { Navigator.startNotificationSettingActivity(requireContext()) }
        binding.viewLanguage.setOnClickListener { Navigator.startLanguageSettingActivity(requireContext()) }
        binding.viewPublicOffers.setOnClickListener { Navigator.startPublicOfferAppActivity(requireContext()) }
        binding.viewSupport.setOnClickListener { Navigator.startSupportActivity(requireContext()) }
        binding.viewAppInfo.setOnClickListener { viewModel.onAppInfoClicked() }
        binding.viewLogOut.setOnClickListener { onLogOutClicked() }
    }

    private fun onLogOutClicked() {
        AlertDialog.Builder(requireContext())
            .setIcon(R.drawable.ic_log_out_white)
            .setDialogTitle(R.string.title_log_out)
            .setMessage(R.string.message_log_out)
            .setPositiveButton(R.string.action_log_out) {
                // The dialog is dismissed before the view model is told to log out; Cancel only
                // dismisses it.
                it.dismiss()
                viewModel.onLogOut()
            }
            .setNegativeButton(R.string.action_cancel) { it.dismiss() }
            .show()
    }
}

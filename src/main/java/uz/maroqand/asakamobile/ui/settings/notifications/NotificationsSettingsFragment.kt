/*
 * Notification settings screen that turns the view model's LiveData events into side effects: a
 * toast, the switch state, and Firebase Cloud Messaging topic subscribe and unsubscribe calls.
 * Event observers are registered in onCreate before onFirstViewAttach runs. The stored flag
 * reaches the switch later through the setup observer added in onViewCreated. The switch listener
 * forwards each toggle to the view model, which emits the events observed here. Window insets are
 * applied as padding, top on the root and bottom on the rounded container.
 */
package uz.maroqand.asakamobile.ui.settings.notifications

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import com.google.firebase.messaging.FirebaseMessaging
import uz.maroqand.asakamobile.databinding.FragmentNotificationSettingsBinding
import uz.maroqand.asakamobile.toast.SuccessToast
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.navigateSafe

class NotificationsSettingsFragment :
    BaseFragment<FragmentNotificationSettingsBinding, NotificationsSettingsViewModel>(
        FragmentNotificationSettingsBinding::inflate,
        NotificationsSettingsViewModel::class.java
    ),
    NotificationsSettingsNavigation {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.run {
            setNavigator(this@NotificationsSettingsFragment)
            // These observers use the fragment, not its view, as lifecycle owner, so they stay
            // registered from onCreate until the fragment is destroyed.
            notificationsStateChanged.observe(this@NotificationsSettingsFragment, ::notificationsStateChanged)
            unsubscribeFirebaseMessaging.observe(this@NotificationsSettingsFragment) {
                this@NotificationsSettingsFragment.unsubscribeFirebaseMessaging()
            }
            subscribeFirebaseMessaging.observe(this@NotificationsSettingsFragment, ::subscribeFirebaseMessaging)
            // Runs after the observers exist; it sets setup, and LiveData hands that latest value
            // to the observer initObserve adds later.
            onFirstViewAttach()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
            // Returning the insets unchanged passes them on to child views as well.
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
                val statusHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                val navigationBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                binding.root.setPadding(0, statusHeight, 0, 0)
                // setPadding takes raw pixels, so the 8 here is not scaled by density.
                binding.viewRoundedContainer.setPadding(0, 8, 0, navigationBarHeight)
                insets
            }
        initView()
        initObserve()
    }

    private fun initObserve() {
        initLiveData(viewModel.setup, ::setup)
    }

    private fun setup(isShow: Boolean) {
        binding.switchNotification.isChecked = isShow
    }

    private fun notificationsStateChanged(@StringRes state: Int) {
        SuccessToast.makeText(requireActivity(), state).show()
    }

    private fun unsubscribeFirebaseMessaging() {
        // All six language topics are dropped whatever the current language, so a language changed
        // since subscribing leaves no stale topic.
        FirebaseMessaging.getInstance().unsubscribeFromTopic("ALL_UZ")
        FirebaseMessaging.getInstance().unsubscribeFromTopic("ANDROID_UZ")
        FirebaseMessaging.getInstance().unsubscribeFromTopic("ALL_RU")
        FirebaseMessaging.getInstance().unsubscribeFromTopic("ANDROID_RU")
        FirebaseMessaging.getInstance().unsubscribeFromTopic("ALL_EN")
        FirebaseMessaging.getInstance().unsubscribeFromTopic("ANDROID_EN")
    }

    /**
     * Subscribes to one language's general and Android topics, e.g. "ru" gives ALL_RU and
     * ANDROID_RU; null or any other code matches no branch and subscribes to nothing.
     */
    private fun subscribeFirebaseMessaging(locale: String?) {
        when (locale) {
            "uz" -> {
                FirebaseMessaging.getInstance().subscribeToTopic("ALL_UZ")
                FirebaseMessaging.getInstance().subscribeToTopic("ANDROID_UZ")
            }
            "ru" -> {
                FirebaseMessaging.getInstance().subscribeToTopic("ALL_RU")
                FirebaseMessaging.getInstance().subscribeToTopic("ANDROID_RU")
            }
            "en" -> {
                FirebaseMessaging.getInstance().subscribeToTopic("ALL_EN")
                FirebaseMessaging.getInstance().subscribeToTopic("ANDROID_EN")
            }
        }
    }

    private fun initView() {
        binding.run {
            // Finishes the whole activity rather than popping the navigation stack.
            btnToolbarBack.setOnClickListener { requireActivity().finish() }
            // Each change goes to the view model, which stores the flag and emits the subscribe or
            // unsubscribe event observed in onCreate.
            switchNotification.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onNotificationCheckedChanged(isChecked)
            }

            viewNotificationSounds.setOnClickListener{
                findNavController().navigateSafe(NotificationsSettingsFragmentDirections.actionNotificationsFragmentToNotificationSoundsFragment())
            }
        }
    }
}

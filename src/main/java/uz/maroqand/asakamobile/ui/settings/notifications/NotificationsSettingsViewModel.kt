/*
 * Keeps the notification setting logic: reads and writes the enabled flag and app language through
 * an injected ConfigService and exposes LiveData events the fragment turns into switch state,
 * toasts and Firebase topic changes.
 */
package uz.maroqand.asakamobile.ui.settings.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class NotificationsSettingsViewModel :
    BaseViewModel<NotificationsSettingsNavigation>() {
    @Inject
    lateinit var mConfigService: ConfigService

    /**
     * Injection runs at construction, so mConfigService is set before onFirstViewAttach or any
     * toggle reads it.
     */
    init {
        App.appComponent.inject(this)
    }

    private val _setup = MutableLiveData<Boolean>()
    val setup: LiveData<Boolean> = _setup

    private val _notificationsStateChanged = MutableLiveData<Int>()
    val notificationsStateChanged: LiveData<Int> = _notificationsStateChanged

    private val _unsubscribeFirebaseMessaging = MutableLiveData<Unit>()
    val unsubscribeFirebaseMessaging: LiveData<Unit> = _unsubscribeFirebaseMessaging

    private val _subscribeFirebaseMessaging = MutableLiveData<String>()
    val subscribeFirebaseMessaging: LiveData<String> = _subscribeFirebaseMessaging

    fun onFirstViewAttach() {
        _setup.value = mConfigService.notificationsEnabled
    }

    fun onNotificationCheckedChanged(isChecked: Boolean) {
        if (isChecked) {
            // Sends the stored language code, e.g. "uz", which the fragment maps to its two
            // topics.
            _subscribeFirebaseMessaging.value = mConfigService.appLanguage
            _notificationsStateChanged.value = R.string.txt_msg_notifications_on
        } else {
            _unsubscribeFirebaseMessaging.value = Unit
            _notificationsStateChanged.value = R.string.txt_msg_notifications_off
        }

        // Stored after the events are emitted, in both branches.
        mConfigService.notificationsEnabled = isChecked
    }
}

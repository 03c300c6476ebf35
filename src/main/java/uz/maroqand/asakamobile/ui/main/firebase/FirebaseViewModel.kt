/*
 * Keeps Firebase messaging setup behind LiveData events the view observes, and sends refreshed FCM
 * tokens to the backend. Dependencies are injected in the constructor, then the app language is
 * read once into locale. onFirstViewAttach emits three events in order: unsubscribe, subscribe
 * with that locale, then FCM setup. onRefreshToken adds its request to a CompositeDisposable that
 * onCleared disposes.
 */
package uz.maroqand.asakamobile.ui.main.firebase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.widget.humo_pay.util.HumoPayConfigService

class FirebaseViewModel: ViewModel() {
    @Inject
    lateinit var apiService: ApiService
    @Inject
    lateinit var configService: ConfigService
    @Inject
    lateinit var humoConfigService: HumoPayConfigService
    private val subscriptions: CompositeDisposable = CompositeDisposable()
    private val _unsubscribeFirebaseMessaging = MutableLiveData<Unit>()
    val unsubscribeFirebaseMessaging: LiveData<Unit> = _unsubscribeFirebaseMessaging
    private val _subscribeFirebaseMessaging = MutableLiveData<String>()
    val subscribeFirebaseMessaging: LiveData<String> = _subscribeFirebaseMessaging
    private val _setupFcm = MutableLiveData<Unit>()
    val setupFcm: LiveData<Unit> = _setupFcm
    /**
     * Read once at construction, so a later language change reaches only a new instance.
     */
    private val locale: String

    init {
        // Must run before the next line, since reading a lateinit property before injection
        // throws.
        App.appComponent.inject(this)
        locale = configService.appLanguage
    }

    fun onFirstViewAttach() {
        // Setting value directly requires the main thread.
        _unsubscribeFirebaseMessaging.value = Unit
        _subscribeFirebaseMessaging.value = locale
        _setupFcm.value = Unit
    }

    fun onRefreshToken(token: String) {
        subscriptions.add(
            apiService.setFcmToken("Insert", token)
                .subscribe({
                    it.tokenId?.let { id -> humoConfigService.setFcmTokenId(id.toString()) }
                }, {
                    // Failures are only printed; nothing is retried or reported to the view.
                    it.printStackTrace()
                })
        )
    }

    override fun onCleared() {
        // Disposing here stops a pending token callback from running after the ViewModel is gone.
        subscriptions.dispose()
        super.onCleared()
    }

    companion object {
        const val ALL_UZ = "ALL_UZ"
        const val ALL_RU = "ALL_RU"
        const val ALL_EN = "ALL_EN"
        const val ANDROID_UZ = "ANDROID_UZ"
        const val ANDROID_RU = "ANDROID_RU"
        const val ANDROID_EN = "ANDROID_EN"
    }
}

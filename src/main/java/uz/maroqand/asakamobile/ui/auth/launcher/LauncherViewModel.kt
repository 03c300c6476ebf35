/*
 * Turns the stored PIN and language settings into one of three events that the launcher fragments
 * observe. onSplashShown posts exactly one of them; onLanguageSelected stores the choice and then
 * posts the login event.
 */
package uz.maroqand.asakamobile.ui.auth.launcher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.config.ConfigService

/**
 * Decides where the app starts: the PIN screen for a user who has set a PIN, else the language
 * choice on the first start, else login.
 */
class LauncherViewModel : ViewModel() {

    @Inject
    lateinit var mConfigService: ConfigService

    private val _startPin = MutableLiveData<Unit>()
    val startPin: LiveData<Unit> = _startPin

    private val _startLanguage = MutableLiveData<Unit>()
    val startLanguage: LiveData<Unit> = _startLanguage

    private val _startLogin = MutableLiveData<Unit>()
    val startLogin: LiveData<Unit> = _startLogin

    init {
        App.appComponent.inject(this)
    }

    fun onSplashShown() {
        when {
            // The checks run in order, so a user with a PIN reaches the PIN screen even when no
            // language is stored.
            !mConfigService.isPinCodeEmpty() -> _startPin.value = Unit
            // No language is stored until the user picks one here; login applies it.
            mConfigService.langId == null -> _startLanguage.value = Unit
            else -> _startLogin.value = Unit
        }
    }

    fun onLanguageSelected(langId: String) {
        mConfigService.langId = langId
        _startLogin.value = Unit
    }
}

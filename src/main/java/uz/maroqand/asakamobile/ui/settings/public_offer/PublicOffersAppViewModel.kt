/*
 * Supplies the offer screen with the app language once at creation and with the offer link on each
 * PDF tap, as LiveData values that the activity observes.
 */
package uz.maroqand.asakamobile.ui.settings.public_offer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.config.ConfigService

class PublicOffersAppViewModel : ViewModel() {
    @Inject
    lateinit var configService: ConfigService

    private val _openInBrowser = MutableLiveData<String>()
    private val _initWebView = MutableLiveData<String>()

    val openInBrowser: LiveData<String> = _openInBrowser
    val initWebView: LiveData<String> = _initWebView

    init {
        // Injection must come before the next line, because configService is lateinit and reading
        // it earlier throws.
        App.appComponent.inject(this)
        _initWebView.value = configService.appLanguage
    }

    fun onPdfClicked() {
        // The value is set on every tap, even when the link is unchanged, so the observer fires
        // each time.
        _openInBrowser.value =
            "https://monitoring.example/mt/documents/view/mobile-oferta?lang=${configService.appLanguage}"
    }
}

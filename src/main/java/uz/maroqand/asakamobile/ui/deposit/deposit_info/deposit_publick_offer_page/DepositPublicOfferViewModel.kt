/*
 * Keeps the deposit group for the public offer screen and builds the offer page URL with the app
 * language as a `lang` query parameter. It emits that URL through `setOfferUrl`, and later hands
 * the same group back through `openDeposit`. Call `setup` first; until then `offerLink` is empty
 * and `openDepositInfo` does nothing.
 */
package uz.maroqand.asakamobile.ui.deposit.deposit_info.deposit_publick_offer_page

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.model.DepositGroup

class DepositPublicOfferViewModel : ViewModel() {
    @Inject
    lateinit var configService: ConfigService

    private var depositGroup: DepositGroup? = null
    private var offerLink = ""
    private var language = "ru"

    private val _setOfferUrl = MutableLiveData<String>()
    val setOfferUrl: LiveData<String> get() = _setOfferUrl

    private val _openDeposit = MutableLiveData<DepositGroup>()
    val openDeposit: LiveData<DepositGroup> get() = _openDeposit

    init {
        App.appComponent.inject(this)
        // The language is read once, when the ViewModel is built, so it replaces the "ru" default
        // before any URL is formed.
        language = configService.getAppLanguage()
    }

    /**
     * With offerLink "L" and language "uz" this gives "L/pdf?lang=uz"; before `setup` it gives
     * "/pdf?lang=uz".
     */
    fun getOnPdfClicked() = "$offerLink/pdf?lang=$language"

    fun setup(depositGroup: DepositGroup) {
        this.depositGroup = depositGroup
        // A null link becomes empty, so the emitted URL is then just "?lang=" plus the language.
        offerLink = depositGroup.offerLink ?: ""

        Log.d("PPP", "$depositGroup.offerLink")
        _setOfferUrl.value = "$offerLink?lang=$language"
    }

    fun openDepositInfo() {
        // This is a no-op while no group has been set.
        depositGroup?.let {
            _openDeposit.value = it
        }
    }
}

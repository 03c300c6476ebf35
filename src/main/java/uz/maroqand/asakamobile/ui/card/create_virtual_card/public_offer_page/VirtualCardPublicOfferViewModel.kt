/*
 * Keeps the virtual card model decoded from the navigation JSON and builds offer URLs from its
 * offerLink and the app language. setup must run before the URL getters or onButtonClicked are
 * used. Until it does, the getters return an empty string and the button callback receives Gson's
 * serialization of null.
 */
package uz.maroqand.asakamobile.ui.card.create_virtual_card.public_offer_page

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.model.VirtualCardTypesResponse
import uz.maroqand.asakamobile.data.config.ConfigService

class VirtualCardPublicOfferViewModel : ViewModel() {

  @Inject
  lateinit var configService: ConfigService

  private var virtualCard: VirtualCardTypesResponse.VirtualCardModel? = null

  private var language = "ru"

  private val _setAgreeInfoVisible = MutableLiveData<Boolean>()
  var setAgreeInfoVisible: MutableLiveData<Boolean> = _setAgreeInfoVisible

  init {
    // Injection must come before the language read, because reading configService before it is
    // assigned would throw.
    App.appComponent.inject(this)
    language = configService.getAppLanguage()
  }

  /**
   * For offerLink X and language uz, this returns "X?lang=uz". getOpenInBrowser gives
   * "X/pdf?lang=uz".
   */
  fun getSetOfferUrl(): String {
    return if (virtualCard != null) {
      "${virtualCard?.offerLink}?lang=$language"
    } else {
      ""
    }
  }

  fun getOpenInBrowser(): String {
    return if (virtualCard != null) {
      "${virtualCard?.offerLink}/pdf?lang=$language"
    } else {
      ""
    }
  }

  fun setup(jsonData: String) {
    virtualCard = Gson().fromJson(jsonData, VirtualCardTypesResponse.VirtualCardModel::class.java)
  }

  fun onButtonClicked(virtualCard: (String) -> Unit) {
    val value = Gson().toJson(this.virtualCard)
    virtualCard(value)
  }

  fun onWebViewLoadFinished() {
    _setAgreeInfoVisible.value = true
  }
}

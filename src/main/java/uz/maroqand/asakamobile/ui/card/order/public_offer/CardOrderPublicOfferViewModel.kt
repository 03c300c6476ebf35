/*
 * Backs the card-order public offer screen. The screen reports events and the view model answers
 * through LiveData: it reveals the agreement info once the offer page has loaded, and emits a
 * navigation key when the user agrees. The key depends on whether any stored selected card needs
 * an individual design.
 */
package uz.maroqand.asakamobile.ui.card.order.public_offer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.monitoring.OrderCard
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService

class CardOrderPublicOfferViewModel : ViewModel() {

    companion object {
        const val NAVIGATE_TO_DELIVERY = "NAVIGATE_TO_DELIVERY"
        const val NAVIGATE_TO_IMAGE_CHOOSE = "NAVIGATE_TO_IMAGE_CHOOSE"
    }

    @Inject lateinit var apiService: ApiService
    @Inject lateinit var configService: ConfigService
    @Inject lateinit var dbService: DbService

    /**
     * Decides the next screen in onIAgreeButtonClicked; it is only ever assigned true.
     */
    private var hasIndividualDesign = false

    private val _setIAgreeButtonEnabledLiveData = MutableLiveData<Boolean>()
    val setIAgreeButtonEnabledLiveData : MutableLiveData<Boolean> = _setIAgreeButtonEnabledLiveData

    private val _setAgreeInfoVisibleLiveData = MutableLiveData<Boolean>()
    val setAgreeInfoVisibleLiveData : MutableLiveData<Boolean> = _setAgreeInfoVisibleLiveData

    private val _navigateFragmentLiveData = MutableLiveData<String>()
    val navigateFragmentLiveData: MutableLiveData<String> = _navigateFragmentLiveData

    init {
        App.appComponent.inject(this)
    }

    fun onIAgreeButtonClicked(){
        // Reads the cards stored earlier as selected. Only an individualDesign of true sets the
        // flag; false or null leave it untouched, so cards marked (false, true) lead to image
        // choice.
        val selectedCards: List<OrderCard> = dbService.getCardOrderSelectedCards()
        for (bonusCardWrapper in selectedCards){
            if (bonusCardWrapper.individualDesign == true) {
                hasIndividualDesign = true
            }
        }
        if (hasIndividualDesign){
            _navigateFragmentLiveData.value = NAVIGATE_TO_IMAGE_CHOOSE
        }else{
            _navigateFragmentLiveData.value = NAVIGATE_TO_DELIVERY
        }
    }

    /**
     * The agreement info is switched on only after the offer page finishes loading.
     */
    fun onWebViewLoadFinished(){
        _setAgreeInfoVisibleLiveData.value = true
    }

    /**
     * Leaving the screen removes the stored card selection.
     */
    fun onBackClicked(){
        dbService.deleteCardOrderSelectedCards()
    }
}

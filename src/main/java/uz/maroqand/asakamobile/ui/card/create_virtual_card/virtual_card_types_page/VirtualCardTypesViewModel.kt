/*
 * Loads the virtual card types once, when the ViewModel is created, and exposes only the active
 * ones as LiveData for the fragment. The request's disposable is held in subscriptions and
 * disposed in onCleared. A failed request is only logged, so the LiveData never gets a value and
 * the list stays empty.
 */
package uz.maroqand.asakamobile.ui.card.create_virtual_card.virtual_card_types_page

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.VirtualCardTypesRequest
import uz.maroqand.asakamobile.data.api.model.VirtualCardTypesResponse.VirtualCardModel
import uz.maroqand.asakamobile.util.AppUtils

class VirtualCardTypesViewModel : ViewModel() {

    @Inject
    lateinit var apiService: ApiService


    private val subscriptions = CompositeDisposable()

    private val _setVirtualCardTypes = MutableLiveData<List<VirtualCardModel>>()
    val setVirtualCardTypes: MutableLiveData<List<VirtualCardModel>> = _setVirtualCardTypes

    init {
        // Must run before apiService is used, because reading an unset lateinit property throws.
        App.appComponent.inject(this)
        subscriptions.add(
            apiService.getVirtualCardTypes(VirtualCardTypesRequest()).subscribe({
                // Comparing with == true drops items whose active is false and also those where it
                // is null.
                _setVirtualCardTypes.value = it.data.orderCards.filter {item -> item.active == true }
            }, { AppUtils.printStackTraceIfDebug(it) })
        )
    }


    override fun onCleared() {
        subscriptions.dispose()
        super.onCleared()
    }

}

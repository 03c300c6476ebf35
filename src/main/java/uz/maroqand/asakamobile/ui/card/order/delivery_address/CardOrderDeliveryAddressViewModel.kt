/*
 * Drives the delivery-address step of a card order. It loads regions and then every filial from
 * the API, tracks the user's region, city, filial and street, and saves them to the local
 * database. onFirstViewAttach starts the region request and reads the delivery type and
 * individual-design flag from the first selected card. getRegions always chains into getFilials on
 * a response, so the progress dialog stays up until both finish. Each selection callback updates
 * state and recomputes btnValidLiveData, and onNextBtnClicked persists the choices and posts the
 * next screen.
 */
package uz.maroqand.asakamobile.ui.card.order.delivery_address

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.City
import uz.maroqand.asakamobile.data.api.model.core_json.Filial
import uz.maroqand.asakamobile.data.api.model.core_json.Region
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.ShowErrorData

class CardOrderDeliveryAddressViewModel : ViewModel() {

    @Inject
    lateinit var mApiService: ApiService

    @Inject
    lateinit var dbService: DbService

    @Inject
    lateinit var configService: ConfigService

    private val mSubscriptions: CompositeDisposable = CompositeDisposable()

    private var deliveryType = ""
    private var allRegions: List<Region> = listOf()
    private var allFilials: List<Filial> = listOf()
    private var selectedRegion: Region? = null
    private var selectedCity: City? = null
    private var selectedFilial: Filial? = null

    private var filteredFilialsByRegion: List<Filial> = listOf()
    private var inputStreet = ""
    private var isIndividualDesign = false
    /**
     * When individualDesign is true, the offered filials come only from these configured ids, and
     * the selected region is ignored.
     */
    private var filialIdListIfHasIndividualDesign: List<Int> = listOf()

    private val _showProgressDialogLiveData = MutableLiveData<Boolean>()
    val showProgressDialogLiveData = _showProgressDialogLiveData

    private val _showErrorLiveData = MutableLiveData<ShowErrorData>()
    val showErrorLiveData = _showErrorLiveData

    private val _initLiveData = MutableLiveData<Pair<String, List<Region>>>()
    val initLiveData = _initLiveData

    private val _initFilialListLiveData = MutableLiveData<List<Filial>>()
    val initFilialListLiveData = _initFilialListLiveData

    private val _btnValidLiveData = MutableLiveData<Boolean>()
    val btnValidLiveData = _btnValidLiveData

    init {
        // Injection runs in init so the lateinit services are set before onFirstViewAttach or any
        // callback uses them.
        App.appComponent.inject(this)
    }

    fun onFirstViewAttach() {
        getRegions()
        // Index 0 requires at least one selected card in the database, or this throws.
        deliveryType = dbService.getCardOrderSelectedCards()[0].deliveryType ?: ""
        isIndividualDesign = dbService.getCardOrderSelectedCards()[0].individualDesign ?: false
        filialIdListIfHasIndividualDesign = configService.filialIdsSelectedCard
        btnValidate()
    }

    fun onRegionSelected(position: Int) {
        // A city belongs to its region's subRegions, so picking a different region drops the old
        // city; picking the same region keeps it.
        if (allRegions[position] != selectedRegion) selectedCity = null
        selectedRegion = allRegions[position]
        filteredFilialsByRegion =
            if (isIndividualDesign)
                // a filial is added once for every configured id that matches it
                mutableListOf<Filial>().apply {
                    allFilials.forEach { filial ->
                        filialIdListIfHasIndividualDesign.forEach { if (it.toLong() == filial.id) add(filial) }
                    }
                }
            else
                allFilials.filter { it.regionId == selectedRegion?.id }
        // The chosen filial survives only if it is still offered for the new region, so the button
        // cannot validate on a filial from another region.
        if (selectedFilial !in filteredFilialsByRegion) selectedFilial = null
        _initFilialListLiveData.value = filteredFilialsByRegion
        btnValidate()
    }

    fun onCitySelected(position: Int) {
        // selectedRegion is always taken from allRegions, so the indexOf lookup resolves to its
        // own subRegions; with no region chosen, the city stays unchanged.
        selectedRegion?.let { selectedCity = allRegions[allRegions.indexOf(it)].subRegions[position] }
        btnValidate()
    }

    fun onFilialSelected(position: Int) {
        // position indexes the list last posted to initFilialListLiveData, so the view's adapter
        // must show exactly that list.
        selectedFilial = filteredFilialsByRegion[position]
        btnValidate()
    }

    fun onStreetChange(street: String) {
        inputStreet = street
        btnValidate()
    }

    fun onNextBtnClicked() {
        _showProgressDialogLiveData.value = true

        // Unselected values are saved as null ids rather than skipped.
        dbService.saveCardOrderDeliveryRegion(selectedRegion?.id)
        dbService.saveCardOrderDeliveryCity(selectedCity?.id)
        dbService.saveCardOrderDeliveryStreet(inputStreet)
        dbService.saveCardOrderDeliveryFilial(selectedFilial?.id)

        // Any selected card that needs a PIN routes to the PIN screen before payment.
        val selectedCardsHasPin =
            dbService.getCardOrderSelectedCardsWithPinCode().isNotEmpty()

        // The saves above run synchronously here, so the dialog is shown and hidden within this
        // one call.
        _showProgressDialogLiveData.value = false
        if (selectedCardsHasPin) {
            _navigateToFragmentLiveData.value = NAVIGATE_TO_PIN_CODE
        } else {
            _navigateToFragmentLiveData.value = NAVIGATE_TO_PAYMENT
        }
    }

    /**
     * For example, with deliveryType "DELIVERY", all three selections made and an empty street,
     * the button is invalid; any other delivery type ignores the street.
     */
    private fun btnValidate() {
        _btnValidLiveData.value =
            !(selectedRegion == null || selectedCity == null || selectedFilial == null ||
                    (deliveryType == "DELIVERY" && inputStreet.isEmpty()))
    }

    private fun getRegions() {
        _showProgressDialogLiveData.value = true
        mSubscriptions.add(
            mApiService
                .getRegions()
                .subscribe(
                    { result ->
                        if (result.isSuccess && result.data?.regions != null) {
                            // allRegions must be set before the view receives the list, because
                            // onRegionSelected and onCitySelected index into it by position.
                            allRegions = result.data?.regions!!
                            _initLiveData.value = Pair(deliveryType, result.data?.regions!!)
                            getFilials()
                        } else {
                            _showErrorLiveData.value = ShowErrorData(result.message)
                            // Filials are still requested after a failed region response, and that
                            // request is what hides the progress dialog.
                            getFilials()
                        }

                    }, { error ->
                        error.printStackTrace()
                        // A transport error stops the chain here, so the dialog must be hidden in
                        // this branch.
                        _showProgressDialogLiveData.value = false
                        _showErrorLiveData.value = ShowErrorData(
                            null,
                            R.string.error_message_server
                        )
                    }
                )
        )
    }

    private fun getFilials() {
        mSubscriptions.add(
            mApiService.getFilialByRegion(-1)
                .subscribe(
                    { result ->
                        if (result.isSuccess && result.data?.filials != null) {
                            allFilials = result.data?.filials!!

                            // This repeats the filtering in onRegionSelected. If no region is
                            // chosen yet and individual design is off, only filials whose regionId
                            // equals null are kept.
                            filteredFilialsByRegion =
                                if (isIndividualDesign)
                                    mutableListOf<Filial>().apply {
                                        allFilials.forEach { filial ->
                                            filialIdListIfHasIndividualDesign.forEach { if (it.toLong() == filial.id) add(filial) }
                                        }
                                    }
                                else
                                    allFilials.filter { it.regionId == selectedRegion?.id }
                            // A filial list may arrive after the user has already chosen a region,
                            // so it is recomputed against the current selectedRegion.
                            _initFilialListLiveData.value = filteredFilialsByRegion


                            _showProgressDialogLiveData.value = false
                        } else {
                            _showErrorLiveData.value = ShowErrorData(result.message)
                            _showProgressDialogLiveData.value = false
                        }
                    }, { error ->
                        error.printStackTrace()
                        _showProgressDialogLiveData.value = false
                        _showErrorLiveData.value = ShowErrorData(
                            null,
                            R.string.error_message_server
                        )
                    }
                )
        )
    }

    override fun onCleared() {
        // Disposing stops pending API callbacks from writing to LiveData after the ViewModel is
        // cleared.
        mSubscriptions.dispose()
        super.onCleared()
    }

    companion object {
        const val NAVIGATE_TO_PAYMENT = "NAVIGATE_TO_PAYMENT"
        const val NAVIGATE_TO_PIN_CODE = "NAVIGATE_TO_PIN_CODE"
    }

    /**
     * Carries one of the two companion constants telling the view which screen to open after Next.
     */
    private val _navigateToFragmentLiveData = MutableLiveData<String>()
    val navigateToFragmentLiveData = _navigateToFragmentLiveData
}

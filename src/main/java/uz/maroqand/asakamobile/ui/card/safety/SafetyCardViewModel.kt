/*
 * Loads a card's external-transaction permissions, keeps the user's switch and country choices,
 * and sends them back on save. setup stores the card id and signals the view, which then calls
 * onFirstViewAttach to fetch the settings. If country filtering is already on, the country list is
 * fetched next. The switch callbacks and saveSelectedCountries only update private state, and
 * editExternalList reads all of it to build one request. Every request turns the progress flag on,
 * clears it when it finishes, and reports failures through showError.
 */
package uz.maroqand.asakamobile.ui.card.safety

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.master_card_safety.EditExternalListRequest
import uz.maroqand.asakamobile.data.api.model.core_json.master_card_safety.ExternalCountryData
import uz.maroqand.asakamobile.data.api.model.core_json.master_card_safety.ExternalListResponse
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class SafetyCardViewModel : BaseViewModel<SafetyCardNavigation>() {

    @Inject
    lateinit var mApiService: ApiService

    /**
     * Stays 0 until setup receives a non-zero id. It is sent with every API call.
     */
    private var cardId: Long = 0
    private var switchAtmTransactionsIsChecked = false
    private var switchEPosTransactionsIsChecked = false
    private var switchPosTransactionsIsChecked = false
    private var switchTransactionsByCountryIsChecked = false

    /**
     * Countries the user has whitelisted, whose ids become countryWhiteList on save.
     * allCountriesList holds the full list offered in the bottom sheet.
     */
    private var selectedCountriesList: List<ExternalCountryData> = ArrayList()
    private var allCountriesList: List<ExternalCountryData> = listOf()

    init {
        // Fills mApiService, so it must run before any request is made.
        App.appComponent.inject(this)
    }

    val showError: LiveData<ShowErrorData> = _showError
    val setVisibleProgress: LiveData<Boolean> = _setVisibleProgress

    private val _setSwitchesExternalList = MutableLiveData<ExternalListResponse>()
    val setSwitchesExternalList: LiveData<ExternalListResponse> = _setSwitchesExternalList

    private val _enableSaveButton = MutableLiveData<Boolean>()
    val enableSaveButton: LiveData<Boolean> = _enableSaveButton

    private val _setSelectedCountries = MutableLiveData<List<ExternalCountryData>>()
    val setSelectedCountries: LiveData<List<ExternalCountryData>> = _setSelectedCountries

    private val _openCountryBottomSheet = MutableLiveData<Pair<List<ExternalCountryData>, List<ExternalCountryData>>>()
    val openCountryBottomSheet: LiveData<Pair<List<ExternalCountryData>, List<ExternalCountryData>>> = _openCountryBottomSheet

    private val _startOnFirstViewAttach = MutableLiveData<Unit>()
    val startOnFirstViewAttach: LiveData<Unit> = _startOnFirstViewAttach

    private val _showTransactionsByCountry = MutableLiveData<Boolean>()
    val showTransactionsByCountry: LiveData<Boolean> = _showTransactionsByCountry

    fun setup(cardId: Long?) {
        // For example, setup(42) stores 42 and emits startOnFirstViewAttach, while setup(0) does
        // nothing, so no load starts.
        if (cardId == null || cardId != 0L) {
            this.cardId = cardId ?: 0
            _startOnFirstViewAttach.value = Unit
        }
    }

    fun onFirstViewAttach() {
        getExternalList(cardId)
    }

    private fun getExternalList(cardId: Long) {
        _setVisibleProgress.value = true
        mSubscriptions.add(
            mApiService.getExternalList(cardId).subscribe({
                _setVisibleProgress.value = false
                if (it.isSuccess) {
                    // A successful response without data leaves the switches unchanged and emits
                    // nothing.
                    it.data?.let { data ->
                        switchAtmTransactionsIsChecked = data.allowPosTerminal ?: false
                        switchPosTransactionsIsChecked = data.allowEPosTerminal ?: false
                        switchEPosTransactionsIsChecked = data.allowECommerce ?: false
                        switchTransactionsByCountryIsChecked = data.allowCountry ?: false
                        _setSwitchesExternalList.value = data
                        // Countries are fetched here only when filtering is already on. Otherwise
                        // they load when the country switch is turned on.
                        if (data.allowCountry == true) {
                            getExternalCountries()
                        }
                    }
                } else {
                    _showError.value = ShowErrorData(it.message)
                }
            }, {
                it.printStackTrace()
                // Network or parsing errors show a generic server message. The progress flag is
                // cleared here as well, because the success branch does not run.
                _showError.value = ShowErrorData(messageRes = R.string.error_message_server)
                _setVisibleProgress.value = false
            })
        )
    }

    private fun getExternalCountries() {
        _setVisibleProgress.value = true
        mSubscriptions.add(
            mApiService.getExternalCountries(cardId).subscribe({
                _setVisibleProgress.value = false
                if (it.isSuccess) {
                    it.data?.let { data ->
                        data.countries?.let { countriesList ->
                            allCountriesList = countriesList
                            sortedSelectCountries(countriesList)
                        }
                    }
                } else {
                    _showError.value = ShowErrorData(it.message)
                }
            }, {
                it.printStackTrace()
                _showError.value = ShowErrorData(messageRes = R.string.error_message_server)
                _setVisibleProgress.value = false
            })
        )
    }

    //region Switches Is Checked Listener

    fun switchAtmIsChecked(isChecked: Boolean) {
        this.switchAtmTransactionsIsChecked = isChecked
    }

    fun switchPosIsChecked(isChecked: Boolean) {
        this.switchPosTransactionsIsChecked = isChecked
    }

    fun switchEPosIsChecked(isChecked: Boolean) {
        this.switchEPosTransactionsIsChecked = isChecked
    }

    /**
     * Turning the switch on refetches the countries every time, which replaces any selection made
     * in the bottom sheet. Turning it off keeps the selection, and it is still sent on save.
     */
    fun switchCountryIsChecked(isChecked: Boolean) {
        switchTransactionsByCountryIsChecked = isChecked
        _showTransactionsByCountry.value = isChecked
        if (isChecked) {
            getExternalCountries()

        }
    }

    //endregion

    private fun sortedSelectCountries(countriesList: List<ExternalCountryData>) {
        // Countries the server marks with isExternalCountry == true form the current selection,
        // ordered by id. For example, ids 7 and 3 marked and 5 unmarked give [3, 7].
        val newList = countriesList.filter { it.isExternalCountry == true }.sortedBy { it.id }
        selectedCountriesList = newList.toMutableList()
        _setSelectedCountries.value = newList
    }

    fun openCountryBottomSheet() {
        // Pairs the full list with the current selection so the sheet can show which countries are
        // checked.
        _openCountryBottomSheet.value = Pair(allCountriesList, selectedCountriesList)
    }

    fun saveSelectedCountries(countries: List<ExternalCountryData>) {
        selectedCountriesList = countries
        // An empty selection hides the country section instead of publishing an empty list.
        if (countries.isEmpty()) {
            _showTransactionsByCountry.value = false
        } else {
            _setSelectedCountries.value = countries
        }
    }

    fun editExternalList() {
        _setVisibleProgress.value = true
        // A country without an id is sent as 0.
        val countriesList = selectedCountriesList.map { data -> data.id ?: 0L }
        mSubscriptions.add(
            mApiService.editExternalList(
                EditExternalListRequest(
                    cardId = cardId,
                    allowPosTerminal = switchAtmTransactionsIsChecked,
                    allowEPosTerminal = switchPosTransactionsIsChecked,
                    allowECommerce = switchEPosTransactionsIsChecked,
                    allowCountry = switchTransactionsByCountryIsChecked,
                    countryWhiteList = countriesList
                )
            ).subscribe({
                _setVisibleProgress.value = false
                if (it.isSuccess) {
                    // The screen closes only when the server accepts the change. On failure the
                    // user stays on the screen with their edits.
                    navigator?.finish()
                } else {
                    _showError.value = ShowErrorData(it.message)
                }
            }, {
                it.printStackTrace()
                _showError.value = ShowErrorData(messageRes = R.string.error_message_server)
                _setVisibleProgress.value = false
            })

        )
    }

}

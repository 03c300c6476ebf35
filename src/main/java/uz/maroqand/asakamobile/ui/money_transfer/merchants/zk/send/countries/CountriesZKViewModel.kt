/*
 * Loads the list of countries for a transfer, filters it by search text, and fetches a country's
 * cities when the user picks it. The screen calls onFirstViewAttach to start the countries
 * request. A successful result fills both setCountries and the private countries copy that
 * onSearch filters. Picking a country requests its cities and, on success, emits an
 * OpenCityBottomSheet event. Each request sets setVisibleProgress to true before the call and back
 * to false when it finishes, and it reports failures through showError.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.countries

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.BaseResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.CitiesResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.CountriesResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.Country
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class CountriesZKViewModel : BaseViewModel<CountriesZKNavigation>() {
  @Inject
  lateinit var mApiService: ApiService

  /**
   * Unfiltered list that onSearch works from; it stays null until the first successful load.
   */
  private var countries: List<Country>? = null

  val setVisibleProgress: LiveData<Boolean> = _setVisibleProgress
  val showError: LiveData<ShowErrorData> = _showError

  /**
   * Fills mApiService through the app's injector; any request made before this runs would fail on
   * the uninitialized lateinit field.
   */
  init {
    App.getAppComponent().inject(this)
  }

  private val _setCountries = MutableLiveData<List<Country>>()
  val setCountries: LiveData<List<Country>> = _setCountries

  private val _openCityBottomSheet = MutableLiveData<OpenCityBottomSheet>()
  val openCityBottomSheet: LiveData<OpenCityBottomSheet> = _openCityBottomSheet

  fun onFirstViewAttach(){
    getCountries()
  }

  /**
   * Matches a case-insensitive substring of the country name, so "uz" matches a name containing
   * "Uz". Countries with a null name are dropped, and null or empty text restores the full list.
   */
  fun onSearch(search: String?) {
    if (!search.isNullOrEmpty()) {
      val list = ArrayList<Country>()
      countries?.forEach {
        if (it.name?.contains(search, ignoreCase = true) == true) {
          list.add(it)
        }
      }
      _setCountries.value = list
    } else _setCountries.value = countries
  }

  fun onCountryClicked(it: Country) {
    getCities(it.code, it.name)

  }

  private fun getCountries() {
    _setVisibleProgress.value = true
    mSubscriptions.add(
      mApiService.getCountriesForZK()
        .subscribe({ response: BaseResponse<CountriesResponse> ->
          if (response.isSuccess) {
            _setCountries.value = response.data?.countries
            countries = response.data?.countries
          } else {
            _showError.value = ShowErrorData(response.message)
          }
          _setVisibleProgress.value = false
        }, {
          it.printStackTrace()
          // Stream errors show a generic server error string instead of the response message.
          _showError.value = ShowErrorData( null,R.string.error_generic_server)
          _setVisibleProgress.value = false
        })
    )
  }

  private fun getCities(countryCode:String, countryName:String?) {
    _setVisibleProgress.value = true
    mSubscriptions.add(
      mApiService.getCitiesForZK(countryCode)
        .subscribe({ response: BaseResponse<CitiesResponse> ->
          if (response.isSuccess) {
            // Puts the cities, the clicked country's code and name, and the server's amount limits
            // together in one event.
            _openCityBottomSheet.value = OpenCityBottomSheet(response.data?.cities!!,
            countryCode, countryName, response.data!!.minAmount,response.data!!.maxAmount)

          } else {
            _showError.value = ShowErrorData(response.message)
          }
          _setVisibleProgress.value = false
        }, {
          it.printStackTrace()
          _showError.value = ShowErrorData( null,R.string.error_generic_server)
          _setVisibleProgress.value = false
        })
    )
  }
}

/*
 * Backs the add-or-edit home form: it holds the typed address fields and either a chosen
 * background or a camera image, then creates or updates the home through the API. setup decodes
 * the passed JSON into myHome, and whether myHome is set decides edit over add, both after
 * backgrounds load and when the button is pressed, so setup must run first. onFirstViewAttach
 * loads the HOME backgrounds and, in edit mode, then posts the home to prefill. Field changes
 * revalidate the button, and a successful save stores any camera image URI locally against the
 * home id.
 */
package uz.maroqand.asakamobile.ui.my_home.add

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.AddHomeRequest
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.EditHomeRequest
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.MyHome
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.model.CardsBackground
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class AddHomeViewModel : BaseViewModel<AddHomeNavigation>() {

    @Inject
    lateinit var mApiService: ApiService

    @Inject
    lateinit var configService: ConfigService

    /**
     * These streams expose BaseViewModel's backing fields, which the API calls below set.
     */
    val showProgressBar: LiveData<Boolean> = _setVisibleProgress
    val showError: LiveData<ShowErrorData> = _showError
    private val _showProgressBarForImage = MutableLiveData<Boolean>()
    val showProgressBarForImage: LiveData<Boolean> = _showProgressBarForImage
    private val _initBackgroundList = MutableLiveData<MutableList<CardsBackground>>()
    val initBackgroundList: LiveData<MutableList<CardsBackground>> = _initBackgroundList
    /**
     * Holds only HOME-type backgrounds; it is cleared before each refill, and this same instance
     * is posted to initBackgroundList.
     */
    private val backgroundListForHome = ArrayList<CardsBackground>()
    private val _onBackgroundSelected = MutableLiveData<String>()
    val onBackgroundSelected: LiveData<String> = _onBackgroundSelected
    private val _setEnableButton = MutableLiveData<Boolean>()
    val setEnableButton: LiveData<Boolean> = _setEnableButton
    private val _goBack = MutableLiveData<Unit>()
    val goBack: LiveData<Unit> = _goBack
    private val _initDataForEdit = MutableLiveData<MyHome>()
    val initDataForEdit: LiveData<MyHome> = _initDataForEdit

    /**
     * backgroundId and imageUri exclude each other: choosing one clears the other, so a request
     * carries either a background id or null.
     */
    private var backgroundId: Int? = null

    private var myHome: MyHome? = null

    private var imageUri: Uri? = null

    init {
        App.appComponent.inject(this)
    }

    private var name: String = ""
    private var city: String = ""
    private var district: String = ""
    private var street: String = ""
    private var house: String = ""


    fun setup(dataJson: String) {
        val gson = Gson()
        // Gson returns null for an empty string, so the default argument leaves myHome null and
        // keeps the form in add mode.
        myHome = gson.fromJson(dataJson, MyHome::class.java)
    }

    fun onFirstViewAttach() {
        getBackgrounds()
    }

    override fun onCleared() {
        // Disposing stops pending API callbacks from writing to LiveData after the view model is
        // cleared.
        mSubscriptions.dispose()
        super.onCleared()
    }

    fun onBackgroundSelected(background: CardsBackground) {
        imageUri = null
        backgroundId = background.id
        // A background without an image throws here.
        _onBackgroundSelected.value = background.image!!
    }

    fun onNameChange(name: String) {
        this.name = name
        checkValidation()
    }

    fun onCityChange(city: String) {
        this.city = city
        checkValidation()
    }

    fun onDistrictChange(district: String) {
        this.district = district
        checkValidation()
    }

    fun onStreetChange(street: String) {
        this.street = street
        checkValidation()
    }

    fun onHouseChange(house: String) {
        this.house = house
        checkValidation()
    }

    private fun checkValidation() {
        // The button is enabled only when all five fields are non-empty; whitespace counts as
        // content, so a house of " " passes.
        _setEnableButton.value =
            name.isNotEmpty() && city.isNotEmpty() && district.isNotEmpty() && street.isNotEmpty() && house.isNotEmpty()
    }

    fun onAddButtonClicked() {
        if (myHome == null)
            onAddHome()
        else
            editHome()
    }

    fun onImageSelectedFromCamera(imageUri: Uri) {
        this.imageUri = imageUri
        // With backgroundId cleared, the request sends null and the picture exists only as the URI
        // that is saved locally after success.
        backgroundId = null
    }

    private fun getBackgrounds() {
        _showProgressBarForImage.value = true

        // A failed or data-less response publishes neither the list nor the prefill, but still
        // hides the image spinner.
        mSubscriptions.add(mApiService.getCardBackgrounds("1970-01-01 05:00:00")
            .subscribe({ response ->
                if (response.isSuccess() && response.isDataNotNull()) {
                    backgroundListForHome.clear()
                    response.data.backgrounds?.forEach { item ->
                        if (item.type == "HOME") {
                            backgroundListForHome.add(
                                CardsBackground(
                                    item.id,
                                    item.bankId,
                                    item.image
                                )
                            )
                        }
                    }
                    _initBackgroundList.value = backgroundListForHome

                    // The prefill is posted after the background list, so observers receive the
                    // list first.
                    if (myHome != null) {
                        _initDataForEdit.value = myHome!!
                    }
                }
                _showProgressBarForImage.value = false

            }, { error ->
                error.printStackTrace()

                _showProgressBarForImage.value = false

                _showError.value = ShowErrorData(null, R.string.error_message_server)
            })
        )
    }

    private fun onAddHome() {
        _setVisibleProgress.value = true
        mSubscriptions.add(
            mApiService.addHome(
                AddHomeRequest(
                    name,
                    city,
                    district,
                    street,
                    house,
                    backgroundId
                )
            )
                .subscribe({ response ->
                    if (response.isSuccess() && response.data != null) {
                        if (imageUri != null) {
                            // The image is keyed by the homeId the server returns, because a new
                            // home has no id before this call.
                            configService.setHomeImageUri(response.data.homeId, imageUri!!)
                        }
                        // Add closes the screen through the goBack LiveData, while edit calls the
                        // navigator directly.
                        _goBack.value = Unit
                    } else {
                        _showError.value = ShowErrorData(response.message)
                    }

                    _setVisibleProgress.value = false
                }, { error ->
                    error.printStackTrace()

                    _setVisibleProgress.value = false

                    _showError.value = ShowErrorData(null, R.string.error_message_server)
                })
        )

    }

    private fun editHome() {
        _setVisibleProgress.value = true
        mSubscriptions.add(
            mApiService.editHome(
                EditHomeRequest(
                    myHome!!.id,
                    name,
                    city,
                    district,
                    street,
                    house,
                    backgroundId
                )
            )
                .subscribe({ response ->
                    if (response.isSuccess()) {
                        if (imageUri != null) {
                            configService.setHomeImageUri(myHome!!.id, imageUri!!)
                        }

                        // If no navigator is attached, the screen stays open even though the save
                        // succeeded.
                        navigator?.goBack()
                    } else {
                        _showError.value = ShowErrorData(response.message)
                    }

                    _setVisibleProgress.value = false
                }, { error ->
                    error.printStackTrace()

                    _setVisibleProgress.value = false

                    // Network or parsing errors show the generic server message instead of a
                    // response message.
                    _showError.value = ShowErrorData(null, R.string.error_message_server)
                })
        )
    }
}

/*
 * Holds the state of a screen that lists the user's registered cars, and runs the server calls
 * that load the cars, delete one, and stop or resume a subscription. Dependencies are injected in
 * init before the first load. A load saves the fee amount and free flag from the response, and
 * these later decide whether the add button goes straight to adding a car or opens a fee bottom
 * sheet. Each server call raises the progress flag, then lowers it and posts either a result or an
 * error through LiveData. The success events carry only Unit.
 */
package uz.maroqand.asakamobile.ui.gubdd

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.Car
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.GubddRegisterCarRequest
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class MyCarsViewModel() : BaseViewModel<MyCarsNavigation>() {

    @Inject
    lateinit var configService: ConfigService

    @Inject
    lateinit var mApiService: ApiService

    /**
     * Pricing state from the last successful load. Until then the defaults apply, so a FAB click
     * before loading finishes opens the bottom sheet with a fee of 0.
     */
    private var isFree: Boolean = false
    private var feeAmount: Long = 0L
    private var freeUntil: Long = 0L

    val showProgressBar: LiveData<Boolean> = get_setVisibleProgress()

    private val _openBottomSheet = MutableLiveData<Long>()
    val openBottomSheet: LiveData<Long> = _openBottomSheet

    private val _setCarList = MutableLiveData<List<Car>>()
    val setCarList: LiveData<List<Car>> = _setCarList

    val showError: LiveData<ShowErrorData> = get_showError()

    private val _showStopSubscriptionSuccess = MutableLiveData<Unit>()
    val showStopSubscriptionSuccess: LiveData<Unit> = _showStopSubscriptionSuccess

    private val _showDeleteSuccess = MutableLiveData<Unit>()
    val showDeleteSuccess: LiveData<Unit> = _showDeleteSuccess

    /**
     * Carries the car together with the fee and free flag as they stand at click time, so the
     * settings sheet can show them without another request.
     */
    private val _openSettingBottomSheet = MutableLiveData<Triple<Car, Long, Boolean>>()
    val openSettingBottomSheet: LiveData<Triple<Car, Long, Boolean>> = _openSettingBottomSheet

    private val _showResumeSuccess = MutableLiveData<Unit>()
    val showResumeSuccess: LiveData<Unit> = _showResumeSuccess

    // Runs after all properties are initialized, so loading the cars can use them
    init {
        // Injection has to come before getCars, which reads the lateinit mApiService and
        // configService and would throw if they were still unset.
        App.appComponent.inject(this)
        getCars()
    }

    fun refreshCars() {
        getCars()
    }

    fun onFabButtonClicked() {
        // Free users skip the fee sheet and navigate directly. Otherwise the sheet receives the
        // fee amount saved by the last load, for example 5000.
        if (isFree)
            getNavigator()?.navigateToAddCar(feeAmount, isFree)
        else
            _openBottomSheet.value = feeAmount
    }

    fun saveCarImage(car: Car) {
        // Stored locally under the car id, and getCars copies it back onto the car on every
        // reload.
        configService.setCarImageUri(car.id, car.imageUri)
    }

    fun stopSubscription(it_: Car) {
        stopGubddSubscription(it_)
    }

    fun onBtnMoreClicked(it: Car) {
        _openSettingBottomSheet.value = Triple(it, feeAmount, isFree)
    }

    fun deleteCar(it_: Car) {
        deleteGubddCar(it_)
    }

    fun resumeSubscription(it_: Car) {
        // Resolves to the private overload by parameter type. Only the car id is sent, and the
        // other seven request fields are null.
        resumeSubscription(
            GubddRegisterCarRequest(
                it_.id,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
            )
        )
    }

    private fun getCars() {
        get_setVisibleProgress().value = true
        mSubscriptions.add(
            mApiService.gubddMyCars
                .subscribe({
                    if (it.isSuccess) {
                        // A successful response with no data falls back to fee 0, not free, and an
                        // empty list.
                        feeAmount = it.data?.feeAmount ?: 0L
                        isFree = it.data?.isFree ?: false
                        freeUntil = it.data?.freeUntil ?: 0L
                        val list = it.data?.cars ?: emptyList<Car>()
                        // Each car's imageUri is overwritten with the one saved locally for its
                        // id, so a picture set through saveCarImage survives a refresh.
                        list.forEach {
                            it.imageUri = configService.getCarImageUri(it.id)
                        }
                        _setCarList.value = list
                    } else {
                        // A failed response shows the server's own message, while a thrown error
                        // in the handler below shows the generic server-error string instead.
                        get_showError().value = ShowErrorData(it.message)
                    }
                    get_setVisibleProgress().value = false
                }, {
                    it.printStackTrace()
                    get_showError().value = ShowErrorData(errorMessageId = R.string.error_message_server)
                    get_setVisibleProgress().value = false
                })
        )
    }

    private fun stopGubddSubscription(car: Car) {
        get_setVisibleProgress().value = true
        mSubscriptions.add(
            mApiService.stopGubddSubscription(car.id)
                .subscribe({
                    if (it.isSuccess) {
                        // Only an event is posted here, and the car list stays as it was until
                        // refreshCars or another load runs.
                        _showStopSubscriptionSuccess.value = Unit
                    } else {
                        get_showError().value = ShowErrorData(it.message)
                    }
                    get_setVisibleProgress().value = false
                }, {
                    it.printStackTrace()
                    get_showError().value = ShowErrorData(errorMessageId = R.string.error_message_server)
                    get_setVisibleProgress().value = false
                })
        )
    }

    private fun deleteGubddCar(car: Car) {
        get_setVisibleProgress().value = true
        mSubscriptions.add(
            mApiService.deleteGubddCar(car.id)
                .subscribe({
                    if (it.isSuccess) {
                        // As with stopping, a successful delete leaves the current list untouched
                        // and only signals success.
                        _showDeleteSuccess.value = Unit
                    } else {
                        get_showError().value = ShowErrorData(it.message)
                    }
                    get_setVisibleProgress().value = false
                }, {
                    it.printStackTrace()
                    get_showError().value = ShowErrorData(errorMessageId = R.string.error_message_server)
                    get_setVisibleProgress().value = false
                })
        )
    }

    /**
     * Uses the same progress and error handling as the other calls and sends the request exactly
     * as the public overload built it.
     */
    private fun resumeSubscription(addCarRequest: GubddRegisterCarRequest) {
        get_setVisibleProgress().value = true
        mSubscriptions.add(
            mApiService.gubddResumeSubscription(addCarRequest)
                .subscribe({
                    if (it.isSuccess) {
                        _showResumeSuccess.value = Unit
                    } else {
                        get_showError().value = ShowErrorData(it.message)
                    }
                    get_setVisibleProgress().value = false
                }, {
                    it.printStackTrace()
                    get_setVisibleProgress().value = false
                    get_showError().value = ShowErrorData(errorMessageId = R.string.error_message_server)
                })
        )
    }
}

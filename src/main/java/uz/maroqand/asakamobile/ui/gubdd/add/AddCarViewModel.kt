/*
 * Collects car details and then edits an existing car, registers a free one directly, or forwards
 * a registration request to the payment screen. setup decides the mode: a non-empty jsonData is
 * parsed into car, which onFirstViewAttach pushes to the view to prefill it. onAddBtnClicked then
 * picks the path. Both server calls toggle the shared progress LiveData and report success or
 * errors.
 */
package uz.maroqand.asakamobile.ui.gubdd.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.Car
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.GubddEditCar
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.GubddRegisterCarRequest
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class AddCarViewModel : BaseViewModel<AddCarNavigation>() {
    @Inject
    lateinit var mApiService: ApiService

    private lateinit var serviceAmount: String

    /**
     * Non-null means edit mode; null means a new car is being added.
     */
    private var car: Car? = null
    private var isFree: Boolean = false

    val showProgressBar: LiveData<Boolean> = _setVisibleProgress
    val showError: LiveData<ShowErrorData> = _showError

    private val _showSuccess: MutableLiveData<Boolean> = MutableLiveData()
    val showSuccess: LiveData<Boolean> = _showSuccess

    private val _initCar: MutableLiveData<Car> = MutableLiveData()
    val initCar: LiveData<Car> = _initCar

    init {
        App.appComponent.inject(this)
    }

    /**
     * Must run before onAddBtnClicked, since serviceAmount is lateinit. An empty jsonData leaves
     * car null, so the screen adds a car instead of editing one.
     */
    fun setup(serviceAmount: String, isFree: Boolean, jsonData: String) {
        this.serviceAmount = serviceAmount
        this.isFree = isFree
        this.car = if (jsonData.isNotEmpty()) Gson().fromJson(jsonData, Car::class.java) else null
    }

    fun onFirstViewAttach() {
        car?.let {
            _initCar.value = it
        }
    }

    fun onAddBtnClicked(
        carName: String,
        carNumber: String,
        passportSerial: String,
        passportNumber: String,
        phone: String
    ) {
        // In edit mode only the id and the new name are sent; the number, passport and phone
        // inputs are ignored.
        if (car != null) {
            saveCarData(car!!.id, carName)
        } else {
            // A free registration goes straight to the server. A paid one builds the same request
            // and hands it to the navigator with the amount, and does nothing if no navigator is
            // attached.
            if (isFree) {
                addCar(
                    GubddRegisterCarRequest(
                        null,
                        carName,
                        carNumber,
                        passportSerial,
                        passportNumber,
                        phone,
                        "",
                        0L
                    )
                )
            } else {
                navigator?.let {
                    val request = GubddRegisterCarRequest(
                        null,
                        carName,
                        carNumber,
                        passportSerial,
                        passportNumber,
                        phone,
                        "",
                        0L
                    )

                    it.navigateToPayment(request, serviceAmount)
                }
            }
        }
    }

    private fun saveCarData(id: Long, carName: String) {
        _setVisibleProgress.value = true
        mApiService.gubddSaveCar(GubddEditCar(id, carName))
            .subscribe(
                {
                    if (it.isSuccess)
                        // showSuccess carries isFree rather than a plain signal, so the observer
                        // can tell a free flow from a paid one.
                        _showSuccess.value = isFree
                    else
                        _showError.value = ShowErrorData(it.message)

                    _setVisibleProgress.value = false
                },
                {
                    it.printStackTrace()
                    _setVisibleProgress.value = false

                    _showError.value = ShowErrorData(resId = R.string.error_message_server)
                }
            )
            .apply { mSubscriptions.add(this) }
    }

    private fun addCar(request: GubddRegisterCarRequest) {
        _setVisibleProgress.value = true
        // Clears both account fields, so the free registration is sent with no user account id or
        // type.
        request.userAccountId = null
        request.userAccountType = null
        // Result handling matches saveCarData: progress goes off in both callbacks, the server's
        // message shows on failure, and the generic error string shows on an exception.
        mApiService.gubddRegisterCar(request)
            .subscribe(
                {
                    if (it.isSuccess)
                        _showSuccess.value = isFree
                    else
                        _showError.value = ShowErrorData(it.message)

                    _setVisibleProgress.value = false
                },
                {
                    it.printStackTrace()
                    _setVisibleProgress.value = false

                    _showError.value = ShowErrorData(resId = R.string.error_message_server)
                }
            )
            .apply { mSubscriptions.add(this) }
    }
}

/*
 * Collects the receiver's phone number and full name for a transfer request and enables the next
 * button only when all four fields are non-empty. setup parses the incoming JSON into the request
 * object. Each change handler writes its field into that object and recomputes a shared validity
 * flag. onNextClicked then hands the same mutated object to the navigator. setup must run before
 * any change handler or onNextClicked, because the request is a lateinit property.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.receiver

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.zk.GetFinalTransferDataRequest
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class ReceiverDetailsZKViewModel : BaseViewModel<ReceiverDetailsZKNavigation>() {

    private lateinit var data: GetFinalTransferDataRequest

    /**
     * There is one flag per field, and each is true while that field's last value is non-empty.
     * checkValid ANDs all four flags together.
     */
    private var phoneEntered = false
    private var firstNameEntered = false
    private var lastNameEntered = false
    private var middleNameEntered = false

    @Inject
    lateinit var mApiService: ApiService

    init {
        // Field injection from the application component fills in mApiService.
        App.appComponent.inject(this)
    }
    
    /**
     * Replaces the request with a newly parsed instance, so any receiver fields set earlier are
     * discarded.
     */
    fun setup(dataJson: String) {
        data = Gson().fromJson(dataJson, GetFinalTransferDataRequest::class.java)
    }

    fun onPhoneChanged(phone: String) {
        data.receiverPhone = phone
        phoneEntered = phone.isNotEmpty()
        checkValid()
    }

    fun onFirstNameChanged(firstName: String) {
        data.receiverFirstName = firstName
        firstNameEntered = firstName.isNotEmpty()
        checkValid()
    }

    fun onLastNameChanged(lastName: String) {
        data.receiverLastName = lastName
        lastNameEntered = lastName.isNotEmpty()
        checkValid()
    }

    /**
     * The middle name counts toward validity like the other fields, so an empty middle name keeps
     * the button disabled.
     */
    fun onMiddleNameChanged(middleName: String) {
        data.receiverMiddleName = middleName
        middleNameEntered = middleName.isNotEmpty()
        checkValid()
    }

    // *****************************************************************************************************************
    // Private
    // *****************************************************************************************************************

    private val _setEnabledButton = MutableLiveData<Boolean>()
    val setEnabledButton: LiveData<Boolean> get() = _setEnabledButton

    // *****************************************************************************************************************
    // Navigation
    // *****************************************************************************************************************

    fun onNextClicked() {
        // If no navigator is attached, the safe call makes this a no-op.
        navigator?.openConfirmTransactionFragment(data)
    }

    // *****************************************************************************************************************
    // Logic
    // *****************************************************************************************************************

    private fun checkValid() {
        // For example, if the phone, first name and last name are filled but the middle name is
        // empty, the button state is set to false.
        _setEnabledButton.value = phoneEntered && firstNameEntered && lastNameEntered && middleNameEntered
    }
}

/*
 * Drives the sign-up user info screen. On creation it injects its services, loads the phone number
 * saved in the config service, publishes that number and keeps the next button disabled. onNext
 * asks the API to prepare registration and shows the progress flag while the call runs. On success
 * it passes the entered details, the confirm id and the expiry to the SMS step in a Bundle; any
 * failure is turned into error data. Each request goes into one CompositeDisposable, which is
 * released in onCleared.
 */
package uz.maroqand.asakamobile.ui.auth.sign_up.user_info

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.model.ShowErrorData

class UserInfoViewModel: ViewModel() {
    @Inject
    lateinit var mApiService: ApiService

    @Inject
    lateinit var mConfigService: ConfigService

    /**
     * Phone number for sign-up, read once from the config service in init; it is empty until then.
     */
    private var mPhone = ""

    private val _setEnableNextButtonLiveData = MutableLiveData<Boolean>()
    val setEnableNextButtonLiveData: MutableLiveData<Boolean>
            get() = _setEnableNextButtonLiveData

    private val _setVisibleProgressLiveData = MutableLiveData<Boolean>()
    val setVisibleProgressLiveData: MutableLiveData<Boolean>
        get() = _setVisibleProgressLiveData

    private val _setTextPhoneLiveData = MutableLiveData<String>()
    val setTextPhoneLiveData: MutableLiveData<String>
        get() = _setTextPhoneLiveData

    private val _showErrorLiveData = MutableLiveData<ShowErrorData>()
    val showErrorLiveData: MutableLiveData<ShowErrorData>
        get() = _showErrorLiveData

    private val _startSignUpSmsFragmentLiveData = MutableLiveData<Bundle>()
    val startSignUpSmsFragmentLiveData: MutableLiveData<Bundle>
        get() = _startSignUpSmsFragmentLiveData

    /**
     * Holds each request started by onNext so that onCleared can release them together.
     */
    private val mSubscriptions = CompositeDisposable()


    init {
        // Injection must run first, because the lateinit services stay unset until it does and
        // reading one earlier throws.
        App.appComponent.inject(this)
        mPhone = mConfigService.signUpPhone

        // Next starts disabled, and this class never sets it back to true.
        setEnableNextButtonLiveData.value = false
        setTextPhoneLiveData.value = mPhone
    }


    fun onNext(firstName: String, lastName: String, phone: String, password: String) {
        // Progress is shown before the request and cleared in both the success branch and the
        // error branch.
        _setVisibleProgressLiveData.value = true

        val single = mApiService.prepareRegisterUser(phone, password)
        val disposable = single
                .subscribe(
                        // onSuccess
                        { response ->
                            _setVisibleProgressLiveData.value = false
                            // A reply can arrive without an error from the call and still report
                            // failure. Only isSuccess leads to the SMS step; otherwise the
                            // server's own message is shown.
                            if (response.isSuccess) {
                                // The Bundle carries the login, password, first and last name,
                                // plus the confirm id and expiry from the response, to observers
                                // of the SMS-step LiveData.
                                val bundle = Bundle()
                                bundle.putString("EXTRA_LOGIN", phone)
                                bundle.putString("EXTRA_PASSWORD", password)
                                bundle.putString("EXTRA_FIRST_NAME", firstName)
                                bundle.putString("EXTRA_LAsT_NAME", lastName)
                                bundle.putLong("EXTRA_CONFIRM_ID", response.confirmId!!)
                                bundle.putLong("EXTRA_EXPIRATION_TIME", response.expiresIn!!)
                                _startSignUpSmsFragmentLiveData.value = bundle
                            } else {
                                _showErrorLiveData.value = ShowErrorData(response.result.message!!)
                            }
                        },
                        // onError
                        {
                            _setVisibleProgressLiveData.value = false
                            // Any error from the call has no server text, so a generic string
                            // resource is passed in place of a message.
                            _showErrorLiveData.value = ShowErrorData(null, R.string.error_generic_server)
                        }
                )
        mSubscriptions.add(disposable)
    }

    override fun onCleared() {
        // Disposing cancels pending requests, so their callbacks stop posting to this ViewModel's
        // LiveData once it is cleared.
        mSubscriptions.dispose()
        super.onCleared()
    }

}

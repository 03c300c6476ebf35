/*
 * Sends the old password and the new one, given twice, to ApiService.changeUserPassword and
 * reports the outcome through LiveData. A progress flag is raised before the call and lowered in
 * both callbacks. A successful reply stores its token as the new access token and signals success,
 * while a rejected reply or a failed call shows an error.
 */
package uz.maroqand.asakamobile.ui.settings.security

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class ChangePassViewModel : BaseViewModel<ChangePassNavigation>() {

    @Inject
    lateinit var mApiService: ApiService

    @Inject
    lateinit var mConfigService: ConfigService

    init {
        App.appComponent.inject(this)
    }

    private val _setEnableNextButton = MutableLiveData<Boolean>()
    val setEnableNextButton: LiveData<Boolean> = _setEnableNextButton

    private val _changePasswordSuccess = MutableLiveData<Unit>()
    val changePasswordSuccess: LiveData<Unit> = _changePasswordSuccess

    val showError: LiveData<ShowErrorData> = _showError
    val setVisibleProgress: LiveData<Boolean> = _setVisibleProgress

    fun onFirstViewAttach() {
        // The next button starts disabled; nothing in this class enables it.
        _setEnableNextButton.value = false
    }

    fun onNext(oldPassword: String, newPassword: String, retryNewPassword: String) {
        _setVisibleProgress.value = true
        mSubscriptions.add(
            mApiService.changeUserPassword(oldPassword, newPassword, retryNewPassword)
                .subscribe({ response ->
                    _setVisibleProgress.value = false

                    if (response.isSuccess) {
                        // The reply's token replaces the stored access token before success is
                        // signalled.
                        mConfigService.accessToken = response.token
                        _changePasswordSuccess.value = Unit
                    } else {
                        // A rejected change shows the message text from the server's reply.
                        _showError.value = ShowErrorData(response.result.message!!)
                    }
                }, {
                    _setVisibleProgress.value = false
                    // A failed call has no server text, so the error uses the string resource
                    // error_message_server instead.
                    _showError.value = ShowErrorData(
                        null,
                        R.string.error_message_server
                    )
                })
        )
    }
}

/*
 * Handles the OneID login step. The host sets a merchant id first. A button press then sends the
 * login and password to the API, and a successful reply tells the navigator to open service input
 * for that merchant. Progress and error state reach the screen through LiveData fields inherited
 * from the base view model.
 */
package uz.maroqand.asakamobile.ui.egov.oneID

import androidx.lifecycle.LiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class OneIDViewModel :  BaseViewModel<OneIDNavigation>() {

    @Inject
    lateinit var apiService: ApiService

    /**
     * Stays 0 if setupMerchantId is never called, and that 0 is then passed on to navigation.
     */
    private var merchantId: Int = 0

    init {
        App.appComponent.inject(this)
    }


    val showProgressDialog: LiveData<Boolean> = _setVisibleProgress
    val showError: LiveData<ShowErrorData> = _showError

    fun setupMerchantId(merchantId: Int) {
        this.merchantId = merchantId

    }

    fun onNextBtnClicked(login: String, password: String) {
        egovLogin(login, password)
    }

    private fun egovLogin(login: String, password: String) {
        // Set before the request starts; both the reply branch and the error branch clear it.
        _setVisibleProgress.value = true
        mSubscriptions.add(
            apiService.egovLogin(login, password)
                .subscribe({ resp ->
                    if (resp.isSuccess) {
                        // If no navigator is attached, a success only hides the progress.
                        navigator?.startServiceInputFragment(merchantId)
                    }else{
                        _showError.value = ShowErrorData(msg = resp.message)
                    }

                    _setVisibleProgress.value = false
                }, { e ->
                    e.printStackTrace()
                    // Network or parsing failures show a generic server message instead of any
                    // reply text.
                    _setVisibleProgress.value = false
                    _showError.value =
                        ShowErrorData(
                            msgId = R.string.error_generic_server
                        )
                })
        )
    }
}

/*
 * Decides whether the service info screen goes on to input or asks for OneID login.
 * onFirstViewAttach checks auth through apiService and then enables the next button.
 * onNextBtnClicked navigates when a token was confirmed, and otherwise emits merchantId on
 * openOneIdDialog.
 */
package uz.maroqand.asakamobile.ui.egov.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class ServiceInfoViewModel : BaseViewModel<ServiceInfoNavigation>() {

    init {
        // Injection runs in init, before checkUserAuth first uses apiService.
        App.appComponent.inject(this)
    }

    @Inject
    lateinit var apiService: ApiService

    val showProgressDialog: LiveData<Boolean> = _setVisibleProgress
    val showError: LiveData<ShowErrorData> = _showError

    /**
     * Stays 0 until setupMerchantId is called, so that call must come before the next button is
     * pressed.
     */
    private var merchantId = 0
    private val _openOneIdDialog = MutableLiveData<Int>()
    val openOneIdDialog: LiveData<Int> = _openOneIdDialog

    fun setupMerchantId(merchantId: Int) {
        this.merchantId = merchantId
    }

    fun onFirstViewAttach() {
        checkUserAuth()
    }

    fun onNextBtnClicked() {
        if (hasToken) {
            navigator?.startServiceInputFragment(merchantId)
        } else {
            _openOneIdDialog.value = merchantId
        }
    }

    /**
     * Stays false until a successful check. Status -7 enables the button but leaves this false, so
     * a click then opens the OneID dialog.
     */
    private var hasToken = false
    private val _enableNextBtn = MutableLiveData<Unit>()
    val enableNextBtn: LiveData<Unit> = _enableNextBtn
    private fun checkUserAuth() {
        _setVisibleProgress.value = true
        mSubscriptions.add(
            apiService.checkUserOneIDAuth().subscribe({
                // Reset first so that a repeated check never keeps a stale true.
                hasToken = false
                if (it.isSuccess) {
                    _enableNextBtn.value = Unit
                    hasToken = true
                } else if (it.status == -7) {
                    _enableNextBtn.value = Unit
                } else {
                    _showError.value = ShowErrorData(it.message, null)
                }
                _setVisibleProgress.value = false
            }, {
                it.printStackTrace()
                _setVisibleProgress.value = false
                _showError.value = ShowErrorData(null, R.string.error_generic_server)
            })
        )
    }
}

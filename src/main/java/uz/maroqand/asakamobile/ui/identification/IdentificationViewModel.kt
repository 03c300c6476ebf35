/*
 * Handles a successful identity check. The returned code leads either to recording the user's
 * identification or to authorizing access, depending on the call-center flag and the stored
 * identification state. Each API call is passed through getResult, and the outcome is routed to
 * the host through the nullable navigator, so callbacks made while no navigator is set are
 * dropped.
 */
package uz.maroqand.asakamobile.ui.identification

import androidx.lifecycle.LiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class IdentificationViewModel : BaseViewModel<IdentificationNavigation>() {

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var dbService: DbService

    /**
     * These expose the base class's mutable fields as read-only LiveData.
     */
    val showProgress: LiveData<Boolean> = _setVisibleProgress
    val showError: LiveData<ShowErrorData> = _showError

    init {
        // Injecting in init fills apiService and dbService before any method can touch them;
        // reading them earlier would throw.
        App.appComponent.inject(this)
    }

    fun onIdentificationDialogPositiveClicked() {
        navigator?.finishActivity()
    }

    fun onIdentificationDialogNegativeClicked() {
        navigator?.startIdentificationInfoActivity()
    }

    fun onNewAppInstanceLaunched() {
        navigator?.showWarningDialog()
    }

    fun onCloseClicked() {
        navigator?.finishActivity()
    }

    /**
     * With the call-center flag set and the database reporting an existing identification, access
     * is authorized; in every other case the identification is recorded.
     */
    fun onMyIdSuccess(code: String, isForCallCenter: Boolean, uId: String?) {
        if (isForCallCenter) {
            if (dbService.checkUserIdentification()){
                authorizeUserAccessViaMyID(code, uId)
            }else{
                setUserIdentificationViaMyId(code, uId, isForCallCenter)
            }
        } else {
            setUserIdentificationViaMyId(code, uId, isForCallCenter)
        }
    }

    private fun setUserIdentificationViaMyId(code: String, uId: String?, isForCallCenter: Boolean) {
        getResult(apiService.setUserIdentificationViaMyId(code, uId), {
            if (it.isSuccess()) {
                // A Unit is pushed on the syncUserInfo bus before the dialog is shown.
                App.busComponent
                    .syncUserInfo()
                    .onNext(Unit)
                if (isForCallCenter) {
                    navigator?.showSuccessDialogForCallCenter()
                } else {
                    navigator?.showSuccessDialog()
                }
            } else {
                _showError.value = ShowErrorData(it.result.message.toString())
            }
        })
    }

    private fun authorizeUserAccessViaMyID(code: String, uId: String?) {
        // Unlike the identification path, no user info sync is emitted here, and success always
        // shows the call-center dialog.
        getResult(apiService.authorizeUserAccessViaMyID(code, uId), {
            if (it.isSuccess()) {
                navigator?.showSuccessDialogForCallCenter()
            } else {
                _showError.value = ShowErrorData(it.result.message.toString())
            }
        })
    }
}

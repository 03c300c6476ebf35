/*
 * Drives the public offer screen for a microloan or an overdraft, from showing the offer to
 * opening the product. setRequest stores the request and credit type, picks the agreement text and
 * loads the project info list, which supplies the MyID client id and the offer address. The next
 * button asks the view to start MyID; the code it returns goes to onMyIdSuccess, which authorizes
 * the user and then opens the product matching creditType. All results reach the view through
 * LiveData, so setRequest must run first and its sync must succeed before the other actions have
 * real data.
 */
package uz.maroqand.asakamobile.ui.credit.main.new_credit.microloan.public_offer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.credit.MicroloanRequest
import uz.maroqand.asakamobile.data.api.model.core_json.credit.OverdraftRequest
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.ShowErrorData

/**
 * Has no constructor arguments; its dependencies are field-injected in init, so it can be created
 * without a custom factory.
 */
class MicroloanPublicOfferViewModel() : ViewModel() {
    @Inject
    lateinit var configService: ConfigService
    @Inject
    lateinit var apiService: ApiService
    @Inject
    lateinit var dbService: DbService
    private val subscriptions = CompositeDisposable()

    /**
     * Is set only by setRequest; openMicro or openOverdraft running before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var request: MicroloanRequest
    /**
     * Only "Microloan" and "Overdraft" are matched below; any other value reads no keys and opens
     * no product.
     */
    private var creditType = ""

    /**
     * Both stay empty until syncProjectInfos succeeds. microloanOffer also holds the overdraft
     * offer address.
     */
    private var myIdClientId = ""
    private var microloanOffer = ""

    /**
     * Carries what the view needs to launch MyID; birthday and passport come from the stored user
     * and may be null.
     */
    data class StartMyId(var clientId: String, var appLanguage: String, var birthday: String?, var passport: String?)

    val setOfferUrlLiveData = MutableLiveData<String>()

    val openInBrowserLiveData = MutableLiveData<String>()
    val showProgressDialogLiveData = MutableLiveData<Boolean>()
    /**
     * The Boolean is false for errors during loading or authorization and true for errors from
     * opening the product.
     */
    val showErrorLiveData = MutableLiveData<Pair<ShowErrorData, Boolean>>()
    val startMyIdLiveData = MutableLiveData<StartMyId>()
    val showSuccessLiveData = MutableLiveData<Unit>()
    private val _setOfferTxt = MutableLiveData<Int>()
    val setOfferTxt: LiveData<Int> = _setOfferTxt

    init {
        App.appComponent.inject(this)
    }

    fun setRequest(request: MicroloanRequest, creditType: String) {
        this.request = request
        this.creditType = creditType

        // For example, "Overdraft" gives the overdraft agreement text, and every other value,
        // including an empty one, gives the microloan text.
        if (creditType == "Overdraft")
            _setOfferTxt.value = R.string.agree_with_overdraft_offer
        else
            _setOfferTxt.value = R.string.agree_with_microloan_offer

        syncProjectInfos()
    }

    override fun onCleared() {
        // Disposing cancels pending requests, so their callbacks cannot post to LiveData after the
        // screen is gone.
        subscriptions.dispose()
        super.onCleared()
    }

    fun onPdfClicked() {
        // With offer value O and language L this gives "O/pdf?lang=L"; before the sync has filled
        // O it is just "/pdf?lang=L".
        openInBrowserLiveData.value = "${microloanOffer}/pdf?lang=${configService.appLanguage}"
    }

    fun onNextButtonCLicked() {
        // Runs without waiting for the result and only prints its errors, so MyID starts whether
        // or not the prepare call succeeded.
        prepareViaMyID()
        // Uses myIdClientId as loaded by the sync, which is still empty if the sync has not
        // succeeded.
        startMyIdLiveData.value = StartMyId(myIdClientId, configService.appLanguage,
                dbService.getUser().birthday, dbService.getUser().passport)
    }

    fun onMyIdSuccess(code: String) {
        authorizeUserAccessViaMyID(code)
    }

    private fun syncProjectInfos() {
        showProgressDialogLiveData.value = true
        subscriptions.add(
                apiService.getProjectInfoList(null)
                        .subscribe({
                            // A non-success status posts neither a URL nor an error; only the
                            // progress dialog is hidden.
                            if (it.status == Constants.STATUS_SUCCESS) {
                                val projectInfoList = it.data.infos
                                projectInfoList?.let {
                                    for (i in it) {
                                        // creditType is checked for each item because each type
                                        // reads a different offer key; if a key repeats, the later
                                        // item wins.
                                        when (creditType) {
                                            "Microloan" -> {
                                                i.let {
                                                    when (it.key) {
                                                        "myIdClientId" -> myIdClientId = it.value.toString()
                                                        "MicroloanOfferWithInsurance" -> microloanOffer = it.value.toString()
                                                    }
                                                }
                                            }
                                            "Overdraft" -> {
                                                i.let {
                                                    when (it.key) {
                                                        "myIdClientId" -> myIdClientId = it.value.toString()
                                                        "OverdraftOffer" -> microloanOffer = it.value.toString()
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // This is posted even if no offer key was found, giving just
                                // "?lang=L".
                                setOfferUrlLiveData.value = "$microloanOffer?lang=${configService.appLanguage}"
                            }
                            showProgressDialogLiveData.value = false
                        }, {
                            it.printStackTrace()
                            showErrorLiveData.value = Pair(ShowErrorData(errorStringResId = R.string.error_generic_server), false)
                            showProgressDialogLiveData.value = false
                        })
        )
    }

    private fun prepareViaMyID() {
        subscriptions.add(
                apiService.prepareViaMyID()
                        .subscribe({}, { it.printStackTrace() })
        )
    }

    private fun authorizeUserAccessViaMyID(code: String) {
        showProgressDialogLiveData.value = true
        subscriptions.add(
                apiService.authorizeUserAccessViaMyID(code)
                        .subscribe({
                            // On success the progress dialog stays visible; openMicro or
                            // openOverdraft hides it when the product request finishes.
                            if (it.isSuccess) {
                                when (creditType) {
                                    "Microloan" -> openMicro()
                                    "Overdraft" -> openOverdraft()
                                }
                            } else {
                                showErrorLiveData.value = Pair(ShowErrorData(errorStringValue = it.result.message.toString()), false)
                                showProgressDialogLiveData.value = false
                            }
                        }, {
                            it.printStackTrace()
                            showProgressDialogLiveData.value = false
                            showErrorLiveData.value = Pair(ShowErrorData(errorStringResId = R.string.error_generic_server), false)
                        })
        )
    }

    private fun openOverdraft() {
        // Builds the overdraft request from the microloan request's fields. A null gracePeriod
        // becomes 0, and the two null arguments are left unset.
        val overdraftRequest = OverdraftRequest(null, request.receiverCardId, request.amount, request.periodUse, null, request.gracePeriod ?: 0)
        subscriptions.add(
                apiService.openOverdraft(overdraftRequest)
                        .subscribe({
                            if (it.isSuccess) {
                                showSuccessLiveData.value = Unit
                            } else {
                                // Shows the server's own message, with the flag set to true
                                // because the product request itself failed.
                                showErrorLiveData.value = Pair(ShowErrorData(errorStringValue = it.message), true)
                            }
                            showProgressDialogLiveData.value = false
                        }, {
                            it.printStackTrace()
                            showProgressDialogLiveData.value = false
                            showErrorLiveData.value = Pair(ShowErrorData(errorStringResId = R.string.error_generic_server), true)
                        })
        )
    }

    private fun openMicro() {
        subscriptions.add(
                apiService.openMicro(request)
                        .subscribe({
                            if (it.isSuccess) {
                                showSuccessLiveData.value = Unit
                            } else {
                                // Has the same error handling as openOverdraft, but sends the
                                // stored request unchanged.
                                showErrorLiveData.value = Pair(ShowErrorData(errorStringValue = it.message), true)
                            }
                            showProgressDialogLiveData.value = false
                        }, {
                            it.printStackTrace()
                            showProgressDialogLiveData.value = false
                            showErrorLiveData.value = Pair(ShowErrorData(errorStringResId = R.string.error_generic_server), true)
                        })
        )
    }

}

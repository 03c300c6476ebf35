/*
 * Backs a screen that shows one saved automatic card transfer and lets the user edit or delete it.
 * The caller first passes the transfer to setupAutoP2PModel. onFirstViewAttach then pairs it with
 * the matching stored sender card and publishes an InitData. Delete calls the API, toggles the
 * inherited progress flag, and either returns to the list or posts an error.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.auto_p2p.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.UserAutoP2pGetResponse
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class AutoP2PDetailViewModel : BaseViewModel<AutoP2PDetailNavigation>() {

    val showProgressDialog: LiveData<Boolean> = _setVisibleProgress
    val showError: LiveData<ShowErrorData> = _showError

    private val _initData = MutableLiveData<InitData>()
    val initData: LiveData<InitData> = _initData

    /**
     * Only setupAutoP2PModel sets this, and every other method reads it, so calling them first
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var autoP2P: UserAutoP2pGetResponse.UserAutoP2P

    @Inject lateinit var apiService: ApiService
    @Inject lateinit var dbService: DbService

    /**
     * Fills apiService and dbService at construction, before any method can use them.
     */
    init {
        App.appComponent.inject(this)
    }

    fun setupAutoP2PModel(autoP2PModel: UserAutoP2pGetResponse.UserAutoP2P) {
        autoP2P = autoP2PModel
    }

    fun onFirstViewAttach() {
        var senderCardType = ""
        var senderCard = ""

        // Matches by comparing cardId as text with senderAccountId; if several cards match the
        // last one wins, and with no match both values stay empty strings.
        dbService.cards.forEach { it ->
            if (it.cardId.toString() == autoP2P.senderAccountId) {
                senderCardType = it.cardType ?: ""

                // Keeps only the final eight characters, so "8600123412345678" becomes "12345678".
                senderCard = it.cardNumber?.takeLast(8) ?: ""
            }
        }

        autoP2P.run {
            _initData.value = InitData(
                logo = receiverAccount?.bank?.bankLogoOptions?.logo,
                name = name,
                senderCardType = senderCardType,
                senderCard = senderCard,
                number = receiverAccount?.number,
                period = period,
                periodValue = periodValue,
                hourAlert = hourAlert,
                hasSms = hasSms,
                hasPush = hasPush,
                transferAmount = transferAmount,
                code = currency?.symbol
            )
        }
    }

    fun onEditClicked() {
        navigator?.navigateToEdit(autoP2P)
    }

    fun onDeleteClicked() {
        deleteAutoP2P()
    }

    private fun deleteAutoP2P() {
        _setVisibleProgress.value = true

        // A missing id is sent as -1L rather than skipping the call.
        mSubscriptions.add(
            apiService.deleteAutoP2p("Delete", autoP2P.autoP2PId ?: -1L)
                .subscribe({
                    // Progress is hidden on both the success and the failure path.
                    _setVisibleProgress.value = false

                    if (it.isSuccess) {
                        navigator?.navigateToAutoP2PList()
                    } else {
                        // A failed result falls back to a fixed text when the server gives no
                        // message.
                        _showError.value = ShowErrorData(it.result.message ?: "System error!", null)
                    }
                }, {
                    it.printStackTrace()
                    // Transport failures show a string resource instead of server text.
                    _showError.value = ShowErrorData(null, R.string.error_generic_server)
                    _setVisibleProgress.value = false
                })
        )
    }

    /**
     * Display-ready values; only the two sender fields are non-null, defaulting to empty strings.
     */
    data class InitData(
        val logo: String?,
        val name: String?,
        val senderCardType: String,
        val senderCard: String,
        val number: String?,
        val period: String?,
        val periodValue: Int?,
        val hourAlert: Int?,
        val hasSms: Boolean?,
        val hasPush: Boolean?,
        val transferAmount: Long?,
        val code: String?
    )
}

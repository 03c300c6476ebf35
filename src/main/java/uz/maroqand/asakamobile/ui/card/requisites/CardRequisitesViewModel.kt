/*
 * Loads one card's accounts from the API and turns them into a readable requisites text in the
 * app's language. The screen calls setupCardId, which starts the request. The result reaches the
 * screen only through the LiveData fields: the raw response with its text, a server message, or a
 * string resource id for a failed call. Each request is held in one CompositeDisposable, which is
 * disposed when the ViewModel is cleared.
 */
package uz.maroqand.asakamobile.ui.card.requisites

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.requisites.CardAccountsResponse
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.util.AppUtils

class CardRequisitesViewModel : ViewModel() {

    @Inject
    lateinit var mApiService: ApiService

    @Inject
    lateinit var mConfigService: ConfigService


    /**
     * Holds every request started by getCardAccounts so that onCleared can cancel them all
     * together.
     */
    private var mSubscriptions = CompositeDisposable()
    /**
     * Stays -1 until setupCardId is called.
     */
    private var cardId = -1L
    private var mLang = "ru"

    private val  _setupData = MutableLiveData<Pair<CardAccountsResponse,String>>()
    val setupData :MutableLiveData<Pair<CardAccountsResponse,String>> = _setupData

    private val  _showError = MutableLiveData<String?>()
    val showError :MutableLiveData<String?> = _showError

    private val  _showErrorId = MutableLiveData<Int>()
    val showErrorId :MutableLiveData<Int> = _showErrorId

    private val  _setVisibleProgress = MutableLiveData<Boolean>()
    val setVisibleProgress :MutableLiveData<Boolean> = _setVisibleProgress

    init {
        App.appComponent.inject(this)
        // The injected fields are lateinit, so this read would throw if it ran before the inject
        // call above.
        mLang = mConfigService.appLanguage
    }

    /**
     * Each call starts a new request, so calling it twice gives two requests and two deliveries.
     */
    fun setupCardId(id : Long){
        cardId = id
        getCardAccounts(cardId)
    }


    override fun onCleared() {
        // Disposing first stops pending requests from posting to LiveData after the ViewModel is
        // cleared.
        mSubscriptions.dispose()
        super.onCleared()
    }


    private fun getRequisites(data: CardAccountsResponse): String {

        val bankMapLang = mapOf(
            "ru" to "Банк",
            "en" to "Bank",
            "uz" to "Bank",
            "uzc" to "Банк",
        )
        val bankMfoMapLang = mapOf(
            "ru" to "МФО",
            "en" to "MFO",
            "uz" to "MFO",
            "uzc" to "МФО",
        )
        val ownerMapLang = mapOf(
            "ru" to "Владелец",
            "en" to "Owner",
            "uz" to "Egasi",
            "uzc" to "Эгаси",
        )
        // With mLang "en" the text starts "Bank : name", then "MFO : code" and "Owner : holder",
        // each on its own line. A blank line follows, then one "name : account" line per bank
        // account, each also followed by a blank line.
        return buildString {
            append(bankMapLang[mLang] + " : " + data.bankName)
            append('\n')
            append(bankMfoMapLang[mLang] + " : " + data.bankMfo)
            append('\n')
            append(ownerMapLang[mLang] + " : " + data.cardHolderName)
            append('\n')
            append('\n')

            data.bankAccounts.forEach { bankAccount ->
                append(bankAccount.name + " : " + bankAccount.account)
                append('\n')
                append('\n')
            }

        }
    }

    private fun getCardAccounts(cardId: Long) {
        mSubscriptions.add(
                mApiService.getCardAccounts(cardId)
                        .subscribe({
                            // Data is published only when the call succeeded and data is present.
                            // Otherwise the server's message, which may be null, goes to
                            // showError.
                            if (it.isSuccess && it.data != null) {

                                // The screen gets both the raw response and the formatted text
                                // built from it.
                                _setupData.value = Pair(it.data,getRequisites(it.data))

                            } else {
                                _showError.value = it.message
                            }
                            // The progress flag is cleared on both the success and the failure
                            // branch.
                            _setVisibleProgress.value = false
                        }, {
                            _setVisibleProgress.value = false
                            // A failed call has no server message, so a generic string resource id
                            // is posted instead.
                            _showErrorId.value = R.string.error_generic_server
                            AppUtils.printStackTraceIfDebug(it)
                        })
                )
    }

}

/*
 * Fetches the Ria transfer history from ApiService and publishes it through historyList.
 * Unsuccessful responses go to the inherited _showError for the fragment to display.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.ria.history

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.ria.RiaTransfer
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class RiaHistoryViewModel : BaseViewModel<RiaHistoryFragmentNavigation>() {

    @Inject
    lateinit var apiService: ApiService

    private val _historyList = MutableLiveData<List<RiaTransfer>>()
    val historyList: MutableLiveData<List<RiaTransfer>>
        get() = _historyList

    /**
     * Injection runs at construction, so apiService is set before initHistory can reach
     * getHistory.
     */
    init {
        App.appComponent.inject(this)
    }

    fun initHistory() {
        getHistory()
    }

    /**
     * Only a response with isSuccess set fills the list. Otherwise its message becomes a
     * ShowErrorData, and the list keeps its earlier value.
     */
    private fun getHistory() {
        getResult(
            cause = apiService.riaHistory(),
            success = {
                if (it.isSuccess) {
                    // A successful response with no data shows an empty list.
                    _historyList.value = it.data?.transfers.orEmpty()
                } else _showError.value = ShowErrorData(it.message)
            }
        )
    }

}

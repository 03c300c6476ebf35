/*
 * Loads e-government services through two chained requests: the EGOV merchant categories first,
 * then the merchants of the first category returned. The merchants are published together with the
 * current app language as a single pair. The progress and error streams come from base class
 * fields. Each request is added to mSubscriptions, and onFirstViewAttach starts the chain after
 * the init block has injected both services.
 */
package uz.maroqand.asakamobile.ui.egov.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.MerchantModel
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class ServiceListViewModel : BaseViewModel<ServiceListNavigation>() {

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var configService: ConfigService

    /**
     * Read-only views of the base class's mutable progress and error streams, so observers cannot
     * write to them.
     */
    private val showProgressDialog: LiveData<Boolean> = _setVisibleProgress
    private val showError: LiveData<ShowErrorData> = _showError
    /**
     * Pairs the merchants with the language code read at load time, so the view gets both in one
     * update.
     */
    private val _initServiceList = MutableLiveData<Pair<ArrayList<MerchantModel>, String>>()
    private val initServiceList: LiveData<Pair<ArrayList<MerchantModel>, String>> = _initServiceList

    init {
        App.appComponent.inject(this)
    }

    fun getShowProgressDialog(): LiveData<Boolean> {
        return showProgressDialog
    }

    fun getShowError(): LiveData<ShowErrorData> {
        return showError
    }

    fun getInitServiceList(): LiveData<Pair<ArrayList<MerchantModel>, String>> {
        return initServiceList
    }

    fun onFirstViewAttach() {
        getMerchantCategoryList()
    }

    private fun getMerchantCategoryList() {
        _setVisibleProgress.value = true
        mSubscriptions.add(
            apiService.getMerchantCategories(0, "EGOV").subscribe({
                if (it.isSuccess())
                    // Only the first category's id is used; an empty list or a null id hides
                    // progress and shows the generic server error. When the chain continues,
                    // progress stays visible and getMerchantList hides it.
                    it.getCategories().firstOrNull()?.id?.let { id ->
                        getMerchantList(id)
                    } ?: kotlin.run {
                        _setVisibleProgress.value = false
                        _showError.value = ShowErrorData(null, R.string.error_generic_server)
                    }
                else {
                    _setVisibleProgress.value = false
                    _showError.value = ShowErrorData(it.getResult().getMessage(), null)
                }
            }, {
                it.printStackTrace()
                _setVisibleProgress.value = false
                _showError.value = ShowErrorData(null, R.string.error_generic_server)
            })
        )
    }

    private fun getMerchantList(id: Int) {
        mSubscriptions.add(
            apiService.getMerchants(0, id).subscribe({
                if (it.isSuccess()) {
                    _initServiceList.value = Pair(it.getMerchants(), configService.getAppLanguage())
                } else
                    _showError.value = ShowErrorData(it.getResult().getMessage(), null)

                // Runs after both successful and failed responses, closing the progress that
                // getMerchantCategoryList opened.
                _setVisibleProgress.value = false
            }, {
                it.printStackTrace()
                _setVisibleProgress.value = false
                _showError.value = ShowErrorData(null, R.string.error_generic_server)
            })
        )
    }
}

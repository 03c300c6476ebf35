/*
 * Keeps the originating module and a passed-in id for the history-by-parameter screen, then
 * publishes them together so the view pager can be set up. Both setters must run before
 * onFirstViewAttach, or the pair carries the defaults "HISTORY_FROM_MERCHANT" and -1. Dependencies
 * are injected when the view model is constructed.
 */
package uz.maroqand.asakamobile.ui.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlin.Pair
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class HistoryByParamViewModel : BaseViewModel<HistoryByParamNavigation>() {

    @Inject
    lateinit var  apiService: ApiService

    @Inject
    lateinit var configService: ConfigService

    private var fromModule: String = "HISTORY_FROM_MERCHANT"
    private var passedParamId: Long = -1

    private val _initViewPager = MutableLiveData<Pair<String, Long>>()
    val initViewPager: LiveData<Pair<String, Long>> = _initViewPager

    init {
        App.appComponent.inject(this)

    }

    /**
     * Each call emits the pair as it stands now, so observers get whatever the setters last
     * stored.
     */
    fun onFirstViewAttach(){
        _initViewPager.value = Pair(fromModule, passedParamId)
    }

    fun setFromWhichModule(fromModule: String) {
        this.fromModule = fromModule
    }

    fun setPassedParamId(passedParamId: Long) {
        this.passedParamId = passedParamId
    }

    fun onBackClicked() {
        navigator?.finishActivity()
    }
}

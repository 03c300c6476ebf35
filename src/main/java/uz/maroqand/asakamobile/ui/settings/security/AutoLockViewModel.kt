/*
 * Keeps the auto-lock timeout in ConfigService and tells the screen through LiveData which option
 * is selected and when it has changed.
 */
package uz.maroqand.asakamobile.ui.settings.security

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class AutoLockViewModel : BaseViewModel<AutoLockNavigation>() {

    @Inject
    lateinit var mConfigService: ConfigService

    init {
        // Fills mConfigService at construction, before any method reads it.
        App.appComponent.inject(this)
    }

    private val _setResultSuccess = MutableLiveData<Unit>()
    val setResultSuccess: LiveData<Unit> = _setResultSuccess

    private val _clearSelections = MutableLiveData<Unit>()
    val clearSelections: LiveData<Unit> = _clearSelections

    private val _setSelection = MutableLiveData<Int>()
    val setSelection: LiveData<Int> = _setSelection

    fun onFirstViewAttach() {
        _setSelection.value = mConfigService.appTimeout
    }

    /**
     * Order matters: the value is saved first, then the clear signal hides the old check before
     * setSelection shows the new one.
     */
    fun onTimeout(timeoutMil: Int) {
        mConfigService.appTimeout = timeoutMil
        _setResultSuccess.value = Unit
        _clearSelections.value = Unit
        _setSelection.value = timeoutMil
    }

    companion object {
        /**
         * Timeouts in milliseconds: 10000, 30000, 60000, 90000, 120000 and 300000.
         */
        var AUTO_LOCK_10_SEC: Int = 10 * 1000

        var AUTO_LOCK_30_SEC: Int = 30 * 1000

        var AUTO_LOCK_1_MIN: Int = 60 * 1000

        var AUTO_LOCK_1_5_MIN: Int = 60 * 1000 + 30 * 1000

        var AUTO_LOCK_2_MIN: Int = 2 * 60 * 1000

        var AUTO_LOCK_5_MIN: Int = 5 * 60 * 1000
    }
}

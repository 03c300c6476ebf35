/*
 * Loads merchant categories for the configured app language from DbService and exposes them, with
 * progress and finish events, as LiveData. A load posts showProgress, then on success the list
 * followed by hideProgress, or on error only hideProgress after printing the stack trace.
 * Subscriptions are collected in a CompositeDisposable that is disposed in onCleared.
 */
package uz.maroqand.asakamobile.ui.favorite.choose_category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.MerchantCategory

class ChooseCategoryViewModel : ViewModel() {
    @Inject lateinit var configService: ConfigService
    @Inject lateinit var dbService: DbService

    private var language = "ru"

    private val _setMerchantCategories = MutableLiveData<List<MerchantCategory>>()
    val setMerchantCategories: LiveData<List<MerchantCategory>> = _setMerchantCategories

    /**
     * A new observer receives the last stored value, so these events fire again when the fragment
     * re-registers.
     */
    private val _showProgress = MutableLiveData<Unit>()
    val showProgress: LiveData<Unit> = _showProgress

    private val _hideProgress = MutableLiveData<Unit>()
    val hideProgress: LiveData<Unit> = _hideProgress

    private val _finishActivity = MutableLiveData<Unit>()
    val finishActivity: LiveData<Unit> = _finishActivity

    private var subscriptions: CompositeDisposable

    /**
     * Injection must come before reading configService, because the lateinit field throws until it
     * is set.
     */
    init {
        App.appComponent.inject(this)
        subscriptions = CompositeDisposable()
        language = configService.appLanguage
    }

    fun onFirstViewAttach() {
        getMerchantCategories()
    }

    override fun onCleared() {
        subscriptions.dispose()
        super.onCleared()
    }

    private fun getMerchantCategories() {
        // Assigning value requires the main thread, and the callbacks below do the same, so the
        // DbService stream must deliver on the main thread.
        _showProgress.value = Unit
        subscriptions.add(
            dbService
                .getMerchantCategories(language)
                .subscribe({
                    // The list is set before hideProgress so the list is filled before it fades
                    // in.
                    _setMerchantCategories.value = it
                    _hideProgress.value = Unit
                },
                {
                    it.printStackTrace()
                    _hideProgress.value = Unit
                })
        )
    }

    fun onBackClicked() {
        _finishActivity.value = Unit
    }
}

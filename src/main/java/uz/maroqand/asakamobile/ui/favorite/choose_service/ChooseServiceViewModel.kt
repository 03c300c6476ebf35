/*
 * Loads the merchants of one category from DbService in the app's configured language and passes
 * the fragment only those flagged as available for favorites, along with progress and finish
 * events, through LiveData. Dependencies are injected in init, and the language is read right
 * after that. The caller sets the category id and then calls onFirstViewAttach, which starts the
 * query. Its subscription is kept in a CompositeDisposable that onCleared disposes.
 */
package uz.maroqand.asakamobile.ui.favorite.choose_service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.Merchant
import uz.maroqand.asakamobile.util.AppUtils

class ChooseServiceViewModel : ViewModel() {

    //<editor-fold defaultstate="collapsed" desc="DI">
    @Inject
    lateinit var configService: ConfigService

    @Inject
    lateinit var dbService: DbService
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Fields">
    private var language = "ru"
    /**
     * Stays -1 until setCategoryId is called, and the query uses whatever value is set at load
     * time.
     */
    private var chosenCategoryId: Int = -1

    private val _setServices = MutableLiveData<List<Merchant>>()
    val setServices: LiveData<List<Merchant>> get() = _setServices

    private val _showProgress = MutableLiveData<Unit>()
    val showProgress: LiveData<Unit> get() = _showProgress

    private val _hideProgress = MutableLiveData<Unit>()
    val hideProgress: LiveData<Unit> get() = _hideProgress

    // actions
    private val _finishFragment = MutableLiveData<Unit>()
    val finishFragment: LiveData<Unit> get() = _finishFragment

    private val _finishActivity = MutableLiveData<Unit>()
    val finishActivity: LiveData<Unit> get() = _finishActivity
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Other fields">
    private var subscriptions: CompositeDisposable
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="init">
    init {
        // Injection has to come first: reading configService on the next lines before it is
        // assigned would throw for a lateinit property.
        App.appComponent.inject(this)
        subscriptions = CompositeDisposable()
        // Replaces the "ru" default with the configured language, and this value is used for every
        // query this instance makes.
        language = configService.appLanguage
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Setter">
    fun setCategoryId(id: Int) {
        chosenCategoryId = id
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="first view attached">
    fun onFirstViewAttach() {
        getMerchantServices()
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="onCleared">
    override fun onCleared() {
        subscriptions.dispose()
        super.onCleared()
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Click">
    fun onBackClicked() {
        // These one-shot Unit events carry no data; the fragment turns them into a back press or
        // an activity finish.
        _finishFragment.value = Unit
    }

    fun onCloseClicked() {
        _finishActivity.value = Unit
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="load">
    private fun getMerchantServices() {
        // Progress is shown before the query, and both the success and error callbacks hide it
        // again.
        _showProgress.value = Unit
        subscriptions.add(dbService.getMerchants(
            language,
            chosenCategoryId
        ).subscribe({ all ->
            // only merchants that can be added to favorites
            _setServices.value = all.filter { it.availableFavorite == true }
            _hideProgress.value = Unit
        }, { err ->
            AppUtils.printStackTraceIfDebug(err)
            _hideProgress.value = Unit
        }))
    }
    //</editor-fold>
}

/*
 * Holds the merchant search state for SearchProviderActivity. Blank queries are answered at once
 * with an empty list and a visible placeholder, while other queries are sent to
 * DbService.getMerchants. The results come back through LiveData that the activity observes.
 */
package uz.maroqand.asakamobile.ui.main.payment.search_provider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.Merchant

class SearchProviderViewModel : ViewModel() {
    @Inject
    lateinit var mConfigService: ConfigService

    @Inject
    lateinit var mDbService: DbService

    private var subscriptions: CompositeDisposable = CompositeDisposable()
    private val _setProviders = MutableLiveData<List<Merchant>>()
    val setProviders: LiveData<List<Merchant>> = _setProviders
    private val _setVisiblePlaceholder = MutableLiveData<Boolean>()
    val setVisiblePlaceholder: LiveData<Boolean> = _setVisiblePlaceholder
    private var language: String

    init {
        App.appComponent.inject(this)
        // The language is read once, after injection, so every search in this ViewModel's lifetime
        // uses it.
        language = mConfigService.appLanguage
    }

    fun onFirstViewAttach() {
        onSearch(null)
    }

    fun onSearch(search: String?) {
        // Null or empty queries skip the database entirely.
        if (search.isNullOrEmpty()) {
            _setVisiblePlaceholder.value = true
            _setProviders.value = java.util.ArrayList()
        } else {
            _setVisiblePlaceholder.value = false
            // Errors are only printed, so a failed query leaves the previous list on screen.
            subscriptions.add(
                mDbService.getMerchants(search, language)
                    .subscribe({ _setProviders.value = it },
                        { obj: Throwable -> obj.printStackTrace() })
            )
        }
    }
}

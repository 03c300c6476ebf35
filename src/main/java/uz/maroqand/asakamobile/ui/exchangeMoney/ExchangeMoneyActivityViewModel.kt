/*
 * Reads the launch intent and, for the edit case, turns the serialized auto-conversion into a
 * navigation argument bundle. The activity calls setup once with its intent and observes
 * setEditAutoConversionLiveData, navigating with whatever bundle is posted. Services are injected
 * at construction, and subscriptions are disposed when the ViewModel is cleared.
 */
package uz.maroqand.asakamobile.ui.exchangeMoney

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.UserAutoConversionGetResponse
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService

class ExchangeMoneyActivityViewModel : ViewModel() {

    @Inject
    lateinit var dbService: DbService

    @Inject
    lateinit var configService: ConfigService

    @Inject
    lateinit var apiService: ApiService

    private val subscriptions = CompositeDisposable()

    private val _setEditAutoConversionLiveData = MutableLiveData<Bundle>()
    val setEditAutoConversionLiveData: MutableLiveData<Bundle> =
        _setEditAutoConversionLiveData

    private val _setConversionLiveData = MutableLiveData<Unit>()
    val setConversionLiveData: MutableLiveData<Unit> =
        _setConversionLiveData

    /**
     * Injection runs during construction, so the lateinit services are set before setup or any
     * other method can run.
     */
    init { App.appComponent.inject(this) }

    fun setup(intent: Intent) {
        val extra = intent.getStringExtra("EXTRA_CONVERSION_TYPE")
        // A missing or different conversion type matches no branch, so nothing is posted and the
        // activity stays on its start screen.
        when (extra) {
            "KEY_EDIT_CONVERSION" -> {
                // API 33 and newer use the typed overload; older releases fall back to the untyped
                // call and a cast.
                val auto_conversion = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getSerializableExtra(
                        "EXTRA_AUTO_CONVERSION",
                        UserAutoConversionGetResponse.UserAutoConversion::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra("EXTRA_AUTO_CONVERSION")
                        as UserAutoConversionGetResponse.UserAutoConversion
                }
                // A fresh bundle carries only the conversion, under the key the edit screen's
                // arguments read.
                val bundle = Bundle()
                bundle.putSerializable(
                    "autoConversionModel",
                    auto_conversion
                )
                // Setting value directly needs the main thread, which holds because the activity
                // calls setup from onCreate.
                _setEditAutoConversionLiveData.value = bundle
            }
        }
    }

    override fun onCleared() {
        subscriptions.dispose()
        super.onCleared()
    }
}

/*
 * Fetches the insurance history each time onFirstViewAttach is called and publishes it
 * newest-first as LiveData that the fragment observes. Progress, error and PDF-open events are
 * published the same way. Only the private mutable fields are written, and the screen sees their
 * read-only views. The request is held in a CompositeDisposable that onCleared disposes, so a
 * pending request is unsubscribed when the view model is cleared.
 */
package uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance.UzAgroInsuranceHistoryData
import uz.maroqand.asakamobile.data.model.ShowErrorData

class UzAgroInsuranceHistoryViewModel : ViewModel() {
    init {
        // Fills mApiService through the app's component before any method can use it.
        App.appComponent.inject(this)
    }

    @Inject
    lateinit var mApiService: ApiService


    private var mSubscriptions: CompositeDisposable = CompositeDisposable()

    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean> = _showProgress

    private val _showError = MutableLiveData<ShowErrorData>()
    val showError: LiveData<ShowErrorData> = _showError

    private val _insuranceHistory = MutableLiveData<List<UzAgroInsuranceHistoryData>>()
    val insuranceHistory: LiveData<List<UzAgroInsuranceHistoryData>> = _insuranceHistory

    private val _openPdf = MutableLiveData<String>()
    val openPdf: LiveData<String> = _openPdf


    fun onFirstViewAttach() {
        loadInsuranceHistory()
    }

    /**
     * setValue notifies observers even when the same URL is set twice, so tapping a row again
     * navigates again.
     */
    fun openPdf(pdfUrl: String) {
        _openPdf.value = pdfUrl
    }

    private fun loadInsuranceHistory() {
        _showProgress.value = true
        // The callbacks write .value, which LiveData permits only on the main thread, so the
        // returned stream has to emit there; no scheduler is set here.
        mSubscriptions.add(
            mApiService.getUzAgroInsuranceHistory()
                .subscribe({ response ->

                    if (response.isSuccess) {
                        val list = response.data?.histories
                        list?.let {
                            // Largest registeredAt first by its natural ordering, e.g. 3, 1, 2
                            // become 3, 2, 1. A null histories list gives an empty list, which the
                            // screen shows as its empty text.
                            _insuranceHistory.value = it.sortedByDescending { data ->
                                data.registeredAt
                            }
                        } ?: let {
                            _insuranceHistory.value = listOf()
                        }
                    } else {
                        // Only the server's message is passed, with no string resource.
                        _showError.value = ShowErrorData(response.message)
                    }

                    _showProgress.value = false
                }, {
                    // Failures of the request itself land here and use a generic string resource
                    // instead of a server message.
                    it.printStackTrace()
                    _showProgress.value = false
                    _showError.value = ShowErrorData(msgId = R.string.error_message_server)
                })
        )
    }

    override fun onCleared() {
        mSubscriptions.dispose()
        super.onCleared()
    }
}

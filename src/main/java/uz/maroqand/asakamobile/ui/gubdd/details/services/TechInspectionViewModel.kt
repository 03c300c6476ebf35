/*
 * Holds a technical-inspection record parsed from JSON, publishes it for display, and on the add
 * action rebuilds it with user-entered values and sends it to the API as a save request. Progress,
 * success and error are reported through LiveData. setup must run before onAddBtnClicked, because
 * the latter reads the lateinit record.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.services

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.SaveCarInfoRequest
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.TechInspection
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class TechInspectionViewModel : BaseViewModel<TechInspectionNavigation>() {

    @Inject
    lateinit var mApiService: ApiService
    private lateinit var techInspection: TechInspection

    private val _setupTechInspection = MutableLiveData<TechInspection>()
    val setupTechInspection: LiveData<TechInspection> = _setupTechInspection
    val showProgressBar: LiveData<Boolean> = _setVisibleProgress
    val showError: LiveData<ShowErrorData> = _showError
    private val _showSuccess = MutableLiveData<Unit>()
    val showSuccess: LiveData<Unit> = _showSuccess

    init {
        App.appComponent.inject(this)
    }

    /**
     * The parsed record becomes the base from which onAddBtnClicked copies id, carId and service
     * type.
     */
    fun setup(dataJson: String) {
        val data = Gson().fromJson(dataJson, TechInspection::class.java)
        techInspection = data
        _setupTechInspection.value = data
    }

    fun onAddBtnClicked(
        inspectorName: String,
        lastInspectionDate: Long,
        nextInspectionDate: Long
    ) {
        _setVisibleProgress.value = true
        // Keeps id, carId and service type from the current record, takes the dates and inspector
        // name from the arguments, and passes null for the two remaining fields.
        techInspection = TechInspection(
            techInspection.id,
            techInspection.carId,
            lastInspectionDate,
            nextInspectionDate,
            inspectorName,
            null,
            null,
            techInspection.serviceType()
        )
        mSubscriptions.add(
            mApiService.gubddAddCarInfoProxy(
                SaveCarInfoRequest(
                    techInspection = techInspection
                )
            )
                .subscribe({
                    if (it.isSuccess) {
                        _showSuccess.value = Unit
                    } else {
                        _showError.value = ShowErrorData(
                            errorString = it.message
                        )
                    }
                    // Progress is cleared here and again in the error handler, so the indicator
                    // turned on at the start goes off on every reply or failure.
                    _setVisibleProgress.value = false
                }, {
                    // A transport or parsing failure shows a generic server error instead of any
                    // message from the response.
                    it.printStackTrace()
                    _showError.value = ShowErrorData(
                        errorResId = R.string.error_message_server
                    )
                    _setVisibleProgress.value = false
                })
        )
    }
}

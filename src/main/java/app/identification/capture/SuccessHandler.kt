/*
 * Handles a successful job submission by showing a localized in-progress message, then starting a
 * job status poll in the view model's scope.
 */
package app.identification.capture

import androidx.lifecycle.viewModelScope
import app.settings.SdkConfig
import kotlinx.coroutines.launch
import uz.myid.android.sdk.data.response.JobResponse
import state.ApiSuccess

class SuccessHandler(private val viewModel: IdentificationViewModel) :
    (ApiSuccess) -> Unit {

    override fun invoke(response: ApiSuccess) {
        // A null payload or jobId does not stop the handler, and polling still starts; a payload
        // of another type throws here.
        val data = response.response.data as JobResponse?
        val jobId = data?.jobId ?: ""

        viewModel.statusMessage.value =
            when (SdkConfig.locale.language) {
                "en" -> "Identification is in progress"
                "ru" -> "Проводится идентификация"
                else -> "Identifikatsiya amalga oshirilmoqda"
            }

        // The status is requested right away, without the initial delay.
        val immediate = true
        // The task runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch { JobPollingTask(immediate, viewModel, jobId)() }
    }
}

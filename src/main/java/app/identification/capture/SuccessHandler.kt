package app.identification.capture

import androidx.lifecycle.viewModelScope
import app.settings.SdkConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import uz.myid.android.sdk.data.response.JobResponse
import app.http.StatusErrorFlow
import app.http.StatusRequestFlow
import state.ApiSuccess

class SuccessHandler(private val viewModel: IdentificationViewModel2) :
    (ApiSuccess) -> Unit {

    override fun invoke(response: ApiSuccess) {
        // A missing job response gives an empty job id, which is still polled.
        val data = response.response.data as JobResponse?
        val jobId = data?.jobId ?: ""

        // The message follows the SDK locale; any language other than en or ru gets the Uzbek
        // text.
        viewModel.statusMessage.value =
            when (SdkConfig.locale.language) {
                "en" -> "Identification is in progress"
                "ru" -> "Проводится идентификация"
                else -> "Identifikatsiya amalga oshirilmoqda"
            }

        // The status is requested right away, without the initial delay.
        val immediate = true
        // Runs in viewModelScope, so polling stops when the view model is cleared.
        viewModel.viewModelScope.launch {
            // immediate is always true here, so the one second delay never runs.
            if (!immediate) {
                delay(1000L)
            }

            val repository = viewModel.lazyService.value
            // Requests run on the IO dispatcher; errors go to StatusErrorFlow, and collectLatest
            // drops stale results.
            flow { StatusRequestFlow(jobId, repository).invoke(this) }
                .catch { StatusErrorFlow(repository).invoke(this, it) }
                .flowOn(Dispatchers.IO)
                .collectLatest { HandleAuthResult(viewModel, jobId)(it) }
        }
    }
}

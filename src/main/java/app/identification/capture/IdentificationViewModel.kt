/*
 * Gathers one capture session's identification inputs in mutable fields. submitRequest copies them
 * into a JobRequest and starts the upload through SubmitRequestCoroutine in viewModelScope. The
 * inputs must be set before that call, because a later change does not reach a request that is
 * already built. Observers follow progress through read-only StateFlow views of statusMessage and
 * resultState. JobPollingTask reads the repository behind lazyService for every status request,
 * and flowHelper's lockout countdown runs in the same scope, so it stops when the view model is
 * cleared.
 */
package app.identification.capture

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.SdkConfig
import app.util.DeviceUtils
import app.util.ViewModelFlowHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import labels.CaptureLabels
import state.ApiIdle
import state.ApiResult
import uz.myid.android.sdk.capture.model.MyIdResidentType
import uz.myid.android.sdk.data.request.JobRequest

/**
 * Holds identification inputs and status, and sends the capture job.
 */
class IdentificationViewModel : ViewModel() {
    companion object {
        const val DEFAULT_FLAG = 0x00000000
    }

    var pinfl: String? = null
    var passportData: String? = null
    /**
     * A null birth date is sent as an empty string, not as null.
     */
    var birthDate: String? = null
    var sdkHash: String? = null

    /**
     * The service is created on first use of value.
     */
    val lazyService = lazy(RepositoryFactory)
    /**
     * Starts idle until a result is published.
     */
    val resultState = MutableStateFlow<ApiResult>(ApiIdle)
    /**
     * This is a read-only view for observers; writes go through resultState.
     */
    val result: StateFlow<ApiResult> = resultState.asStateFlow()

    /**
     * Starts with the capture label and later shows the sending text.
     */
    val statusMessage: MutableStateFlow<String> = MutableStateFlow(CaptureLabels.getCaptureLabel())
    val statusMessageFlow: StateFlow<String> = statusMessage.asStateFlow()

    /**
     * The countdown runs in viewModelScope, so a running lockout is cancelled together with the
     * view model.
     */
    val flowHelper = ViewModelFlowHelper(viewModelScope)
    /**
     * The read-only view is taken once, so every observer shares this one instance instead of a
     * new wrapper from each state() call.
     */
    val flowHelperState = flowHelper.state()
    var deviceId: String? = null
    var thirdId: String = ""
    var photoDataUri: String = ""
    /**
     * Sent as given, so a value that was never set goes out as an empty string, not as null.
     */
    var oauth2Id: String = ""

    /**
     * Builds the job from the current fields, so photoDataUri must be set beforehand or an empty
     * string is sent.
     */
    fun submitRequest() {
        // Only the language code picks the text. Any region of en or ru gets the same wording, and
        // every other language falls back to the Uzbek text.
        val language = SdkConfig.locale.language

        // The text is set synchronously, before the request is built, so observers see it even
        // though the upload starts later in the coroutine.
        statusMessage.value =
            when (language) {
                "en" -> "Sending photo"
                "ru" -> "Отправка фото"
                else -> "Rasm yuborilmoqda"
            }

        // Null ids pass through as they are; a null deviceId becomes an empty string.
        val request =
            JobRequest(
                pinfl,
                passportData,
                birthDate ?: "",
                sdkHash,
                JobRequest.Device(
                    deviceId ?: "",
                    JobRequest.Device.DeviceInfo(
                        Build.MODEL ?: "Unknown",
                        false,
                        DeviceUtils.manufacturer,
                        "2.2.5",
                    ),
                    "Android",
                ),
                SdkConfig.threshold,
                oauth2Id,
                SdkConfig.externalId?.takeIf { it.isNotEmpty() },
                when (SdkConfig.residency) {
                    // For USER_DEFINED the flag is the opposite of nonResident; otherwise it is true
                    // for every type except NON_RESIDENT.
                    MyIdResidentType.USER_DEFINED -> !SdkConfig.nonResident
                    else -> SdkConfig.residency != MyIdResidentType.NON_RESIDENT
                },
                JobRequest.PhotoFromCamera(
                    photoDataUri,
                ),
            )
        // The request is built first; only the upload runs in the coroutine.
        viewModelScope.launch { SubmitRequestCoroutine(this@IdentificationViewModel, request)() }
    }
}

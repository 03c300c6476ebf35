/*
 * Asks the server for the status of an authentication job and routes the result to the given
 * collector. The job id is wrapped as JSON and encrypted, then posted as "encrypted_data" to a
 * base URL chosen by a system property or the build mode. The response goes first through
 * processSuccess with a ResponseParser and then through handleErrorResponse with a
 * StatusErrorMapper, so successes and failures reach the same collector.
 */
package app.http

import security.EncryptDataBuilder
import app.settings.SdkConfig
import app.util.JsonBuilder
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import uz.myid.android.sdk.capture.model.MyIdBuildMode
import uz.myid.android.sdk.data.request.AccessTokenRequest
import uz.myid.android.sdk.data.request.EncryptDataRequest
import uz.myid.android.sdk.data.response.JobResponse

class StatusRequestFlow(
    private val jobId: String,
    private val api: AuthService,
) {
    suspend fun invoke(collector: FlowCollector<Any?>) {
        val requestParams = AccessTokenRequest(jobId)
        // If building the JSON fails, the empty string is what gets encrypted.
        var dataToEncrypt = ""
        kotlin.runCatching {
            dataToEncrypt = JsonBuilder("job_id" to requestParams.jobId).toString()
        }
        // Encryption runs on the IO dispatcher so it does not block the calling coroutine's
        // thread.
        val requestBody: EncryptDataRequest = withContext(Dispatchers.IO) { EncryptDataBuilder(dataToEncrypt).build() }
        // The "server.identity.url" system property, when set, overrides both build-mode URLs.
        val baseUrl = System.getProperty("server.identity.url") ?: if (SdkConfig.buildMode == MyIdBuildMode.DEBUG) {
            "https://dev.idservice.example/api/v1"
        } else {
            "https://idservice.example/api/v1"
        }
        val response = api.httpClient.value.post(baseUrl + "/authentication/sdk-authentication-request-status") {
            contentType(ContentType.Application.Json)
            // Sends the SDK locale's language so server messages can match it.
            header(HttpHeaders.ContentLanguage, SdkConfig.locale.language)
            // If building the wrapper JSON fails, an empty body is posted.
            var body = ""
            kotlin.runCatching {
                body = JsonBuilder("encrypted_data" to requestBody.data).toString()
            }
            setBody(body)
        }
        // The result of processSuccess is passed on, so handleErrorResponse runs after it and sees
        // that result.
        val checkedResponse = api.processSuccess(response, ResponseParser(api, collector))
        api.handleErrorResponse(checkedResponse, StatusErrorMapper(api, collector))
    }
}

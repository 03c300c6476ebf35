/*
 * Turns an HTTP response body into a JobResponse and passes it, with the response itself, to the
 * service's emitResponse for the given collector. Parsing never throws: empty, non-JSON or
 * malformed bodies all yield an empty JobResponse.
 */
package app.http

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import uz.myid.android.sdk.data.response.JobResponse

class JobResponseParser(
    private val repository: AuthService,
    private val outputCollector: FlowCollector<Any?>,
) {
    suspend fun invoke(httpResponse: HttpResponse) {
        val rawBody = httpResponse.bodyAsText()
        val parsed = try {
            // An empty body does not reach the JSON probes and becomes a JobResponse with no
            // fields set.
            if (rawBody.isEmpty()) {
                JobResponse()
            } else {
                // Probes whether the text parses as a JSON object or array, so plain text falls
                // through to an empty result.
                val isJson = try {
                    JSONObject(rawBody)
                    true
                } catch (_: JSONException) {
                    try {
                        JSONArray(rawBody)
                        true
                    } catch (_: JSONException) {
                        false
                    }
                }
                if (isJson) {
                    // A body that is a JSON array passes the probe but throws here, so it reaches
                    // the outer catch and gives an empty JobResponse.
                    val json = JSONObject(rawBody)
                    // A missing or empty "job_id" becomes null; for example, {"job_id":""} gives a
                    // null jobId.
                    JobResponse(jobId = json.optString("job_id", "").takeIf(String::isNotEmpty))
                } else {
                    JobResponse()
                }
            }
        } catch (_: JSONException) {
            JobResponse()
        }
        repository.emitResponse(outputCollector, parsed, httpResponse)
    }
}

/*
 * Turns a response body into an AccessTokenResponse and emits it with the raw response through the
 * service's emitResponse. Parsing does not throw on bad input: empty text, a JSON array or
 * malformed text all yield null, and that null is emitted as is.
 */
package app.http

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import uz.myid.android.sdk.data.response.AccessTokenResponse

internal class ResponseParser(
    private val service: AuthService,
    private val outerCollector: FlowCollector<Any?>,
) : suspend (HttpResponse) -> Unit {

    override suspend fun invoke(response: HttpResponse) {
        val body = response.bodyAsText()

        val accessToken = parseAccessToken(body)

        service.emitResponse(outerCollector, accessToken, response)
    }

    private fun parseAccessToken(body: String?): AccessTokenResponse? {
        if (body.isNullOrEmpty()) return null
        val jsonObject = try {
            JSONObject(body)
        } catch (_: JSONException) {
            // A JSON array is valid JSON but cannot be read as a token object
            try {
                JSONArray(body)
            } catch (_: JSONException) {

                return null
            }

            return null
        }

        // Missing or empty string fields become null. A missing result_code becomes null, so a
        // real -1 also reads as null. A missing comparison_value reads as 0.0.
        return AccessTokenResponse(
            accessToken = jsonObject.optString("access_token", "").ifEmpty { null },
            tokenType = jsonObject.optString("token_type", "").ifEmpty { null },
            comparison = jsonObject.optDouble("comparison_value", 0.0),
            resultNote = jsonObject.optString("result_note", "").ifEmpty { null },
            resultCode = jsonObject.optInt("result_code", -1).let { if (it == -1) null else it }
        )
    }
}

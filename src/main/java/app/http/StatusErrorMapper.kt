/*
 * Picks the exception to report for a failed request and emits it through the service's emitError.
 * A 429 response is turned into an exception whose message is the server's positive "ttl" value or
 * a locale-chosen text. Any other status keeps the exception already carried by the ErrorResponse.
 */
package app.http

import app.settings.SdkConfig
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import response.ErrorResponse
import uz.myid.android.sdk.capture.MyIdException
import uz.myid.android.sdk.data.response.JobResponse

class StatusErrorMapper(
    private val repository: AuthService,
    private val collector: FlowCollector<Any?>,
) : suspend (ErrorResponse) -> Unit {
    override suspend fun invoke(errorResponse: ErrorResponse) {
        // When rate-limited, the message is the server's ttl if present, else a localized text
        val exceptionToEmit = if (errorResponse.httpResponse.status == HttpStatusCode.TooManyRequests) {
            // The body is read only for 429 responses; the localized-text fallbacks below cover
            // empty or unusable bodies.
            var bodyJson: String? = errorResponse.httpResponse.bodyAsText()
            var parsedTtl = 0L
            kotlin.runCatching {
                // The language of SdkConfig.locale picks the message: "ru", "en", or a default for
                // any other language.
                if (bodyJson == null || bodyJson.isEmpty()) {
                    bodyJson = when (SdkConfig.locale.language) {
                        "ru" -> "В запросе не переданы необходимые параметры. Обратитесь по номер 55 5550100"
                        "en" -> "Invalid request. Call the number 55 5550100"
                        else -> "Barcha kerakli parametrlar so'rovda yuborilmadi. 55 5550100 raqam orqali bog'laning"
                    }
                } else {
                    // A body that is neither a JSON object nor an array is kept as raw text and
                    // used unchanged as the message.
                    val isJson = try {
                        JSONObject(bodyJson)
                        true
                    } catch (_: JSONException) {
                        try {
                            JSONArray(bodyJson)
                            true
                        } catch (_: JSONException) {
                            false
                        }
                    }
                    if (isJson) {
                        // A missing or non-positive ttl falls back to 0 and then to the localized
                        // text; for example, {"ttl":30} makes the message "30".
                        parsedTtl = JSONObject(bodyJson).optLong("ttl", 0L)
                        bodyJson = when {
                            parsedTtl > 0 -> parsedTtl.toString()
                            else -> when (SdkConfig.locale.language) {
                                "ru" -> "В запросе не переданы необходимые параметры. Обратитесь по номер 55 5550100"
                                "en" -> "Invalid request. Call the number 55 5550100"
                                else -> "Barcha kerakli parametrlar so'rovda yuborilmadi. 55 5550100 raqam orqali bog'laning"
                            }
                        }
                    }
                }
                // Guards the value passed to MyIdException so it is never null.
                if (bodyJson == null) {
                    bodyJson = when (SdkConfig.locale.language) {
                        "ru" -> "В запросе не переданы необходимые параметры. Обратитесь по номер 55 5550100"
                        "en" -> "Invalid request. Call the number 55 5550100"
                        else -> "Barcha kerakli parametrlar so'rovda yuborilmadi. 55 5550100 raqam orqali bog'laning"
                    }
                }
                // Success path: the message comes from the server text, the ttl or the localized
                // text, with code 122.
                MyIdException(bodyJson, 122)
            }.getOrElse {
                MyIdException(
                    when (SdkConfig.locale.language) {
                        "ru" -> "В запросе не переданы необходимые параметры. Обратитесь по номер 55 5550100"
                        "en" -> "Invalid request. Call the number 55 5550100"
                        else -> "Barcha kerakli parametrlar so'rovda yuborilmadi. 55 5550100 raqam orqali bog'laning"
                    },
                    103,
                )
            }
        } else {
            // Non-429 responses keep the exception already carried by the ErrorResponse.
            errorResponse.exception
        }
        // Exactly one exception is emitted per call, whichever branch produced it.
        repository.emitError(collector, exceptionToEmit)
    }
}

/*
 * Turns Ktor HTTP responses and network exceptions into state objects emitted on a FlowCollector.
 * handleErrorResponse and processSuccess sort a response by status code: error codes go to an
 * onError callback as an ErrorResponse, and 2xx codes go to onStatus. Both return the same
 * response, so the two calls can be chained. handleRedirect, emitNetworkError, emitError and
 * emitResponse emit a failure or success, always followed by ApiIdle. User-facing texts are picked
 * from SdkConfig.locale.language.
 */
package app.http

import state.ApiFailure
import state.ApiIdle
import state.ApiSuccess
import app.settings.SdkConfig
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import response.ErrorResponse
import response.HttpResponseData
import uz.myid.android.sdk.capture.MyIdException

class AuthService {

    /** The client of every request, built on first use. */
    val httpClient: Lazy<HttpClient> = lazy(ClientFactory.DEFAULT)

    /**
     * Resolved once on first access, so a later locale change does not affect this set, unlike the
     * when-blocks in the methods, which read the locale on each call.
     */
    private val messages by lazy {
        val uz = Messages(
            internetConnectionError =
                "Internet aloqangizni tekshiring va qaytadan urinib ko'ring",
            otherError =
                "MyID ichki xatolik. 00 5550100 raqam orqali bog'laning"
        )

        val ru = Messages(
            internetConnectionError =
                "Просим проверить интернет соединение и повторить снова",
            otherError =
                "Внутренняя ошибка. Обратитесь по номеру 00 5550100"
        )

        val en = Messages(
            internetConnectionError =
                "Connection error. Please try again later",
            otherError =
                "MyID internal error. Call the number 00 5550100"
        )

        // Any language other than uz, ru or en falls back to the Uzbek set; for example, locale
        // "de" yields uz.
        return@lazy when (SdkConfig.locale.language) {
            "uz" -> uz
            "ru" -> ru
            "en" -> en
            else -> uz
        }
    }

    /**
     * Any IOException, including the three listed subclasses, gets the connection-error text, and
     * every other throwable gets the internal-error text. Both are wrapped with code 103 and sent
     * through emitError, so the collector sees a failure and then idle.
     */
    suspend fun emitNetworkError(collector: FlowCollector<Any?>, e: Throwable) {
        // The language is read on every call, so a locale change is picked up
        val message = when (e) {
            is SocketTimeoutException, is ConnectException, is UnknownHostException, is IOException ->
                when (SdkConfig.locale.language) {
                    "en" -> "Connection error. Please try again later"
                    "ru" -> "Просим проверить интернет соединение и повторить снова"
                    else -> "Internet aloqangizni tekshiring va qaytadan urinib ko'ring"
                }
            else -> when (SdkConfig.locale.language) {
                "en" -> "MyID internal error. Call the number 00 5550100"
                "ru" -> "Внутренняя ошибка. Обратитесь по номеру 00 5550100"
                else -> "MyID ichki xatolik. 00 5550100 raqam orqali bog'laning"
            }
        }

        // Code 103 is used for every MyIdException this class builds.
        val pair = message to 103
        val error = MyIdException(pair.first, pair.second)
        emitError(collector, error)
    }

    /**
     * Only a 307 TemporaryRedirect is treated as success: its body is read as text and emitted
     * with the response's headers and status. Any other status, for example 302, emits the
     * exception stored in the ErrorResponse.
     */
    suspend fun handleRedirect(
        collector: FlowCollector<Any?>,
        response: ErrorResponse
    ) {
        val httpResponse = response.httpResponse
        if (httpResponse.status == HttpStatusCode.TemporaryRedirect) {
            val data = httpResponse.bodyAsText()
            emitResponse(collector, data, httpResponse)
        } else {
            emitError(collector, response.exception)
        }
    }

    /**
     * Statuses 400–499 get their message parsed from the body, while 300–399 and 500–599 use the
     * raw body text. Any other code, such as 2xx, is returned untouched without calling onError.
     */
    suspend fun handleErrorResponse(
        response: HttpResponse,
        onError: suspend (
            error: ErrorResponse
        ) -> Unit
    ): HttpResponse = with(response) {
        when (this.status.value) {
            in 400 until 500 -> {
                // The body is read once here, and the local extractor closes over this value.
                val errMsg: String? = this.bodyAsText()

                // An empty body gives the localized invalid-request text, and a non-JSON body is
                // returned as is. A JSON object gives its "error" field, or else the first "msg"
                // in "detail", or else the invalid-request text. For example,
                // {"detail":[{"msg":"field required"}]} yields "field required".
                fun extractYtErrorMessage(): String? {
                    return try {
                        if (errMsg.isNullOrEmpty()) {
                            return when (SdkConfig.locale.language) {
                                "uz" -> "Barcha kerakli parametrlar so'rovda yuborilmadi. 00 5550100 raqam orqali bog'laning"
                                "ru" -> "В запросе не переданы необходимые параметры. Обратитесь по номер 00 5550100"
                                "en" -> "Invalid request. Call the number 00 5550100"
                                else -> "Barcha kerakli parametrlar so'rovda yuborilmadi. 00 5550100 raqam orqali bog'laning"
                            }
                        }
                        // A body that is neither a JSON object nor a JSON array is used as the message itself
                        val isJson = try {
                            JSONObject(errMsg)
                            true
                        } catch (e: JSONException) {
                            try {
                                JSONArray(errMsg)
                                true
                            } catch (e: JSONException) {
                                false
                            }
                        }
                        if (!isJson) return errMsg
                        // A body that is a JSON array passes the check above but throws here, so
                        // it ends in the catch below and yields the invalid-request text.
                        val jsonObject = JSONObject(errMsg)
                        // optJSONArray gives null when "detail" is missing or not an array, and
                        // then no messages are collected.
                        val detail: JSONArray? = jsonObject.optJSONArray("detail")
                        val messages = mutableListOf<String>()
                        // The "" default makes a missing "error" key behave like an empty one, so
                        // the detail messages are consulted.
                        var error: String? = jsonObject.optString("error", "")
                        detail?.let {
                            for (i in 0..it.length()) {
                                val message: String? =
                                    it.optJSONObject(i)?.optString("msg", "")
                                messages.add(message ?: "")
                            }
                        }
                        // A non-empty "error" field takes precedence, and "detail" is used only
                        // when it is empty.
                        if (error.isNullOrEmpty()) {
                            error = messages.firstOrNull()
                            if (error.isNullOrEmpty()) {
                                return when (SdkConfig.locale.language) {
                                    "uz" -> "Barcha kerakli parametrlar so'rovda yuborilmadi. 00 5550100 raqam orqali bog'laning"
                                    "ru" -> "В запросе не переданы необходимые параметры. Обратитесь по номер 00 5550100"
                                    "en" -> "Invalid request. Call the number 00 5550100"
                                    else -> "Barcha kerakli parametrlar so'rovda yuborilmadi. 00 5550100 raqam orqali bog'laning"
                                }
                            }
                        }
                        return error
                    } catch (e: Throwable) {
                        when (SdkConfig.locale.language) {
                            "uz" -> "Barcha kerakli parametrlar so'rovda yuborilmadi. 00 5550100 raqam orqali bog'laning"
                            "ru" -> "В запросе не переданы необходимые параметры. Обратитесь по номер 00 5550100"
                            "en" -> "Invalid request. Call the number 00 5550100"
                            else -> "Barcha kerakli parametrlar so'rovda yuborilmadi. 00 5550100 raqam orqali bog'laning"
                        }
                    }
                }

                // The ErrorResponse carries the original response along with the exception, so a
                // handler such as handleRedirect can still check the status and body.
                onError(
                    ErrorResponse(
                        MyIdException(extractYtErrorMessage() ?: when (SdkConfig.locale.language) {
                            "uz" -> "Barcha kerakli parametrlar so'rovda yuborilmadi. 00 5550100 raqam orqali bog'laning"
                            "ru" -> "В запросе не переданы необходимые параметры. Обратитесь по номер 00 5550100"
                            "en" -> "Invalid request. Call the number 00 5550100"
                            else -> "Barcha kerakli parametrlar so'rovda yuborilmadi. 00 5550100 raqam orqali bog'laning"
                        }, 103), this
                    )
                )
                this
            }

            in 300 until 400, in 500 until 600 -> {
                // 3xx and 5xx bodies are not parsed as JSON. A 307 lands here too, and
                // handleRedirect can turn it back into a success.
                val error: String? = this.bodyAsText()
                onError(
                    ErrorResponse(
                        MyIdException(error ?: when (SdkConfig.locale.language) {
                            "uz" -> "Barcha kerakli parametrlar so'rovda yuborilmadi. 00 5550100 raqam orqali bog'laning"
                            "ru" -> "В запросе не переданы необходимые параметры. Обратитесь по номер 00 5550100"
                            "en" -> "Invalid request. Call the number 00 5550100"
                            else -> "Barcha kerakli parametrlar so'rovda yuborilmadi. 00 5550100 raqam orqali bog'laning"
                        }, 103), this
                    )
                )
                this
            }

            else -> this
        }
    }

    /**
     * onStatus runs only for 200–299. The response is returned for every status, so this can
     * follow handleErrorResponse in a chain.
     */
    suspend fun processSuccess(
        response: HttpResponse,
        onStatus: suspend (response: HttpResponse) -> Unit
    ): HttpResponse = with(response) {
        when (this.status.value) {
            in 200 until 300 -> {
                onStatus(this)
            }
        }
        this
    }

    /**
     * ApiIdle is emitted after each failure so collectors return to an idle state once the result
     * has been delivered.
     */
    suspend fun emitError(collector: FlowCollector<Any?>, e: MyIdException) {
        collector.emit(ApiFailure(e))
        collector.emit(ApiIdle)
    }

    /**
     * The payload type is generic. It is wrapped together with the response's headers and status
     * in HttpResponseData, then followed by ApiIdle, as in emitError.
     */
    suspend fun <T> emitResponse(
        collector: FlowCollector<Any?>,
        response: T,
        httpResponse: HttpResponse
    ) {
        val data = HttpResponseData(response, httpResponse.headers, httpResponse.status)
        collector.emit(ApiSuccess(data))
        collector.emit(ApiIdle)
    }

    /**
     * Holds the two localized texts for one language: a connection-error message and a general
     * error message.
     */
    private class Messages(
        val internetConnectionError: String,
        val otherError: String
    )

}

/*
 * Turns the outcome of an access-token request into the view model's next state. An ApiSuccess
 * with status 202 shows an in-progress message and starts a polling job. An ApiSuccess carrying an
 * access token shows the same message, then runs an authorize request on the IO dispatcher and
 * publishes the code from its redirect as the result. Any other ApiSuccess becomes an ApiFailure
 * built from the server's note and code or a localized fallback. An ApiFailure is passed on, so
 * viewModel.statusMessage and viewModel.resultState are the only state written here.
 */
package app.identification.capture

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.http.AuthorizeRequestFlow
import app.http.ExceptionHandler
import app.settings.SdkConfig
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import response.HttpResponseData
import response.ResultModel
import state.ApiFailure
import state.ApiSuccess
import uz.myid.android.sdk.capture.MyIdException
import uz.myid.android.sdk.data.response.AccessTokenResponse

internal class HandleAuthResult(
    private val viewModel: IdentificationViewModel,
    private val token: String,
) {
    /**
     * authResult is untyped, so a value that is neither ApiSuccess nor ApiFailure falls through
     * both checks and leaves resultState unchanged.
     */
    suspend operator fun invoke(authResult: Any?) {
        if (authResult is ApiSuccess) {
            val responseData: HttpResponseData = authResult.response
            // When data is null, every field read below is null, so the token check fails and
            // control reaches the error branch at the end.
            val accessTokenResponse: AccessTokenResponse? =
                responseData.data as AccessTokenResponse?
            var tokenType: String? = accessTokenResponse?.tokenType ?: ""
            // The elvis above turns a null tokenType into an empty string, so the non-null
            // assertion cannot throw; an empty type becomes "Bearer", e.g. tokenType "" and
            // accessToken "abc" give "Bearer abc".
            if (tokenType!!.isEmpty()) {
                tokenType = "Bearer"
            }
            val accessToken: String? = accessTokenResponse?.accessToken

            // 202 Accepted: the result is not ready yet
            if (responseData.statusCode == HttpStatusCode.Accepted) {
                // The message starts as the Russian text, which the "ru" branch keeps; "en"
                // replaces it with English, and any other language gets the third text.
                var message: String = "Проводится идентификация"
                when (SdkConfig.locale.language) {
                    "ru" -> {
                    }

                    "en" -> {
                        message = "Identification is in progress"
                    }

                    else -> {
                        message = "Identifikatsiya amalga oshirilmoqda"
                    }
                }
                viewModel.statusMessage.value = message
                // Polling runs in viewModelScope and outlives this call; the return keeps a 202
                // response out of the token and error handling, even if a token is present.
                viewModel.viewModelScope.launch { JobPollingTask(false, viewModel, token)() }
                return
            }

            // isNullOrEmpty also covers a null response body, which has no token.
            if (!accessToken.isNullOrEmpty()) {
                val authString: String = "$tokenType $accessToken"
                // The comparison value is read here, before the coroutine starts, and ends up in
                // the ResultModel next to the code.
                val accordResult = accessTokenResponse?.comparison
                var message: String = "Проводится идентификация"
                when (SdkConfig.locale.language) {
                    "ru" -> {
                    }

                    "en" -> {
                        message = "Identification is in progress"
                    }

                    else -> {
                        message = "Identifikatsiya amalga oshirilmoqda"
                    }
                }
                viewModel.statusMessage.value = message
                viewModel.viewModelScope.launch {
                    // The upstream errors go to ExceptionHandler through catch, and flowOn moves
                    // the request itself onto the IO dispatcher.
                    flow(
                            AuthorizeRequestFlow(
                                viewModel. lazyService.value,
                                viewModel. oauth2Id, authString,
                            )
                        )
                        .catch(ExceptionHandler(viewModel.lazyService.value))
                        .flowOn(Dispatchers.IO)
                        .collectLatest { authorizeResult ->
                            var errorText: String
                            if (authorizeResult is ApiSuccess) {
                                val responseData: HttpResponseData =
                                    authorizeResult.response
                                // A missing location header or a missing code parameter yields an
                                // empty code, which is still published as a success; only a thrown
                                // exception leads to the 103 failure.
                                try {
                                    // the code comes back as a query parameter of the redirect location
                                    val code =
                                        Uri.parse(responseData.headers["location"])
                                            .getQueryParameter("code") ?: ""
                                    viewModel.resultState.value =
                                        ApiSuccess(
                                            HttpResponseData(
                                                ResultModel(code, accordResult),
                                                responseData.headers,
                                                responseData.statusCode,
                                            )
                                        )
                                } catch (throwable: Throwable) {
                                    // Language picks the error text; every language gets code 103.
                                    if (SdkConfig.locale.language == "en") {
                                        errorText = "Acme internal error. Call the number 00 0000000"
                                    } else if (SdkConfig.locale.language == "ru") {
                                        errorText =
                                            "Внутренняя ошибка. Обратитесь по номеру 00 0000000"
                                    } else {
                                        errorText =
                                            "Acme ichki xatolik. 00 0000000 raqam orqali bog'laning"
                                    }
                                    viewModel.resultState.value =
                                        ApiFailure(
                                            MyIdException(
                                                errorText,
                                                103,
                                            )
                                        )
                                }
                            }
                            // A failed authorize request passes its exception on unchanged.
                            if (authorizeResult is ApiFailure) {
                                viewModel.resultState.value = ApiFailure(
                                    authorizeResult.exception
                                )
                            }
                        }
                }
                // The return is needed because the authorize request runs asynchronously; without
                // it the error branch below would overwrite the in-progress state.
                return
            }

            // The server's note and code are used when present; e.g. resultNote null and
            // resultCode 5 give the localized fallback text with code 5, and a null resultCode
            // falls back to 103.
            var errorText = accessTokenResponse?.resultNote
            val errorCode: Int? = accessTokenResponse?.resultCode
            if (errorText == null) {
                if (SdkConfig.locale.language == "en") {
                    errorText = "Invalid request. Call the number 00 0000000"
                } else if (SdkConfig.locale.language == "ru") {
                    errorText =
                        "В запросе не переданы необходимые параметры. Обратитесь по номер 00 0000000"
                } else {
                    errorText =
                        "Barcha kerakli parametrlar so'rovda yuborilmadi. 00 0000000 raqam orqali bog'laning"
                }
            }
            // errorText is non-null here because every branch above assigns it, so the assertion
            // cannot throw.
            viewModel.resultState.value =
                ApiFailure(
                    MyIdException(
                        errorText!!,
                        errorCode ?: 103,
                    )
                )
        }

        // A failed token request is re-wrapped with its original exception.
        if (authResult is ApiFailure) {
            viewModel.resultState.value = ApiFailure(authResult.exception)
        }
    }
}

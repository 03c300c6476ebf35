/*
 * Runs the authorization request for the configured client id as a flow on the IO dispatcher and
 * applies its outcome to the view model. On success, the oauth2_id query parameter is read from
 * the response's location header and stored on the view model, and the next request is submitted.
 * Any exception in that step becomes an internal error with code 103. An ApiFailure from the flow
 * has its exception placed on resultState in a new ApiFailure.
 */
package app.identification.capture

import android.net.Uri
import app.http.AuthorizationFlow
import app.http.ErrorCollector
import app.settings.SdkConfig
import state.ApiFailure
import state.ApiSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.myid.android.sdk.capture.MyIdException

class VerificationFlowLambda(private val viewModel: IdentificationViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val handler = viewModel.lazyService.value
        val clientId = SdkConfig.clientId
        val flow = flow(AuthorizationFlow(handler, clientId))
            .catch(ErrorCollector(handler))
            .flowOn(Dispatchers.IO)
        // collectLatest cancels the handling of an earlier result when a newer one is emitted.
        flow.collectLatest { result ->
            if (result is ApiSuccess) {
                val headers = result.response.headers
                try {
                    // The redirect location carries the OAuth2 id as a query parameter.
                    val location = headers["location"]
                    // A location without the parameter gives an empty id; a missing header makes
                    // Uri.parse throw, which ends in the catch below.
                    val id = Uri.parse(location).getQueryParameter("oauth2_id") ?: ""
                    viewModel.oauth2Id = id
                    // The request is submitted only after oauth2Id has been set, so it runs with
                    // the parsed value.
                    viewModel.submitRequest()
                } catch (e: Throwable) {
                    val lang = SdkConfig.locale.language
                    val error = MyIdException(
                        if (lang == "en") {
                            "MyID internal error. Call the number 71 1234567"
                        } else if (lang == "ru") {
                            "Внутренняя ошибка. Обратитесь по номеру 71 1234567"
                        } else {
                            "MyID ichki xatolik. 71 1234567 raqam orqali bog'laning"
                        },
                        103
                    )
                    viewModel.resultState.value = ApiFailure(error)
                }
            }
            if (result is ApiFailure) {
                // Failures are forwarded with their original exception, so the code and message
                // set upstream are kept.
                viewModel.resultState.value = ApiFailure(result.exception)
            }
        }
    }
}

package app.identification.capture

import results.ApiFailure
import results.ApiResult
import results.ApiSuccess

/**
 * Returns a suspend collector that sends each emitted result to the success or failure handler.
 */
fun CollectResultCoroutine(viewModel: IdentificationViewModel2): suspend (ApiResult) -> Unit {
    return { result: ApiResult ->
        if (result is ApiSuccess) {
            SuccessHandler(viewModel).invoke(result)
        }

        // Not an else branch: any other result kind, such as idle, falls through with no action.
        if (result is ApiFailure) {
            FailureHandler(viewModel).invoke(result)
        }
    }
}

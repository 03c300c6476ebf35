/*
 * Builds the collector for job results. Successes go to the success handler, failures go to the
 * error-state action, and any other value, including null, is ignored.
 */
package app.identification.capture

import state.ApiFailure
import state.ApiSuccess

fun CollectResultCoroutine(viewModel: IdentificationViewModel): suspend (Any?) -> Unit {
    return { result: Any? ->
        if (result is ApiSuccess) {
            SuccessHandler(viewModel).invoke(result)
        }

        if (result is ApiFailure) {
            ErrorStateAction(viewModel).invoke(result)
        }
    }
}

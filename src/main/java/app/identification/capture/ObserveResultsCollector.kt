/*
 * Routes each result state from the view model to a screen action: loading states set loading
 * visibility, successes go to the result action and failures to the error handler. A new action
 * object is created for every emission, and any other state type is ignored.
 */
package app.identification.capture

import kotlinx.coroutines.flow.collectLatest
import state.ApiFailure
import state.ApiSuccess
import state.LoadingState
import uz.myid.android.sdk.presentation.identification.IdentificationScreen

internal class ObserveResultsCollector(
    private val viewModel: IdentificationViewModel,
    private val activity: IdentificationScreen,
) {
    suspend operator fun invoke() {
        viewModel.result.collectLatest { resultState ->
            if (resultState is LoadingState) {
                LoadingVisibilityAction(activity).invoke(resultState)
            }
            if (resultState is ApiSuccess) {
                IdentificationResultAction(activity).invoke(resultState)
            }
            if (resultState is ApiFailure) {
                IdentificationErrorHandler(activity).invoke(resultState)
            }
        }
    }
}

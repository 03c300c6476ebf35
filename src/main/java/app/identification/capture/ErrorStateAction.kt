/*
 * Pushes a new ApiFailure carrying the given exception into the view model's result state.
 */
package app.identification.capture

import state.ApiFailure

class ErrorStateAction(private val viewModel: IdentificationViewModel) :
    (ApiFailure) -> Unit {

    override fun invoke(error: ApiFailure) {
        viewModel.resultState.value = ApiFailure(error.exception)
    }
}

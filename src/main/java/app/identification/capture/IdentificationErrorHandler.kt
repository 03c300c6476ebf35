/*
 * Builds a handler that shows the exception of a failed request on the identification screen.
 */
package app.identification.capture

import state.ApiFailure
import uz.myid.android.sdk.presentation.identification.IdentificationScreen

fun IdentificationErrorHandler(screen: IdentificationScreen): (ApiFailure) -> Unit =
    { failure: ApiFailure -> screen.showError(failure.exception) }

/*
 * Suspends while collecting the view model's status messages and shows each one on the loading
 * view; collectLatest cancels handling of a message once a newer one arrives.
 */
package app.identification.capture

import kotlinx.coroutines.flow.collectLatest
import uz.myid.android.sdk.presentation.identification.IdentificationScreen

internal class ObserveMessageCollector(
    private val viewModel: IdentificationViewModel,
    private val activity: IdentificationScreen,
) {
    suspend operator fun invoke() {
        viewModel.statusMessageFlow.collectLatest { message ->
            activity.binding.myidLoadingView.setMessage(message)
        }
    }
}

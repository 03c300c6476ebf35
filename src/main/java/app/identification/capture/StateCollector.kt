/*
 * Suspends while collecting the view model's helper state flow and runs a RetryTimerUpdate for
 * each value, where a newer value cancels an update still running.
 */
package app.identification.capture

import kotlinx.coroutines.flow.collectLatest
import uz.myid.android.sdk.presentation.identification.IdentificationScreen

class StateCollector(
    private val viewModel: IdentificationViewModel,
    private val screen: IdentificationScreen
) {

    suspend fun collect() {
        viewModel.flowHelperState.collectLatest { RetryTimerUpdate(it, screen).update() }
    }
}

/*
 * Collects the view model's state with collectLatest and passes each value to
 * ButtonStateCollector; a newer state cancels any unfinished handling of the previous one.
 */
package app.auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import uz.myid.android.sdk.presentation.auth.AuthScreen

class UiStateObserver(private val screen: AuthScreen) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        screen.viewModel.state.collectLatest(ButtonStateCollector(screen))
    }
}

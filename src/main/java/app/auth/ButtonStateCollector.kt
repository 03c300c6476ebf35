package app.auth

import app.ui.overlay.PrimaryButtonView
import uz.myid.android.sdk.presentation.auth.AuthScreen

/**
 * Mirrors the state's enabled flag onto every interaction flag of the continue button.
 */
class ButtonStateCollector(private val screen: AuthScreen) : suspend (AuthState) -> Unit {
    override suspend fun invoke(state: AuthState) {
        // This cast throws if contentView is not a PrimaryButtonView.
        val button = screen.contentView.value as PrimaryButtonView
        val isEnabled = state.enabled
        button.isClickable = isEnabled
        button.isEnabled = isEnabled
        button.isFocusable = isEnabled
        button.isLongClickable = isEnabled
    }
}

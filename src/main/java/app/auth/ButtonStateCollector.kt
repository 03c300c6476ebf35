/*
 * Copies the enabled flag of each collected AuthState onto the screen's contentView, switching its
 * click, enabled, focus and long-click flags together.
 */
package app.auth

import uz.myid.android.sdk.presentation.auth.AuthScreen

internal class ButtonStateCollector(private val screen: AuthScreen) : suspend (AuthState) -> Unit {
    override suspend fun invoke(state: AuthState) {
        val button = screen.contentView
        val isEnabled = state.enabled
        button.isClickable = isEnabled
        button.isEnabled = isEnabled
        button.isFocusable = isEnabled
        button.isLongClickable = isEnabled
    }
}

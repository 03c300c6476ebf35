/*
 * Restarts identification by passing the current screen to AuthScreen.startIdentification.
 */
package app.auth

import uz.myid.android.sdk.presentation.auth.AuthScreen

class ReloadAction(private val screen: AuthScreen) : () -> Unit {
    override fun invoke() {
        AuthScreen.startIdentification(screen)
    }
}

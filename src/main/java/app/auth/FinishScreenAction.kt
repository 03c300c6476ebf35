/*
 * Action that closes the auth screen by calling finish on it.
 */
package app.auth

import uz.myid.android.sdk.presentation.auth.AuthScreen

class FinishScreenAction(private val screen: AuthScreen) : () -> Unit {
    override fun invoke() {
        screen.finish()
    }
}

/*
 * Builds the screen's non-resident checkbox by passing the auth screen to
 * AuthViews.buildNonResidentCheckbox.
 */
package app.auth

import android.widget.CheckBox
import uz.myid.android.sdk.presentation.auth.AuthScreen

internal class ContentViewFactory(private val screen: AuthScreen) : () -> CheckBox {
    override fun invoke(): CheckBox {
        return AuthViews.buildNonResidentCheckbox(screen)
    }
}

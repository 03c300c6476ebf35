package app.auth

import app.util.LayoutParamsFactory
import uz.myid.android.sdk.presentation.auth.AuthScreen
import uz.myid.android.sdk.ui.component.PoweredByView

/**
 * Builds the full-width powered-by footer with zero margins.
 */
class PoweredByViewFactory(private val screen: AuthScreen) : () -> Any {
    override fun invoke(): Any {
        val poweredByView = PoweredByView(screen)
        poweredByView.layoutParams = LayoutParamsFactory.createMarginParams(screen, -1, -2, 0, 0, 0, 0)
        return poweredByView
    }
}

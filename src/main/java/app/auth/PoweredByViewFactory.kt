package app.auth

import app.util.LayoutParamsFactory
import uz.myid.android.sdk.presentation.auth.AuthScreen
import uz.myid.android.sdk.ui.component.PoweredByView

/**
 * Builds the full-width powered-by footer with zero margins.
 */
internal class PoweredByViewFactory(private val screen: AuthScreen) : () -> PoweredByView {
    override fun invoke(): PoweredByView {
        val poweredByView = PoweredByView(screen)
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; the four zeros are the left,
        // top, right and bottom margins in dp.
        poweredByView.layoutParams = LayoutParamsFactory.createMarginParams(screen, -1, -2, 0, 0, 0, 0)
        return poweredByView
    }
}

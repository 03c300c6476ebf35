/*
 * Builds a full-width AuthFieldView with 24 dp left, top and right margins and no bottom margin,
 * set through LayoutParamsFactory.
 */
package app.auth

import app.ui.overlay.AuthFieldView
import app.util.LayoutParamsFactory
import uz.myid.android.sdk.presentation.auth.AuthScreen

internal class SpacerViewFactory(private val screen: AuthScreen) : () -> AuthFieldView {
    override fun invoke(): AuthFieldView {
        val view = AuthFieldView(screen)
        view.layoutParams = LayoutParamsFactory.createMarginParams(screen, -1, -2, 24, 24, 24, 0)
        return view
    }
}

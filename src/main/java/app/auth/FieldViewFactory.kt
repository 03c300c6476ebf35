package app.auth

import app.ui.overlay.AuthFieldView
import app.util.LayoutParamsFactory
import uz.myid.android.sdk.presentation.auth.AuthScreen

/**
 * Builds an auth field view that is full width, with 24/18/24/0 dp margins.
 */
internal class FieldViewFactory(private val screen: AuthScreen) : () -> AuthFieldView {
    override fun invoke(): AuthFieldView {
        val view = AuthFieldView(screen)
        view.layoutParams = LayoutParamsFactory.createMarginParams(screen, -1, -2, 24, 18, 24, 0)
        return view
    }
}

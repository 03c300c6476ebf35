package app.auth

import uz.myid.android.sdk.presentation.auth.AuthScreen

/**
 * Supplies the non-resident checkbox as lazily created content.
 */
class ContentViewFactory(private val screen: AuthScreen) : () -> Any {
    override fun invoke(): Any {
        return AuthViews.buildNonResidentCheckbox(screen)
    }
}

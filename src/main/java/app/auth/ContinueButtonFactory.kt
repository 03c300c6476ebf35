/*
 * Creates the primary continue button with full width, wrap-content height and 24 dp margins on
 * each side. Its label is picked from the SDK locale, and every interaction flag starts off.
 */
package app.auth

import android.widget.LinearLayout
import app.settings.SdkConfig
import app.ui.overlay.PrimaryButtonView
import app.ui2.DimensionUtils
import uz.myid.android.sdk.presentation.auth.AuthScreen

internal class ContinueButtonFactory(private val screen: AuthScreen) : () -> PrimaryButtonView {
    override fun invoke(): PrimaryButtonView {
        val button = PrimaryButtonView(screen)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; dpToPx converts each 24 dp margin using
        // this screen's density.
        button.layoutParams = LinearLayout.LayoutParams(-1, -2).apply {
            setMargins(
                DimensionUtils.dpToPx(screen, 24),
                DimensionUtils.dpToPx(screen, 24),
                DimensionUtils.dpToPx(screen, 24),
                DimensionUtils.dpToPx(screen, 24)
            )
        }
        // Only the language codes ru and en have their own labels; every other locale gets the
        // default label.
        button.text = when (SdkConfig.locale.language) {
            "ru" -> "Продолжить"
            "en" -> "Continue"
            else -> "Davom etish"
        }

        // The button starts disabled until the entered data is valid
        button.isClickable = false
        button.isEnabled = false
        button.isFocusable = false
        button.isLongClickable = false

        return button
    }
}

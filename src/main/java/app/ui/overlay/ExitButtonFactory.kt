/*
 * Creates a hidden, full-width PrimaryButtonView for an AdviceView on each call, with the
 * error-button background and an exit label chosen from the SDK locale.
 */
package app.ui.overlay

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import app.settings.SdkConfig
import app.util.createMarginParams
import uz.myid.android.sdk.R
import uz.myid.android.sdk.ui.component.AdviceView

internal class ExitButtonFactory(private val advice: AdviceView) : () -> PrimaryButtonView {
    override fun invoke(): PrimaryButtonView {
        return PrimaryButtonView(advice.context).apply {
            layoutParams = context.createMarginParams(MATCH_PARENT, WRAP_CONTENT, marginTop = 20)
            setBackgroundResource(R.drawable.myid_shape_error_button_background_enabled)
            // "en" and "ru" get their own labels; every other language code falls to the else
            // label.
            text = when (SdkConfig.locale.language) {
                "en" -> "Exit"
                "ru" -> "Выйти"
                else -> "Chiqish"
            }
            visibility = View.GONE
        }
    }
}

/*
 * Creates a full-width PrimaryButtonView for retrying, labelled for the configured locale. It
 * starts as GONE, so it takes no layout space until shown.
 */
package app.ui.overlay

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import app.settings.SdkConfig
import app.util.createMarginParams
import uz.myid.android.sdk.ui.component.AdviceView

internal class AdviceRetryButtonFactory(private val adviceView: AdviceView) : () -> PrimaryButtonView {

    override fun invoke(): PrimaryButtonView {
        val context = adviceView.context
        return PrimaryButtonView(context).apply {
            layoutParams = context.createMarginParams(MATCH_PARENT, WRAP_CONTENT, marginTop = 24)
            // Only en and ru have their own label, and any other language code gets the Uzbek
            // text.
            text = when (SdkConfig.locale.language) {
                "en" -> "Try again"
                "ru" -> "Попробовать еще раз"
                else -> "Qayta urinib ko'ring"
            }
            visibility = View.GONE
        }
    }
}

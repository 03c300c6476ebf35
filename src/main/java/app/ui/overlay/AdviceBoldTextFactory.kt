/*
 * Creates a hidden, bold, horizontally centred TextView for an AdviceView, with its text already
 * chosen from the SDK locale's language code. Each invocation returns a new view, and the caller
 * decides when to show it.
 */
package app.ui.overlay

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.settings.SdkConfig
import app.ui2.createTextView
import app.util.createMarginParams
import uz.myid.android.sdk.R
import uz.myid.android.sdk.ui.component.AdviceView

internal class AdviceBoldTextFactory(private val advice: AdviceView) :
    () -> TextView {
    override fun invoke(): TextView {
        return advice.context.createTextView().apply {
            layoutParams = context.createMarginParams(MATCH_PARENT, WRAP_CONTENT, marginBottom = 24)
            setTypeface(ResourcesCompat.getFont(context, R.font.myid_bold))
            gravity = Gravity.CENTER_HORIZONTAL
            setTextColor(Color.BLACK)
            textSize = 16f
            // Only "ru" and "en" are matched by name; any other language code gets the else text.
            text = when (SdkConfig.locale.language) {
                "ru" -> "Возможно, Вы сможете пройти идентификацию пробуя следующее:"
                "en" -> "You may be able to authenticate by trying the following:"
                else -> "Quyidagilarni amalga oshirishingizni tavsiya qilamiz:"
            }
            // The view stays GONE until a caller changes its visibility.
            visibility = View.GONE
        }
    }
}

/*
 * Creates the ImageView that shows the QR frame icon, wrapping its width and filling the parent's
 * height.
 */
package app.ui.overlay

import android.graphics.Color
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import uz.myid.android.sdk.R
import uz.myid.android.sdk.ui.component.QrFrameView

internal class QrFrameIconFactory(private val qrFrame: QrFrameView) : () -> ImageView {

    override fun invoke(): ImageView {
        return ImageView(qrFrame.context).apply {
            layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT)
            // With adjustViewBounds on, the wrapped width follows the drawable's aspect ratio
            // against the full height.
            adjustViewBounds = true
            setBackgroundColor(Color.TRANSPARENT)
            setImageResource(R.drawable.myid_icon_qr_frame)
        }
    }
}

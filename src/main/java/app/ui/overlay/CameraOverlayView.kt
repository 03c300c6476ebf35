/*
 * Draws an opaque white mask over the camera preview with a transparent window cut in a circle or
 * an ellipse. The shape comes from SdkConfig.cameraShape, read on every draw. Children are drawn
 * into an offscreen layer first, then the white fill and the CLEAR shape go onto that same layer,
 * so the hole also erases child pixels inside it.
 */
package app.ui.overlay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.widget.FrameLayout
import app.settings.SdkConfig
import app.ui2.dpToPx
import uz.myid.android.sdk.capture.model.MyIdCameraShape

internal class CameraOverlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val clearMode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

    /**
     * Here width / 2 is integer division before the Float stroke is subtracted, so a width of 301
     * gives 150 minus the 8 dp inset.
     */
    private val radius: Float get() = width / 2 - strokeWidth
    private val strokeWidth: Float get() = context.dpToPx(8).toFloat()

    // Draws a white layer over the children and clears the camera shape out of it
    override fun dispatchDraw(canvas: Canvas) {
        // The separate layer keeps CLEAR from erasing what lies under this view, and
        // restoreToCount composites it back.
        val count = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        super.dispatchDraw(canvas)
        paint.isAntiAlias = true
        paint.color = Color.WHITE
        paint.alpha = 255
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        paint.style = Paint.Style.FILL
        paint.xfermode = clearMode

        when (SdkConfig.cameraShape) {
            MyIdCameraShape.ELLIPSE -> setShapeEllipse(canvas)
            else -> setShapeCircle(canvas)
        }

        canvas.restoreToCount(count)
        paint.xfermode = null
    }

    private fun setShapeCircle(canvas: Canvas) {
        canvas.drawCircle((width / 2).toFloat(), (height / 2).toFloat(), radius, paint)
    }

    private fun setShapeEllipse(canvas: Canvas) {
        // The bottom edge is inset by three strokes and the other edges by one, so the oval sits
        // higher than centre.
        canvas.drawOval(strokeWidth, strokeWidth, width - strokeWidth, height - strokeWidth * 3, paint)
    }
}

/*
 * Draws the face frame over the camera preview and judges detected face boxes against it.
 * evaluateDetection stores the hold progress and reports position and size through its callback.
 * setFaceIsSuccess switches the colour and redraws, and onDraw uses both stored values, so the
 * progress arc appears only after a success. Every path computes the window from the current width
 * and height. Before layout the window has no positive size, so a face is reported as outside.
 */
package app.ui.overlay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.settings.SdkConfig
import app.ui2.color
import app.ui2.dpToPx
import uz.myid.android.sdk.R
import uz.myid.android.sdk.capture.model.MyIdCameraShape

/**
 * Outlines the window that CameraOverlayView cuts out, white until the face is right and then in the primary
 * colour, with an arc for the seconds the face has been held, and tells where a detected face box lies against
 * that window.
 */
internal class FaceOverlayView(context: Context, attrs: AttributeSet?, defStyle: Int) : View(context, attrs, defStyle) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = context.dpToPx(4).toFloat()
    }
    private var success = false
    private var progress = 0

    /** The window, as CameraOverlayView draws it for the current shape. */
    private val window: RectF
        get() {
            val inset = context.dpToPx(8).toFloat()
            return if (SdkConfig.cameraShape == MyIdCameraShape.ELLIPSE) {
                // The ellipse keeps one inset at the top and sides but three at the bottom, so it
                // sits above the view's centre.
                RectF(inset, inset, width - inset, height - inset * 3)
            } else {
                // width / 2 is integer division before the float inset is subtracted. With width
                // 301 and inset 24 the radius is 126, while the centre is at 150.5.
                val radius = width / 2 - inset
                RectF(width / 2f - radius, height / 2f - radius, width / 2f + radius, height / 2f + radius)
            }
        }

    /**
     * Tells the callback whether the face box's centre lies in the window, and whether the box is too small
     * (under 40% of the window's width) or too large (over 110%) for the face to be at the right distance.
     */
    fun evaluateDetection(face: RectF, progress: Int, onResult: (Boolean, Boolean, Boolean) -> Unit) {
        this.progress = progress
        val window = window
        // The offsets are scaled by the window's half-axes, so the centre is inside when dx² + dy²
        // ≤ 1. For example, a face centre 30 px right of the centre of a 200-px-wide window gives
        // dx 0.3.
        val dx = (face.centerX() - window.centerX()) / (window.width() / 2)
        val dy = (face.centerY() - window.centerY()) / (window.height() / 2)
        // Without a positive size the divisions give infinity or NaN, so the size tests decide the
        // result before layout.
        val inside = window.width() > 0 && window.height() > 0 && dx * dx + dy * dy <= 1f
        // The callback gets inside, too small and too large, in that order. For a 500-px-wide
        // window, a face under 200 px is too small and one over 550 px is too large.
        onResult(inside, face.width() < window.width() * 0.4f, face.width() > window.width() * 1.1f)
    }

    fun setFaceIsSuccess(success: Boolean) {
        this.success = success
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val window = window
        // The outline is white until setFaceIsSuccess(true) and returns to white when success is
        // cleared.
        paint.color = if (success) context.color(R.color.myidColorPrimary) else Color.WHITE
        canvas.drawOval(window, paint)
        if (success && progress > 0) {
            paint.color = context.color(R.color.myidColorPrimary)
            // The arc starts at the top (-90°) and grows clockwise by 120° per progress unit, so
            // progress 3 closes the ring and larger values sweep past a full turn.
            canvas.drawArc(window, -90f, 360f * progress / 3, false, paint)
        }
    }
}

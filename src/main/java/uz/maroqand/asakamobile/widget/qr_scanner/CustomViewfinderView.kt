/*
 * Draws the scanner overlay by darkening everything outside the framing rect. It then either shows
 * the decoded result bitmap faded over the frame or plots candidate result points scaled from
 * preview coordinates. The current points are drawn large and then kept as
 * lastPossibleResultPoints, so the next frame draws them small and faint as a one-frame trail.
 * While no result bitmap is set, each draw schedules a repaint of the frame area 80 ms later. Once
 * a bitmap is shown, no further repaint is requested.
 */
package uz.maroqand.asakamobile.widget.qr_scanner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet

import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.Size
import com.journeyapps.barcodescanner.ViewfinderView

class CustomViewfinderView(context: Context, attrs: AttributeSet) :
    ViewfinderView(context, attrs) {
    public override fun onDraw(canvas: Canvas) {
        // Refreshes framingRect and previewSize so the null check below sees the values for the
        // current layout.
        refreshSizes()
        if (framingRect == null || previewSize == null) {
            // Cannot draw viewfinder, because there is no camera preview size
            return
        }
        // Local copies give non-null references for the rest of the draw.
        val framingRect: Rect = framingRect
        val previewSize: Size = previewSize
        val width = width
        val height = height

        // Pick the mask color
        paint.color =
            if (resultBitmap != null) resultColor else maskColor

        // Draw the exterior (i.e. outside the framing rect) darkened
        canvas.drawRect(0f, 0f, width.toFloat(), framingRect.top.toFloat(), paint)
        // The side strips end at bottom + 1, and the bottom strip starts there. Together with the
        // top strip, the four rects tile the exterior without overlap and leave the frame area
        // itself unmasked.
        canvas.drawRect(
            0f,
            framingRect.top.toFloat(),
            framingRect.left.toFloat(),
            (framingRect.bottom + 1).toFloat(),
            paint
        )
        canvas.drawRect(
            (framingRect.right + 1).toFloat(),
            framingRect.top.toFloat(),
            width.toFloat(),
            (framingRect.bottom + 1).toFloat(),
            paint
        )
        canvas.drawRect(
            0f, (framingRect.bottom + 1).toFloat(), width.toFloat(),
            height.toFloat(), paint
        )

        if (resultBitmap != null) {
            // Draw the semi-transparent result bitmap over the scanning rectangle
            paint.alpha = 160
            // A null source rect scales the whole bitmap into the framing rect.
            canvas.drawBitmap(resultBitmap, null, framingRect, paint)
        } else {

            // Scale factors from preview coordinates to the framing rect
            val scaleX = framingRect.width().toFloat() / previewSize.width
            // For example, a frame 600 px wide over a 1200 px preview gives scaleX 0.5, so a point
            // at preview x 400 is drawn at frameLeft + 200.
            val scaleY = framingRect.height().toFloat() / previewSize.height

            val currentPossible: List<ResultPoint> = possibleResultPoints
            val currentLast: List<ResultPoint>? = lastPossibleResultPoints
            val frameLeft = framingRect.left
            val frameTop = framingRect.top
            if (currentPossible.isEmpty()) {
                // With no new points this frame, the trail is cleared, so old points disappear
                // after one more draw.
                lastPossibleResultPoints = null
            } else {
                // The fresh list collects points reported after this draw, while the captured list
                // becomes the trail for the next frame.
                possibleResultPoints = ArrayList(5)
                lastPossibleResultPoints = currentPossible
                paint.alpha = 160
                paint.color = resultPointColor
                for (point in currentPossible) {
                    canvas.drawCircle(
                        frameLeft + point.x * scaleX,
                        frameTop + point.y * scaleY,
                        6.0f,
                        paint
                    )
                }
            }
            // currentLast was captured before lastPossibleResultPoints was reassigned, so this
            // draws the previous frame's points, not the ones just drawn.
            if (currentLast != null) {
                // The trail uses half the alpha and half the radius of the current points, which
                // keeps it visibly fainter.
                paint.alpha = 80
                paint.color = resultPointColor
                for (point in currentLast) {
                    canvas.drawCircle(
                        frameLeft + point.x * scaleX,
                        frameTop + point.y * scaleY, 3.0f, paint
                    )
                }
            }

            // Request another update at the animation interval, repainting only the area
            // around the framing rect.
            postInvalidateDelayed(
                80L, framingRect.left - 6,
                framingRect.top - 6,
                framingRect.right + 6,
                framingRect.bottom + 6
            )
        }
    }
}

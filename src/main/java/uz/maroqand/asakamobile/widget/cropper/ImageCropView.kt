/*
 * Lets the user place a photo under a fixed crop frame. The view is set up with of(uri), an
 * optional asCircle() and initialize(context); initialize decodes a downsampled bitmap, shows it,
 * and resetImage builds the frame and scales the photo to cover it. Drags and pinches arrive in
 * onDrag and onScale, which clamp every change so the photo keeps covering the frame. output maps
 * the frame back through the inverse matrix to cut the covered pixels from the bitmap. onDraw
 * shades everything outside the frame.
 */
package uz.maroqand.asakamobile.widget.cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import uz.maroqand.asakamobile.util.ViewUtils
import uz.maroqand.asakamobile.widget.cropper.gestures.OnGestureListener
import uz.maroqand.asakamobile.widget.cropper.gestures.ScaleDragDetector

/**
 * Shows a photo under a square (or round) crop frame; the user drags and pinches the photo so
 * the part to keep fills the frame. The image always covers the frame. `output` is the part of
 * the photo inside the frame, at the photo's own resolution.
 */
class ImageCropView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle), OnGestureListener {

    /**
     * The decoded, possibly rotated photo; output cuts from this bitmap, not from the drawable.
     */
    private var source: Bitmap? = null
    private var circle = false
    /**
     * The matrix kept here and changed by each gesture; it is assigned to imageMatrix after every
     * change.
     */
    private val imageMatrixValues = Matrix()
    private val cropRect = RectF()
    /**
     * This view is the detector's listener, so the detector's drag and pinch callbacks arrive in
     * onDrag and onScale.
     */
    private val detector = ScaleDragDetector(context).also { it.setOnGestureListener(this) }
    /**
     * Black at an alpha of 160 out of 255.
     */
    private val shadePaint = Paint().apply { color = Color.argb(160, 0, 0, 0) }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = ViewUtils.getPx(1f)
    }
    private val shadePath = Path()

    init {
        scaleType = ScaleType.MATRIX
    }

    /** Starts setting up the view for the photo at this uri; initialize() loads it. */
    fun of(uri: Uri) = Builder(uri)

    inner class Builder(private val uri: Uri) {
        private var asCircle = false

        fun asCircle(): Builder {
            asCircle = true
            return this
        }

        fun initialize(context: Context) {
            // circle only changes how the shade and frame are drawn; output is always the frame's
            // rectangle.
            circle = asCircle
            setSource(decode(context, uri))
        }
    }

    private fun decode(context: Context, uri: Uri): Bitmap? {
        // The first pass reads only the dimensions, and the second decodes with the sample size
        // found from them; a uri that can't be opened gives null.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        // Photos are read at most about 2048 pixels wide, enough for any avatar.
        var sample = 1
        // The sample size doubles while halving again would still leave a side of at least 2048.
        // For a 6000×4000 photo: 3000 ≥ 2048 gives sample 2, then 1500 and 1000 both fall below,
        // so the photo is read at 3000×2000.
        while (bounds.outWidth / (sample * 2) >= MAX_SIDE || bounds.outHeight / (sample * 2) >= MAX_SIDE) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        return context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
    }

    private fun setSource(bitmap: Bitmap?) {
        source = bitmap
        setImageBitmap(bitmap)
        resetImage()
    }

    /** Turns the photo a quarter turn clockwise and fits it to the frame again. */
    fun rotate() {
        val bitmap = source ?: return
        val turn = Matrix().apply { postRotate(90f) }
        // Rotating makes a new bitmap with width and height swapped. setSource then refits it,
        // discarding the current zoom and position.
        setSource(Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, turn, true))
    }

    /** The part of the photo inside the frame; null before a photo is loaded. */
    val output: Bitmap?
        get() {
            val bitmap = source ?: return null
            val inverse = Matrix()
            // The inverse maps view coordinates back to bitmap pixels. With a scale of 0.5 and an
            // x shift of -100, a frame edge at view x 100 maps to pixel (100 + 100) / 0.5 = 400.
            imageMatrixValues.invert(inverse)
            val area = RectF(cropRect)
            inverse.mapRect(area)
            // The coordinates are clamped into the bitmap, so rounding at its edges can't put the
            // cut outside it, and the cut is always at least 1×1.
            val left = area.left.toInt().coerceIn(0, bitmap.width - 1)
            val top = area.top.toInt().coerceIn(0, bitmap.height - 1)
            val width = area.width().toInt().coerceIn(1, bitmap.width - left)
            val height = area.height().toInt().coerceIn(1, bitmap.height - top)
            return Bitmap.createBitmap(bitmap, left, top, width, height)
        }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        resetImage()
    }

    /** The frame: the largest centred square with a margin; the photo covers it, centred. */
    private fun resetImage() {
        val margin = ViewUtils.getPx(24f)
        // If the margin comes to 60, a 1000×1600 view gets an 880 square frame spanning 60 to 940
        // across and 360 to 1240 down.
        val side = minOf(width, height) - 2 * margin
        // With no room yet, for example before layout, the frame stays empty and onSizeChanged
        // runs this again.
        if (side <= 0) return
        cropRect.set((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2)
        val bitmap = source ?: return
        // The larger of the two ratios makes the photo cover the frame. A 3000×2000 photo and an
        // 880 frame give max(0.293, 0.44) = 0.44, so it is shown 1320×880: the height fits exactly
        // and the width overflows evenly on both sides.
        val scale = maxOf(side / bitmap.width, side / bitmap.height)
        imageMatrixValues.reset()
        imageMatrixValues.postScale(scale, scale)
        imageMatrixValues.postTranslate(
            cropRect.centerX() - bitmap.width * scale / 2,
            cropRect.centerY() - bitmap.height * scale / 2
        )
        imageMatrix = imageMatrixValues
    }

    private fun imageRect(): RectF {
        val bitmap = source ?: return RectF()
        return RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()).also { imageMatrixValues.mapRect(it) }
    }

    override fun onDrag(dx: Float, dy: Float) {
        val rect = imageRect()
        // The photo may move only as far as its edges stay outside the frame.
        val x = dx.coerceIn(minOf(cropRect.right - rect.right, cropRect.left - rect.left), cropRect.left - rect.left)
        val y = dy.coerceIn(minOf(cropRect.bottom - rect.bottom, cropRect.top - rect.top), cropRect.top - rect.top)
        imageMatrixValues.postTranslate(x, y)
        imageMatrix = imageMatrixValues
        invalidate()
    }

    /**
     * Flings are ignored, so the photo never moves on after the finger lifts.
     */
    override fun onFling(startX: Float, startY: Float, velocityX: Float, velocityY: Float) = Unit

    override fun onScale(scaleFactor: Float, focusX: Float, focusY: Float) {
        val rect = imageRect()
        // Nothing is scaled when there is no photo, because imageRect is then empty.
        if (rect.isEmpty) return
        // Never smaller than the frame, never more than ten times the frame's cover size.
        val minFactor = maxOf(cropRect.width() / rect.width(), cropRect.height() / rect.height())
        val maxFactor = minFactor * MAX_ZOOM
        val factor = scaleFactor.coerceIn(minFactor, maxOf(minFactor, maxFactor))
        imageMatrixValues.postScale(factor, factor, focusX, focusY)
        // Scaling around the focus point can open a gap at the frame's edge; a zero drag runs the
        // same clamp to close it.
        onDrag(0f, 0f)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without a photo, touches get the default handling.
        if (source == null) return super.onTouchEvent(event)
        return detector.onTouchEvent(event)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (cropRect.isEmpty) return
        shadePath.reset()
        // With the even-odd rule, the frame lies inside both shapes and is left unfilled, so only
        // the area outside it is shaded.
        shadePath.fillType = Path.FillType.EVEN_ODD
        shadePath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        if (circle) {
            shadePath.addOval(cropRect, Path.Direction.CW)
        } else {
            shadePath.addRect(cropRect, Path.Direction.CW)
        }
        canvas.drawPath(shadePath, shadePaint)
        // The outline matches the frame's shape drawn by the shade path.
        if (circle) canvas.drawOval(cropRect, framePaint) else canvas.drawRect(cropRect, framePaint)
    }

    private companion object {
        const val MAX_SIDE = 2048
        const val MAX_ZOOM = 10f
    }
}

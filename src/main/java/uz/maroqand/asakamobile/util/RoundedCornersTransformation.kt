/*
 * Draws the source bitmap through a shader into a pooled bitmap of the same size, clipped to one
 * rounded rectangle, and squares the corners that cornerType leaves out. Everything that decides
 * the pixels also goes into the disk cache key and into equals and hashCode. Glide uses these to
 * tell transformations apart in its caches.
 */
package uz.maroqand.asakamobile.util

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.charset.Charset
import java.security.MessageDigest

/**
 * Glide transformation that rounds the image's corners by radius pixels, inset by margin
 * pixels; cornerType picks which corners: TOP rounds only the top two.
 */
class RoundedCornersTransformation(
    private val radius: Int,
    private val margin: Int,
    private val cornerType: CornerType = CornerType.ALL
) : BitmapTransformation() {

    enum class CornerType { ALL, TOP, BOTTOM }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        // The corners outside the rounded rectangle must stay transparent, so the bitmap keeps
        // alpha.
        bitmap.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val canvas = Canvas(bitmap)
        val right = (width - margin).toFloat()
        val bottom = (height - margin).toFloat()
        val r = radius.toFloat()
        // For a 100×80 image with margin 4 and radius 10, the shape spans 4..96 by 4..76; with
        // TOP, the bottom strip from 66 to 76 is filled square.
        canvas.drawRoundRect(RectF(margin.toFloat(), margin.toFloat(), right, bottom), r, r, paint)
        // The square corners: the rounded ones drawn again as plain rectangles where not wanted.
        when (cornerType) {
            CornerType.TOP -> canvas.drawRect(margin.toFloat(), bottom - r, right, bottom, paint)
            CornerType.BOTTOM -> canvas.drawRect(margin.toFloat(), margin.toFloat(), right, margin + r, paint)
            CornerType.ALL -> Unit
        }
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("RoundedCornersTransformation($radius,$margin,$cornerType)".toByteArray(Charset.forName("UTF-8")))
    }

    override fun equals(other: Any?) = other is RoundedCornersTransformation &&
        other.radius == radius && other.margin == margin && other.cornerType == cornerType

    /**
     * Radius 10 and margin 4 give (10 × 31 + 4) × 31 = 9734, plus the corner type's hash; equal
     * objects hash alike.
     */
    override fun hashCode() = (radius * 31 + margin) * 31 + cornerType.hashCode()
}

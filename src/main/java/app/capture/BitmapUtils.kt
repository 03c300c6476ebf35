/*
 * Writes encoded image bytes to app-private storage and turns a camera frame into an upright
 * Bitmap. saveBitmapToFile names the file from the clock and SdkConfig's format; convertToBitmap
 * decodes the first plane as an encoded image and rotates it by the frame's rotation. Both swallow
 * failures: the save still returns its name, the conversion returns null.
 */
package app.capture

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.Image
import androidx.camera.core.ImageProxy
import app.settings.SdkConfig
import java.util.Locale

abstract class BitmapUtils {
        companion object {
        private const val FILENAME_FORMAT = "IMG_%d.%s"

        /**
         * With PNG the name is IMG_ plus the millisecond clock plus .png; every other format gets
         * .jpg.
         */
        fun saveBitmapToFile(context: Context, imageData: ByteArray): String {
            val filename = String.format(
                Locale.US,
                FILENAME_FORMAT,
                System.currentTimeMillis(),
                when (SdkConfig.compressFormat) {
                    Bitmap.CompressFormat.PNG -> "png"
                    else -> "jpg"
                }
            )
            try {

                context.openFileOutput(filename, Context.MODE_PRIVATE).use { outputStream ->
                    outputStream.write(imageData)
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
            return filename
        }       
         fun convertToBitmap(mediaImage: Image, imageProxy: ImageProxy): Bitmap? {
            return try {
                val planeProxy = mediaImage.planes[0]
                val buffer = planeProxy.buffer
                // Rewinding and sizing the array by capacity read the whole plane from the start;
                // bytes that are not an encoded image make the decode return null.
                buffer.rewind()
                val bytes = ByteArray(buffer.capacity())
                buffer.get(bytes)
                val source = try {
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                } catch (_: Throwable) {
                    null
                }
                if (source == null) return null
                val rotationDegrees = imageProxy.imageInfo.rotationDegrees.toFloat()
                val matrix = Matrix().apply { postRotate(rotationDegrees) }
                val rotated = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
                // createBitmap can hand back the source itself, for example with no rotation, so
                // the source is recycled only when a new bitmap was made.
                if (rotated != source) source.recycle()
                rotated
            } catch (_: Throwable) {
                null
            }
        }
    }
}

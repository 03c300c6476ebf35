/*
 * Saves a cropped bitmap as a JPEG to a file or content uri, shrinking it first if it exceeds the
 * given bounds.
 */
package uz.maroqand.asakamobile.widget.cropper

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.FileOutputStream
import java.io.IOException

object CropUtil {

    /**
     * Writes the crop to the uri as a JPEG of this quality, scaled down (keeping its shape) to fit
     * maxWidth by maxHeight. Throws IOException when the uri can't be written.
     */
    @Throws(IOException::class)
    fun saveOutput(context: Context, uri: Uri, output: Bitmap?, quality: Int, maxWidth: Int, maxHeight: Int) {
        // A null bitmap is reported as an IOException, so callers handle it together with write
        // failures.
        val bitmap = output ?: throw IOException("Nothing to save")
        // The bitmap is never enlarged. A 4000×3000 crop with bounds of 1000×1000 gets scale
        // min(1, 0.25, 0.333) = 0.25 and is written at 1000×750.
        val scale = minOf(1f, maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
        val scaled = if (scale < 1f) {
            Bitmap.createScaledBitmap(
                bitmap,
                maxOf(1, (bitmap.width * scale).toInt()),
                maxOf(1, (bitmap.height * scale).toInt()),
                true
            )
        } else bitmap
        // The crop screen hands a file uri; other uris go through the content resolver.
        val stream = if (uri.scheme == "file") FileOutputStream(uri.path)
        else context.contentResolver.openOutputStream(uri) ?: throw IOException("Can't write $uri")
        // use closes the stream even if compress throws.
        stream.use { scaled.compress(Bitmap.CompressFormat.JPEG, quality, it) }
    }
}

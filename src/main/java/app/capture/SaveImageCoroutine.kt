/*
 * Turns a captured frame into an upright Bitmap, saves it at quality 100 in SdkConfig's format to
 * app storage and records the name in SdkConfig. It then compresses that file to the preview size
 * on the IO dispatcher and decodes the result. Any failure on the way returns null.
 */
package app.capture

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.camera.core.ImageProxy
import app.settings.SdkConfig
import imaging.ImageCompressTask
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveImageCoroutine(private val context: Context, private val proxy: ImageProxy) {
    suspend operator fun invoke(): Bitmap? {
        try {
            val image = proxy.image
            val bitmap = if (image != null) BitmapUtils.convertToBitmap(image, proxy) else null
            if (bitmap == null) return null

            val clientId = SdkConfig.clientId
            val rawBytes = ByteArrayOutputStream().use { stream ->
                bitmap.compress(SdkConfig.compressFormat, 100, stream)
                stream.toByteArray()
            }
            val filename = BitmapUtils.saveBitmapToFile(context, rawBytes)
            SdkConfig.imageFileName = filename

            val targetSize = SdkConfig.getPreviewSize(context)
            // The file is found through the name stored just above, so saving must come first.
            val sourceFile = File(context.filesDir, SdkConfig.imageFileName)
            val compressed = ImageCompressTask(
                CompressionConstraints(targetSize), context, sourceFile
            ).let {
                // Only compression moves to IO; conversion and saving run on the caller's
                // dispatcher.
                withContext(Dispatchers.IO) { it() }
            }
            return BitmapFactory.decodeFile(compressed.absolutePath)
        } catch (_: Throwable) {
            return null
        }
    }
}

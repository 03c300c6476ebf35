// Stand-in for the camera device behind CameraX: every lens sees the image file named by the system property
// "camera.image" (set by a test or the start command); each frame is that file's bytes as one JPEG plane.
package androidx.camera.core

import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.media.Image
import java.io.File
import java.nio.ByteBuffer

internal object StandInCamera {

    /** A new frame of the current image, or null when no readable image is set. */
    fun frame(): ImageProxy? {
        val file = System.getProperty("camera.image")?.let(::File)?.takeIf { it.isFile } ?: return null
        val bytes = file.readBytes()
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        return Frame(bytes, bounds.outWidth, bounds.outHeight)
    }

    private class Frame(bytes: ByteArray, override val width: Int, override val height: Int) : ImageProxy {
        var closed = false
        override val imageInfo = object : ImageInfo {
            override val rotationDegrees = 0
        }
        override val image: Image = object : Image() {
            private val plane = object : Plane() {
                override fun getRowStride() = 0
                override fun getPixelStride() = 0
                override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
            }

            // Frames are JPEG in a single plane and always report rotation 0, whereas CameraX's
            // ImageAnalysis hands out YUV_420_888 frames with three planes by default and the
            // sensor's rotation.
            override fun getFormat() = ImageFormat.JPEG
            override fun getWidth() = this@Frame.width
            override fun getHeight() = this@Frame.height
            override fun getTimestamp() = System.nanoTime()
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            override fun getPlanes() = arrayOf<Plane>(plane)
            override fun close() {}
        }

        override fun close() {
            closed = true
        }
    }

    /** Whether a frame handed out by [frame] has been closed by its receiver. */
    fun isClosed(frame: ImageProxy) = (frame as Frame).closed
}

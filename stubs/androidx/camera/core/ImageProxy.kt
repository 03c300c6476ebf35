// Stand-in for CameraX (androidx.camera:camera-core): one camera frame, wrapping an android.media.Image.
package androidx.camera.core

import android.media.Image

interface ImageProxy : AutoCloseable {
    val width: Int
    val height: Int
    val image: Image?
    val imageInfo: ImageInfo

    override fun close()
}

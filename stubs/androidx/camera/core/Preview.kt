// Stand-in for CameraX (androidx.camera:camera-core): the preview use case; once bound it shows the stand-in
// camera's image on the surface provider (a PreviewView).
package androidx.camera.core

import android.graphics.Bitmap

class Preview private constructor() : UseCase() {
    internal var surfaceProvider: SurfaceProvider? = null

    fun setSurfaceProvider(surfaceProvider: SurfaceProvider?) {
        this.surfaceProvider = surfaceProvider
    }

    /** Receives the frames of the preview. */
    fun interface SurfaceProvider {
        /**
         * CameraX's SurfaceProvider instead gets onSurfaceRequested with a SurfaceRequest, not
         * Bitmaps.
         */
        fun onFrame(frame: Bitmap)
    }

    class Builder {
        fun setTargetAspectRatio(aspectRatio: Int) = this

        fun build() = Preview()
    }
}

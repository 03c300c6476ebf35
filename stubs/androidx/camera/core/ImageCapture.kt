// Stand-in for CameraX (androidx.camera:camera-core): the still-capture use case; a picture is the stand-in
// camera's image as one JPEG frame.
package androidx.camera.core

import android.util.Size
import java.util.concurrent.Executor

class ImageCapture private constructor() : UseCase() {

    fun takePicture(executor: Executor, callback: OnImageCapturedCallback) {
        val frame = if (bound) StandInCamera.frame() else null
        executor.execute {
            if (frame != null) callback.onCaptureSuccess(frame)
            else callback.onError(ImageCaptureException(if (bound) "The camera has no image" else "Not bound to a camera"))
        }
    }

    abstract class OnImageCapturedCallback {
        open fun onCaptureSuccess(image: ImageProxy) = image.close()

        open fun onError(exception: ImageCaptureException) {}
    }

    class Builder {
        /**
         * These setters are ignored here; CameraX applies the mode, resolution and JPEG quality to
         * its captures.
         */
        fun setCaptureMode(captureMode: Int) = this

        fun setTargetResolution(resolution: Size) = this

        fun setJpegQuality(jpegQuality: Int) = this

        fun build() = ImageCapture()
    }

    companion object {
        const val CAPTURE_MODE_MAXIMIZE_QUALITY = 0
    }
}

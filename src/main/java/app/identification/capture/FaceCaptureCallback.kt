/*
 * Handles an in-memory CameraX capture for the face detection screen. The frame is turned into a
 * bitmap on the IO dispatcher while the rest of the work runs on Default. A bitmap becomes the SDK
 * result, and the screen then finishes with result code 100. If no bitmap comes back, or the
 * capture fails, the screen's error state is shown instead.
 */
package app.identification.capture

import android.content.Intent
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.lifecycle.lifecycleScope
import app.capture.SaveImageCoroutine
import app.settings.SdkConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uz.myid.android.sdk.capture.MyIdResult
import uz.myid.android.sdk.presentation.identification.FaceDetectionScreen
import uz.myid.android.sdk.presentation.identification.FaceDetectionScreen.Companion.setError

class FaceCaptureCallback(private val screen: FaceDetectionScreen) : ImageCapture.OnImageCapturedCallback() {

    override fun onCaptureSuccess(imageProxy: ImageProxy) {
        screen.lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                val bitmap = withContext(Dispatchers.IO) {
                    // A null return sends control to the error branch below.
                    SaveImageCoroutine(screen, imageProxy)()
                }
                if (bitmap != null) {
                    val clientId = SdkConfig.clientId
                    val result = MyIdResult(bitmap)
                    SdkConfig.result = result
                    try {
                        // Deleting the file named in SdkConfig is best effort: a failure is only
                        // printed and does not stop the screen from finishing.
                        screen.deleteFile(SdkConfig.imageFileName)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    // setResult has to come before finish so that the result code reaches the
                    // activity that launched the screen.
                    screen.setResult(100, Intent())
                    screen.finish()
                } else {
                    // The advice panel is drawn on the main thread; this block runs on a worker.
                    withContext(Dispatchers.Main) { screen.setError() }
                }
                // The proxy is closed after either branch; CameraX needs captured images closed
                // before it can hand out further ones.
                imageProxy.close()
            }
        }
    }

    override fun onError(e: ImageCaptureException) {
        // A capture failure leads to the same error state as a frame that gave no bitmap.
        screen.setError()
    }
}

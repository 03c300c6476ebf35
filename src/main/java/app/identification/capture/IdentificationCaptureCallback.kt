/*
 * Handles a CameraX capture on the identification screen. The frame is turned into a bitmap off
 * the main thread and kept on the screen. It is then handed to the view model for encoding, while
 * the view model is put into a loading state with a status message in the locale's language. If no
 * bitmap comes back, or the capture itself fails, the screen shows the bad-image error instead.
 */
package app.identification.capture

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.capture.SaveImageCoroutine
import app.settings.SdkConfig
import state.LoadingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uz.myid.android.sdk.presentation.identification.IdentificationScreen

class IdentificationCaptureCallback(private val screen: IdentificationScreen) : ImageCapture.OnImageCapturedCallback() {

    override fun onCaptureSuccess(imageProxy: ImageProxy) {
        screen.lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                val bitmap = withContext(Dispatchers.IO) {
                    SaveImageCoroutine(screen, imageProxy)()
                }
                if (bitmap != null) {
                    // The bitmap is stored on the screen and read back just below, so the encode
                    // task works on the screen's stored value.
                    screen.bitmap = bitmap
                    try {
                        // A failed delete is only printed and does not block encoding.
                        screen.deleteFile(SdkConfig.imageFileName)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    val viewModel = screen.viewModel
                    val bitmap = screen.bitmap
                    // Loading state and the status message are set before the encoding job is
                    // launched.
                    viewModel.resultState.value = LoadingState
                    val lang = SdkConfig.locale.language
                    viewModel.statusMessage.value = if (lang == "en") {
                        "Capturing photo"
                    } else if (lang == "ru") {
                        "Съемка фото"
                    } else {
                        "Suratga olinmoqda"
                    }
                    // The encoding runs in viewModelScope, so it outlives this callback's
                    // coroutine and is cancelled only when the view model is cleared.
                    viewModel.viewModelScope.launch {
                        EncodeBitmapTask(viewModel, bitmap)()
                    }
                } else {
                    // The advice panel is drawn on the main thread; this block runs on a worker.
                    withContext(Dispatchers.Main) { screen.showError(BadImageErrorLambda()) }
                }
                // The proxy is closed after either branch so CameraX can deliver later captures.
                imageProxy.close()
            }
        }
    }

    override fun onError(e: ImageCaptureException) {
        // Capture failures show the same bad-image error as a frame that gave no bitmap.
        screen.showError(BadImageErrorLambda())
    }
}

/*
 * Stores the delivered CameraX provider on the document detection screen before asking it to
 * rebind the camera.
 */
package document

import androidx.camera.lifecycle.ProcessCameraProvider
import uz.myid.android.sdk.presentation.document.DocumentDetectionScreen

class CameraProviderCallback(private val screen: DocumentDetectionScreen) :
    (ProcessCameraProvider) -> Unit {

    override fun invoke(provider: ProcessCameraProvider) {
        screen.cameraProvider = provider
        screen.rebindCamera()
    }
}

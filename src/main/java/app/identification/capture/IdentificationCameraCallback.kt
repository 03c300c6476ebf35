/*
 * Receives the CameraX process camera provider, stores it on the identification screen and only
 * then asks the screen to bind the camera.
 */
package app.identification.capture

import androidx.camera.lifecycle.ProcessCameraProvider
import uz.myid.android.sdk.presentation.identification.IdentificationScreen

class IdentificationCameraCallback(private val screen: IdentificationScreen) :
    (ProcessCameraProvider) -> Unit {

    override fun invoke(provider: ProcessCameraProvider) {
        screen.cameraProvider = provider
        screen.bindCamera()
    }
}

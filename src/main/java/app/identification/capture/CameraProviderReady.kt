package app.identification.capture

import androidx.camera.lifecycle.ProcessCameraProvider
import uz.myid.android.sdk.presentation.identification.FaceDetectionScreen

/**
 * The provider is stored before binding, since binding uses the screen's provider.
 */
fun CameraProviderReady(screen: FaceDetectionScreen): (ProcessCameraProvider) -> Unit = { provider: ProcessCameraProvider ->
    screen.cameraProvider = provider
    FaceDetectionScreen.bindCamera(screen)
}

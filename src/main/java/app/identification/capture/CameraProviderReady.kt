/*
 * Builds the callback that stores a newly available camera provider on the face detection screen.
 * It then binds the screen's camera use cases, after the provider is stored.
 */
package app.identification.capture

import androidx.camera.lifecycle.ProcessCameraProvider
import uz.myid.android.sdk.presentation.identification.FaceDetectionScreen
import uz.myid.android.sdk.presentation.identification.FaceDetectionScreen.Companion.bindCameraUseCases

fun CameraProviderReady(screen: FaceDetectionScreen): (ProcessCameraProvider) -> Unit = { provider: ProcessCameraProvider ->
    screen.cameraProvider = provider
    screen.bindCameraUseCases()
}

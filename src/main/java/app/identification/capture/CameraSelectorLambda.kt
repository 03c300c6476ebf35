/*
 * Maps the camera choice stored in the SDK settings to the matching CameraX default selector,
 * front or back.
 */
package app.identification.capture

import androidx.camera.core.CameraSelector
import app.settings.SdkConfig
import uz.myid.android.sdk.capture.model.MyIdCameraSelector

object CameraSelectorLambda : Function0<CameraSelector> {

    override fun invoke(): CameraSelector {
        val cameraSelector = SdkConfig.cameraSelector
        // The when has no else branch, so it compiles only because these two cases cover every
        // MyIdCameraSelector value; a new value needs its own branch here.
        return when (cameraSelector) {
            MyIdCameraSelector.FRONT_CAMERA -> {
                val selector = CameraSelector.DEFAULT_FRONT_CAMERA
                selector
            }
            MyIdCameraSelector.BACK_CAMERA -> {
                val selector = CameraSelector.DEFAULT_BACK_CAMERA
                selector
            }
        }
    }
}

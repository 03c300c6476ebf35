/*
 * Maps the SDK-wide camera choice in SdkConfig to a CameraX default selector, so each call returns
 * the front or back camera.
 */
package app.identification.capture

import androidx.camera.core.CameraSelector
import app.settings.SdkConfig
import uz.myid.android.sdk.capture.model.MyIdCameraSelector

object CameraSelectorProvider : () -> CameraSelector {

    override fun invoke(): CameraSelector =
        when (SdkConfig.cameraSelector) {
            MyIdCameraSelector.FRONT_CAMERA -> CameraSelector.DEFAULT_FRONT_CAMERA
            MyIdCameraSelector.BACK_CAMERA -> CameraSelector.DEFAULT_BACK_CAMERA
        }
}

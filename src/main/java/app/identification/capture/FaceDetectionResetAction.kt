/*
 * Returns the screen to capture mode. Analysis is switched off, the loading and advice views are
 * hidden, the face layout is shown, and the camera permissions are requested again.
 */
package app.identification.capture

import app.ui2.ViewUtils
import permissions.CameraPermissions
import uz.myid.android.sdk.presentation.identification.FaceDetectionScreen

fun FaceDetectionResetAction(screen: FaceDetectionScreen): () -> Unit {
    return {
        screen.analysisEnabled = false
        ViewUtils.hide(screen.binding.myidLoadingView).also {
            ViewUtils.hide(screen.binding.myidAdviceView)
            ViewUtils.show(screen.binding.myidFaceLayout)
            screen.cameraPermissionLauncher.launch(CameraPermissions.permissions)
        }
    }
}

package app.identification.capture

import app.ui2.ViewUtils2
import permissions.CameraPermissions
import uz.myid.android.sdk.presentation.identification.FaceDetectionScreen

/**
 * Turns off analysis and restores the face layout, then asks for camera permission again.
 */
fun FaceDetectionResetAction(screen: FaceDetectionScreen): () -> Unit {
    return {
        // Analysis is switched off first so frames arriving before the new permission result are
        // ignored.
        screen.analysisEnabled = false
        ViewUtils2.hide(screen.binding.myidLoadingView).also {
            ViewUtils2.hide(screen.binding.myidAdviceView)
            ViewUtils2.show(screen.binding.myidFaceLayout)
            screen.cameraPermissionLauncher.launch(CameraPermissions.permissions)
        }
    }
}

package app.identification.capture

import android.content.Intent
import uz.myid.android.sdk.presentation.identification.FaceDetectionScreen

/**
 * On denial the screen finishes with result code 102 and an empty intent; on grant it binds the
 * camera.
 */
fun FaceDetectionPermissionResult(screen: FaceDetectionScreen): (Boolean) -> Unit = { granted: Boolean ->
    if (granted) {
        FaceDetectionScreen.bindCamera(screen)
    } else {
        // Set before finish so the caller receives the code.
        screen
            .setResult(102, Intent())
        screen.finish()
    }
}

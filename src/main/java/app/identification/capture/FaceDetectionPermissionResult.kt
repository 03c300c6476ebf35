/*
 * Handles the camera permission answer. On grant it binds the camera use cases; on refusal it
 * returns result code 102 with an empty intent and closes the screen.
 */
package app.identification.capture

import android.content.Intent
import uz.myid.android.sdk.presentation.identification.FaceDetectionScreen
import uz.myid.android.sdk.presentation.identification.FaceDetectionScreen.Companion.bindCameraUseCases

fun FaceDetectionPermissionResult(screen: FaceDetectionScreen): (Boolean) -> Unit = { granted: Boolean ->
    if (granted) {
        screen.bindCameraUseCases()
    } else {
        // The result is set before finish so that it is delivered to the caller.
        screen
            .setResult(102, Intent())
        screen.finish()
    }
}

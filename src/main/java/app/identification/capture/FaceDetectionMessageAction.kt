package app.identification.capture

import app.ui2.ActivityUtils
import uz.myid.android.sdk.presentation.identification.FaceDetectionScreen

/**
 * Reads the message when the action runs, not when it is built.
 */
fun FaceDetectionMessageAction(screen: FaceDetectionScreen): () -> Unit {
    return {
        ActivityUtils.showMessage(screen, screen.message.value)
    }
}

package app.identification.capture

import app.ui2.dialPhone
import uz.myid.android.sdk.presentation.identification.FaceDetectionScreen

/**
 * Dials the support number, read when the action runs, not when it is built.
 */
fun FaceDetectionMessageAction(screen: FaceDetectionScreen): () -> Unit {
    return {
        screen.dialPhone(screen.supportPhone)
    }
}

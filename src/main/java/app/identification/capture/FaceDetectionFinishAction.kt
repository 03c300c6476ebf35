/*
 * Closes the face detection screen when invoked as a no-argument callback.
 */
package app.identification.capture

import uz.myid.android.sdk.presentation.identification.FaceDetectionScreen

class FaceDetectionFinishAction(private val screen: FaceDetectionScreen) :
    () -> Unit {

    override fun invoke() {
        screen.finish()
    }
}

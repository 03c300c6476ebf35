/*
 * Inflates the identification view binding with the face detection screen's own layout inflater,
 * returning a fresh binding on each call.
 */
package app.identification.capture

import databinding.IdentificationBinding
import uz.myid.android.sdk.presentation.identification.FaceDetectionScreen

class FaceDetectionBinder(private val screen: FaceDetectionScreen) :
    () -> IdentificationBinding {

    override fun invoke(): IdentificationBinding =
        IdentificationBinding.inflate(screen.layoutInflater)
}

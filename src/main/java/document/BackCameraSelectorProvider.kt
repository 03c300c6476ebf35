/*
 * Builds a new CameraX selector requiring a back-facing lens on each call.
 */
package document

import androidx.camera.core.CameraSelector

object BackCameraSelectorProvider : () -> CameraSelector {

    override fun invoke(): CameraSelector {
        return CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
    }
}

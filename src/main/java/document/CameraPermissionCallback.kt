/*
 * On a granted camera permission, rebinds the document camera; on denial, closes the screen with
 * result code 102 and an empty intent.
 */
package document

import android.content.Intent
import uz.myid.android.sdk.presentation.document.DocumentDetectionScreen

class CameraPermissionCallback(private val screen: DocumentDetectionScreen) :
    (Boolean) -> Unit {

    override fun invoke(isOk: Boolean) {
        if (isOk) {
            screen.rebindCamera()
        } else {
            screen.setResult(102, Intent())
            screen.finish()
        }
    }
}

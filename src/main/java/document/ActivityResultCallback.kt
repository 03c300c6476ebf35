/*
 * Passes a launched activity's result code and data straight back as the document detection
 * screen's own result, then closes the screen.
 */
package document

import androidx.activity.result.ActivityResult
import uz.myid.android.sdk.presentation.document.DocumentDetectionScreen

class ActivityResultCallback(private val screen: DocumentDetectionScreen) :
    (ActivityResult) -> Unit {

    override fun invoke(result: ActivityResult) {
        screen.setResult(result.resultCode, result.data)
        screen.finish()
    }
}

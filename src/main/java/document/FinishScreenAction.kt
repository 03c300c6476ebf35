/*
 * Closes the document detection screen when called as a no-argument callback.
 */
package document

import uz.myid.android.sdk.presentation.document.DocumentDetectionScreen

class FinishScreenAction(private val screen: DocumentDetectionScreen) : () -> Unit {

    override fun invoke() {
        screen.finish()
    }
}

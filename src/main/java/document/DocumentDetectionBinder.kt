/*
 * Inflates a new document detection view binding with the screen's layout inflater each time it is
 * invoked.
 */
package document

import databinding.DocumentDetectionBinding
import uz.myid.android.sdk.presentation.document.DocumentDetectionScreen

class DocumentDetectionBinder(private val screen: DocumentDetectionScreen) :
    () -> DocumentDetectionBinding {

    override fun invoke(): DocumentDetectionBinding {
        return DocumentDetectionBinding.inflate(screen.layoutInflater)
    }
}

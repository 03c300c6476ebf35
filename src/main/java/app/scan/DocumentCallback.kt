/*
 * Function object that hands a parsed pinfl and birth date to the MrzRecognizer's listener, cast
 * to DocumentDetectionScreen, to start identification.
 */
package app.scan

import uz.myid.android.sdk.presentation.document.DocumentDetectionScreen

internal class DocumentCallback(private val owner: MrzRecognizer) : (String, String) -> Unit {
    override fun invoke(pinfl: String, dob: String) {
        (owner.listener as DocumentDetectionScreen).startIdentification(pinfl, dob)
    }
}

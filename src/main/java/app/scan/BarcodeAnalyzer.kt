/*
 * Runs ML Kit scanning for QR and Aztec codes on frames supplied by BaseImageAnalyzer, which calls
 * runDetection and passes the task's outcome to onResult or onError. The raw values of the codes
 * found are joined into one string for ResultParser. A parsed pinfl and birth date start
 * identification on the listener, which is cast to DocumentDetectionScreen.
 */
package app.scan

import android.content.Context
import app.capture.BaseImageAnalyzer
import app.parser.ResultParser
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import uz.myid.android.sdk.presentation.document.DocumentDetectionScreen

internal class BarcodeAnalyzer(context: Context, private val listener: CameraCallback) :
    BaseImageAnalyzer(context) {

    private val scanner = BarcodeScanning.getClient(
        BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE, Barcode.FORMAT_AZTEC)
            .enableAllPotentialBarcodes()
            .build()
    )
    private val parser = ResultParser()

    override fun runDetection(image: InputImage): Task<List<Barcode>> {
        return scanner.process(image)
    }

    override fun onResult(results: Any, imageHeight: Float, imageWidth: Float) {
        // Codes without a raw value are dropped, and joinToString uses a comma and space, so codes
        // "A" and "B" reach the parser as "A, B"; a frame with no codes gives an empty string.
        val targetString = (results as List<Barcode>)
            .mapNotNull { barcode -> barcode.rawValue }.joinToString()
        parser.parse(targetString) { pinfl, dateOfBirth ->
            (listener as DocumentDetectionScreen).startIdentification(pinfl, dateOfBirth)
        }
    }

    override fun onError(t: Throwable) {

    }

    /**
     * Flags the analyzer busy and closed before the scanner itself is closed.
     */
    override fun release() {
        isBusy.set(true)
        closed = true
        scanner.close()
    }
}

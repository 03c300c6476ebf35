/*
 * Runs ML Kit Latin text recognition on camera frames and looks for a 14-digit pinfl in the
 * recognized text. onResult appends each text element to scannedText in reading order and searches
 * for a 14-digit run after every addition. A run that DocumentValidator accepts yields a birth
 * date. DateUtils must find that date valid, over 16 years old and convertible to its other format
 * before identification starts on the listener, cast to DocumentDetectionScreen.
 */
package app.scan

import android.content.Context
import app.capture.BaseImageAnalyzer
import app.util.DateUtils
import app.util.DocumentValidator
import app.parser.ResultParser
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import uz.myid.android.sdk.presentation.document.DocumentDetectionScreen

internal class TextScanner(context: Context, private val listener: CameraCallback) :
    BaseImageAnalyzer(context) {

    private val textRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
    private val parser = ResultParser()

    /**
     * Text gathered for the current frame only; onResult clears it before each frame.
     */
    private var scannedText = ""

    override fun runDetection(image: InputImage): Task<Text> {
        return textRecognizer.process(image)
    }

    override fun onResult(results: Any, imageHeight: Float, imageWidth: Float) {
        val resultText = (results as Text).also {
            scannedText = ""
        }
        resultText.textBlocks.forEach { textBlock ->
            textBlock.lines.forEach { line ->
                line.elements.forEach { element ->
                    scannedText += element.text
                    try {
                        // find returns the first run of 14 digits, so 15 digits in a row give
                        // their first 14. Once a match exists, every later element in the same
                        // frame finds it again and repeats the checks and the call.
                        val match = "(\\d{14})".toRegex().find(scannedText)
                        match?.value?.let {
                            if (DocumentValidator.isValidPinfl(it)) {
                                // The birth date is derived from the pinfl itself rather than read
                                // from the text.
                                val dateOfBirth = DocumentValidator.extractBirthDate(it)
                                val dateValid =
                                    DateUtils.isValidDate(dateOfBirth) && DateUtils.isOlderThan16Years(dateOfBirth)
                                // Stops this element's handling when the date is invalid, too
                                // recent or cannot be converted; later elements are still checked.
                                if (!dateValid || DateUtils.convertDateFormat(dateOfBirth).isEmpty()) return@let
                                (listener as DocumentDetectionScreen).startIdentification(
                                    it,
                                    dateOfBirth
                                )
                            }
                        }
                    } catch (e: Throwable) {
                        // Any exception from matching, validation or the callback is printed, and
                        // the loop moves on to the next element.
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onError(t: Throwable) {

    }

    /**
     * Flags the analyzer busy and closed before the recognizer is closed.
     */
    override fun release() {
        isBusy.set(true)
        closed = true
        textRecognizer.close()
    }
}

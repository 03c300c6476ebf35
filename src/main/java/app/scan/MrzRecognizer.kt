/*
 * Runs ML Kit Latin text recognition on camera frames and searches the recognized text for a
 * passport MRZ. Each frame's text elements are joined in reading order into scannedText. After
 * every element, both MRZ line patterns are tried on the text so far. When both match, their
 * joined values go to the parser with a DocumentCallback bound to this recognizer.
 */
package app.scan

import android.content.Context
import app.capture.BaseImageAnalyzer
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import app.parser.ResultParser

class MrzRecognizer(context: Context, val listener: CameraCallback) :
    BaseImageAnalyzer(context) {

    private val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
    private val parser = ResultParser()

    private var scannedText = ""

    override fun runDetection(image: InputImage): Task<Text> = recognizer.process(image)

    override fun onResult(results: Any, imageWidth: Float, imageHeight: Float) {
        val result = results as Text

        // Reset for each frame so a match never spans two frames.
        scannedText = ""

        for (block in result.textBlocks) {
            for (line in block.lines) {
                for (textElement in line.elements) {
                    scannedText += textElement.text
                    val callback = DocumentCallback(this)
                    try {
                        // First line pattern, 44 characters: P, one type character, a three-letter
                        // code and 39 name or filler characters.
                        val first = Regex("(P[A-Z\\d<])([A-Z]{3})([A-Z\\d<]{39})")
                            .find(scannedText)
                        // Second line pattern, also 44 characters (9+1+3+6+1+1+6+1+14+1+1), made
                        // of number, code, date and check-digit fields. Once both patterns match,
                        // each later element of the frame triggers another parse call.
                        val second = Regex("([A-Z\\d<]{9})(\\d)([A-Z]{3})(\\d{6})(\\d)([M|F|X|<])(\\d{6})(\\d)([A-Z\\d<]{14})([\\d<])(\\d)")
                            .find(scannedText)

                        if (first != null && second != null) {
                            parser.parse(first.value + second.value, callback)
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onError(t: Throwable) {
        // Recognition errors are ignored.
    }

    /**
     * Sets the base class's busy flag and closed marker before the recognizer client is closed.
     */
    override fun release() {
        isBusy.set(true)
        closed = true
        recognizer.close()
    }
}

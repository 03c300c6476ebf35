// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition), whose recognizer needs Android's
// native libraries: it reports the text that it is told the frame holds. The system property "mlkit.text" is
// that text, '|' between lines and spaces between the words of a line, in one block. Unset or empty: no text.
package com.google.mlkit.vision.text

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage

class TextRecognizer internal constructor() : AutoCloseable {

    fun process(image: InputImage): Task<Text> = Tasks.forResult(textInFrame())

    override fun close() {}

    private fun textInFrame(): Text {
        val lines = System.getProperty("mlkit.text").orEmpty().split('|').filter { it.isNotBlank() }
            .map { line -> Text.Line(line.trim().split(Regex(" +")).map(Text::Element)) }
        return Text(if (lines.isEmpty()) emptyList() else listOf(Text.TextBlock(lines)))
    }
}

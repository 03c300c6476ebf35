// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition), whose recognizer needs Android's
// native libraries: see TextRecognizer.
package com.google.mlkit.vision.text

object TextRecognition {
    @JvmStatic
    fun getClient(options: TextRecognizerOptionsInterface) = TextRecognizer()
}

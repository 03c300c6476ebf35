// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition): the options of a recognizer.
package com.google.mlkit.vision.text

interface TextRecognizerOptionsInterface

// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition): recognized text, in blocks of lines
// of words.
package com.google.mlkit.vision.text

class Text(val textBlocks: List<TextBlock>) {
    class TextBlock(val lines: List<Line>)
    class Line(val elements: List<Element>)
    class Element(val text: String)
}

// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, not served): reports the faces it is
// told are in the frame. The system property "mlkit.faces" lists them, ';' between faces, each
// "left,top,right,bottom" in frame pixels, optionally followed by ",angleX,angleY,angleZ,leftEyeOpen,rightEyeOpen"
// (default: a frontal face with open eyes). Unset or empty: no face.
package com.google.mlkit.vision.face

import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage

class FaceDetector internal constructor() : AutoCloseable {

    fun process(image: InputImage): Task<List<Face?>> = try {
        Tasks.forResult(facesInFrame())
    } catch (e: RuntimeException) {
        Tasks.forException(e)
    }

    override fun close() {}

    private fun facesInFrame(): List<Face> =
        System.getProperty("mlkit.faces").orEmpty().split(';').filter { it.isNotBlank() }.map { face ->
            val v = face.split(',').map { it.trim().toFloat() }
            require(v.size == 4 || v.size == 9) { "A face is 4 or 9 numbers: $face" }
            Face(
                Rect(v[0].toInt(), v[1].toInt(), v[2].toInt(), v[3].toInt()),
                v.getOrElse(4) { 0f }, v.getOrElse(5) { 0f }, v.getOrElse(6) { 0f },
                v.getOrElse(7) { 1f }, v.getOrElse(8) { 1f },
            )
        }
}

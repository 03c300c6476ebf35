// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, not served): the detector settings,
// which the stand-in detector takes and ignores.
package com.google.mlkit.vision.face

class FaceDetectorOptions private constructor() {

    class Builder {
        fun setLandmarkMode(mode: Int) = this
        fun setContourMode(mode: Int) = this
        fun setClassificationMode(mode: Int) = this
        fun setPerformanceMode(mode: Int) = this
        fun setMinFaceSize(size: Float) = this
        fun build() = FaceDetectorOptions()
    }

    companion object {
        const val LANDMARK_MODE_ALL = 2
        const val CONTOUR_MODE_ALL = 2
        const val CLASSIFICATION_MODE_ALL = 2
        const val PERFORMANCE_MODE_FAST = 1
    }
}

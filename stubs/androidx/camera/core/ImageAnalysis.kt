// Stand-in for CameraX (androidx.camera:camera-core): the analysis use case; while bound, the stand-in camera
// hands its frames to the analyzer, the next one only after the previous one was closed.
package androidx.camera.core

import java.util.concurrent.Executor

class ImageAnalysis private constructor() : UseCase() {
    internal var executor: Executor? = null
    internal var analyzer: Analyzer? = null

    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        this.executor = executor
        this.analyzer = analyzer
    }

    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    class Builder {
        /**
         * Ignored here; CameraX uses the ratio to choose the analysis resolution.
         */
        fun setTargetAspectRatio(aspectRatio: Int) = this

        fun build() = ImageAnalysis()
    }
}

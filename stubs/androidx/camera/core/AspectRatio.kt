// Stand-in for CameraX (androidx.camera:camera-core), which needs a camera device that the JVM host lacks:
// the aspect-ratio constant that the capture screens ask for.
package androidx.camera.core

object AspectRatio {
    /**
     * CameraX also defines RATIO_16_9; this stub has only 4:3.
     */
    const val RATIO_4_3 = 0
}

// Stand-in for CameraX (androidx.camera:camera-core): a lens choice. The stand-in camera (StandInCamera)
// serves every lens with the same image.
package androidx.camera.core

class CameraSelector private constructor(val lensFacing: Int) {

    class Builder {
        /**
         * Back by default here; CameraX's builder without requireLensFacing restricts no lens.
         */
        private var lensFacing = LENS_FACING_BACK

        fun requireLensFacing(lensFacing: Int) = apply { this.lensFacing = lensFacing }

        fun build() = CameraSelector(lensFacing)
    }

    companion object {
        const val LENS_FACING_FRONT = 0
        const val LENS_FACING_BACK = 1
        val DEFAULT_FRONT_CAMERA = CameraSelector(LENS_FACING_FRONT)
        val DEFAULT_BACK_CAMERA = CameraSelector(LENS_FACING_BACK)
    }
}

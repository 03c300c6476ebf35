// Stand-in for CameraX (androidx.camera:camera-core): the base of the use cases that a ProcessCameraProvider
// binds to a lifecycle.
package androidx.camera.core

abstract class UseCase {
    /** Set while the use case is bound to the stand-in camera. */
    internal var bound = false
}

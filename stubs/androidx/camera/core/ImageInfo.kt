// Stand-in for CameraX (androidx.camera:camera-core): the frame metadata the analyzers read.
package androidx.camera.core

interface ImageInfo {
    val rotationDegrees: Int
}

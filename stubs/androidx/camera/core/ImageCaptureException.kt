// Stand-in for CameraX (androidx.camera:camera-core): a failed still capture.
package androidx.camera.core

/**
 * Takes only a message, unlike CameraX, whose constructor also takes an error code and a cause.
 */
class ImageCaptureException(message: String) : Exception(message)

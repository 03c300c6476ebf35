package app.scan

/** What the face overlay and the face scanner tell the capture screen. */
interface CameraListener {
    /** The overlay is ready for frames. */
    fun onReady() {}

    /** A status text for the user and the progress of holding the face steady (0 when not steady). */
    fun showMessage(text: String, statusCodeCamera: Int)

    /** No usable face in the frame. */
    fun hideCheckImage()

    /** The face has been held steady long enough: take the photo. */
    fun capturePhoto()
}

/*
 * Gathers the camera permission array and the two capture sizes in one object, initialised once on
 * first access.
 */
package permissions

import android.Manifest
import app.camera.landscape480
import app.camera.portrait480

/** The permissions the capture screens ask for, and the capture size of the identification. */
object CameraPermissions {
    val permissions = arrayOf(Manifest.permission.CAMERA)
    val portraitResolution = portrait480
    val landscapeResolution = landscape480
}

/*
 * On camera permission grant it binds the camera. On refusal it sets result code 102 with an empty
 * intent, then finishes the identification screen.
 */
package app.identification.capture

import android.content.Intent
import uz.myid.android.sdk.presentation.identification.IdentificationScreen

fun IdentificationPermissionResult(screen: IdentificationScreen): (Boolean) -> Unit = { granted: Boolean ->
    if (granted) {
        screen.bindCamera()
    } else {
        screen.setResult(
            102,
            Intent()
        )
        screen.finish()
    }
}

/*
 * Switches the screen into its capturing state first, then requests camera permissions through the
 * activity's permission launcher.
 */
package app.identification.capture

import permissions.CameraPermissions
import uz.myid.android.sdk.presentation.identification.IdentificationScreen

internal class LaunchCaptureAction(private val activity: IdentificationScreen) : () -> Unit {
    override fun invoke() {
        activity.showCapturingState()
        activity.permissionLauncher.launch(CameraPermissions.permissions)
    }
}

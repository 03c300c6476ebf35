/*
 * Stores the driver license as the selected document type in the shared SdkConfig first, so it is
 * set before DocumentDetectionScreen starts through the screen's document launcher.
 */
package app.auth

import android.content.Intent
import app.document.DocumentType
import uz.myid.android.sdk.presentation.auth.AuthScreen
import uz.myid.android.sdk.presentation.document.DocumentDetectionScreen
import app.settings.SdkConfig

class LaunchDriverLicenseAction(private val screen: AuthScreen) : () -> Unit {
    override fun invoke() {
        SdkConfig.documentType = DocumentType.DRIVER_LICENSE
        val intent = Intent(screen, DocumentDetectionScreen::class.java)
        screen.documentLauncher.launch(intent)
    }
}

/*
 * Shows a document-choice dialog whose three options launch ID card, passport or driver-license
 * detection. If building or showing the dialog fails, the error is printed and ignored. The
 * powered-by footer is hidden either way.
 */
package app.auth

import app.ui.createDocumentDialog
import app.ui2.ViewUtils
import uz.myid.android.sdk.presentation.auth.AuthScreen

class ShowErrorDialogAction(private val screen: AuthScreen) : () -> Unit {
    override fun invoke() {
        val activity = screen
        try {
            createDocumentDialog(
                activity,
                LaunchIdCardAction(activity),
                LaunchPassportAction(activity),
                LaunchDriverLicenseAction(activity)
            ).show()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        ViewUtils.hide(activity.poweredByView)
    }
}

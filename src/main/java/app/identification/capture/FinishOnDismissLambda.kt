/*
 * Closes the identification screen on dismissal, but only while its analysisEnabled flag is set.
 */
package app.identification.capture

import uz.myid.android.sdk.presentation.identification.IdentificationScreen

class FinishOnDismissLambda(private val screen: IdentificationScreen) : Function0<Unit> {

    override fun invoke() {
        if (screen.analysisEnabled) {
            screen.finish()
        }
    }
}

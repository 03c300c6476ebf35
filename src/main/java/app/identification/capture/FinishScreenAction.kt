/*
 * Adapts the identification screen into a no-argument callback that finishes the activity when
 * invoked.
 */
package app.identification.capture

import uz.myid.android.sdk.presentation.identification.IdentificationScreen

internal class FinishScreenAction(private val activity: IdentificationScreen) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}

package app.identification.capture

import app.ui2.dialPhone
import uz.myid.android.sdk.presentation.identification.IdentificationScreen

/**
 * Passes the current customerServiceText value to dialPhone, read afresh at each
 * invocation.
 */
internal class ScreenStartAction(private val activity: IdentificationScreen) : () -> Unit {
    override fun invoke() {
        activity.dialPhone(activity.customerServiceText.value)
    }
}

package app.identification.capture

import app.ui2.ActivityUtils
import uz.myid.android.sdk.presentation.identification.IdentificationScreen

/**
 * Passes the current customerServiceText value to ActivityUtils.dialPhone, read afresh at each
 * invocation.
 */
internal class ScreenStartAction(private val activity: IdentificationScreen) : () -> Unit {
    override fun invoke() {
        ActivityUtils.dialPhone(activity, activity.customerServiceText.value)
    }
}

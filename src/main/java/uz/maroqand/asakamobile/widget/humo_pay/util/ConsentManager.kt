/*
 * Reports whether consent is given: always when screen-off use is allowed, otherwise only while
 * the device is interactive.
 */
package uz.maroqand.asakamobile.widget.humo_pay.util

import android.content.Context
import android.os.PowerManager

class ConsentManager(context: Context) {

    private val powerManager: PowerManager?
    private val screenOffAllowed = true

    init {
        powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager?
    }

    /**
     * screenOffAllowed is fixed at true, so this returns true without querying the power service.
     */
    fun isConsentGiven() = screenOffAllowed || isDeviceInteractive()

    private fun isDeviceInteractive(): Boolean {
        // If the power service is unavailable, the device is treated as interactive.
        return powerManager?.isInteractive ?: true
    }
}

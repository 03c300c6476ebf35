/*
 * Wraps the androidx biometric library for one FragmentActivity. Two checks of what the device can
 * do both ask canAuthenticate with BIOMETRIC_WEAK, and a prompt is started and can later be
 * cancelled. startBiometric keeps the prompt it creates, which is the only state, so
 * cancelBiometric acts on the last one shown and does nothing before the first.
 */
package uz.maroqand.asakamobile.util

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import uz.maroqand.asakamobile.R

/**
 * The fingerprint (or other biometric) check of the PIN screens.
 */
class BiometricHandler(private val activity: FragmentActivity) {

    private val biometricManager = BiometricManager.from(activity)
    private var prompt: BiometricPrompt? = null

    /** The device has biometric hardware that works, enrolled or not. */
    fun isAvailableBiometric(): Boolean = when (biometricManager.canAuthenticate(BIOMETRIC_WEAK)) {
        // Only these three statuses mean no usable hardware; any other, such as none enrolled,
        // counts as available, so the two checks can disagree.
        BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE,
        BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE,
        BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> false
        else -> true
    }

    /** The user has enrolled a fingerprint (or face) that can be checked now. */
    fun hasEnrolledBiometrics(): Boolean =
        biometricManager.canAuthenticate(BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS

    /** Shows the system's biometric prompt; the result goes to the callback. */
    fun startBiometric(callback: BiometricPrompt.AuthenticationCallback) {
        val info = BiometricPrompt.PromptInfo.Builder()
            .setTitle(activity.getString(R.string.title_activity_pin_or_finger))
            .setNegativeButtonText(activity.getString(R.string.action_cancel))
            .setAllowedAuthenticators(BIOMETRIC_WEAK)
            .build()
        // The main executor makes the callback run on the main thread; a new call replaces the
        // kept prompt.
        prompt = BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback).also {
            it.authenticate(info)
        }
    }

    fun cancelBiometric() {
        prompt?.cancelAuthentication()
    }
}

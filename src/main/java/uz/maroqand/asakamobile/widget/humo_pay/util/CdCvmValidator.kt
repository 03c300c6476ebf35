/*
 * Keeps a last authentication time in a private SharedPreferences file and resets it to -1 when a
 * completed transaction reports WALLET_ACTION_REQUIRED. The value is read back through
 * timeOfLastSuccessfulCdCvm, which reports any negative stored value as -1.
 */
package uz.maroqand.asakamobile.widget.humo_pay.util

import android.content.Context
import android.content.SharedPreferences

import com.quatalin.hce.dao.CompletedTransactionOutcome

class CdCvmValidator {

    private val preferences: SharedPreferences

    constructor(context: Context) {
        this.preferences = context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE)
    }

    fun onTransactionCompleted(transactionOutcome: CompletedTransactionOutcome?) {
        // This is an identity check on the enum, so a null outcome or any other outcome leaves the
        // stored time untouched.
        if (transactionOutcome === CompletedTransactionOutcome.WALLET_ACTION_REQUIRED) {
            resetAuthStatus()
        }
    }

    private fun resetAuthStatus() {
        // -1 matches the default returned when nothing is stored, so a reset time reads the same
        // as a time that was never set.
        setLastAuthTime(-1)
    }

    private fun setLastAuthTime(lastAuthTime: Long) {
        preferences
            .edit()
            .putLong(LAST_AUTH_TIME, lastAuthTime)
            .apply()
    }

    val timeOfLastSuccessfulCdCvm: Long
        get() {
            val lastAuthTime = lastAuthTime

            // For example, a stored -5 is returned as -1, while a stored 0 or any positive time is
            // returned as is.
            return if (lastAuthTime < 0) {
                -1
            } else {
                lastAuthTime
            }
        }

    private val lastAuthTime: Long
        get() {
            return preferences.getLong(LAST_AUTH_TIME, -1)
        }

    companion object {
        private const val PREFERENCES_FILE = "SharedCvmPlugin"
        private const val LAST_AUTH_TIME = "LastAuthTime"
    }
}

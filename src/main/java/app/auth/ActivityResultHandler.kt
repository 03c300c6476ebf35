package app.auth

import androidx.activity.result.ActivityResult
import uz.myid.android.sdk.presentation.auth.AuthScreen

/**
 * Handles the result returned from document detection.
 */
class ActivityResultHandler(private val screen: AuthScreen) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        val resultCode = result.resultCode
        // These result codes are passed back to the caller and close the screen
        if (resultCode == 100 || resultCode == 102 || resultCode == 20 || resultCode == 103) {
            screen.setResult(result.resultCode, result.data)
            screen.finish()
        }
    }
}

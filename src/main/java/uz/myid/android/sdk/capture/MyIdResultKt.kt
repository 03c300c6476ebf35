/*
 * Turns a launched activity's result code into one callback on a MyIdResultListener, reading the
 * shared SdkConfig result, error and locale. The activity and fragment extensions each register a
 * StartActivityForResult launcher whose callback forwards the code to dispatchResultCode. The
 * unnamed static overload just delegates to the fragment extension.
 */
@file:JvmName("MyIdResultKt")

package uz.myid.android.sdk.capture

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.settings.SdkConfig

// Reports a capture result code to the listener, then clears the shared SDK state.
internal fun dispatchResultCode(resultCode: Int, listener: MyIdResultListener) {
    try {
        // Code 0, such as a cancelled activity, falls to the last branch and is reported as a user
        // exit, as is any other unlisted code. Codes 102 and 20 pick the en or ru message, and use
        // the third message for any other language.
        when (resultCode) {
            100 -> {
                listener.onSuccess(SdkConfig.result)
            }

            102 -> listener.onError(
                MyIdException(
                    when (SdkConfig.locale.language) {
                        "en" -> "Camera access denied"
                        "ru" -> "Доступ к камере запрещен"
                        else -> "Ilova uchun kameradan foydalanishga ruxsat berilmagan"
                    },
                    code = resultCode,
                ),
            )

            103 -> listener.onError(SdkConfig.error)
            20 -> listener.onError(
                MyIdException(
                    when (SdkConfig.locale.language) {
                        "en" -> "Bad or blurry image"
                        "ru" -> "Размытая фотография"
                        else -> "Sur'atning sifati past yoki sur'at xira"
                    },
                    code = resultCode,
                ),
            )

            else -> listener.onUserExited()
        }
    } catch (e: Throwable) {
        // This also catches an exception thrown by a listener callback. A failed success is
        // retried without the bitmap, and every other code becomes error 103 carrying the
        // exception's message.
        when (resultCode) {
            100 -> {
                listener.onSuccess(
                    MyIdResult(
                        code = SdkConfig.result.code,
                        comparison = SdkConfig.result.comparison,
                    ),
                )
            }

            else -> listener.onError(
                MyIdException(
                    e.message,
                    code = 103,
                ),
            )
        }
    }

    // This runs after either path, but not in a finally block, so an exception thrown by a
    // callback in the catch branch skips it.
    SdkConfig.resetValue()
}

/**
 * As with any registerForActivityResult call, register before the activity starts.
 */
fun FragmentActivity.takeUserResult(listener: MyIdResultListener): ActivityResultLauncher<Intent> {
    return registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        dispatchResultCode(result.resultCode, listener)
    }
}

fun Fragment.takeUserResult(listener: MyIdResultListener): ActivityResultLauncher<Intent> {
    return registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        dispatchResultCode(result.resultCode, listener)
    }
}

/** The static form of Fragment.takeUserResult, as the host fragments call it. */
@JvmName("takeFragmentUserResult")
fun takeUserResult(fragment: Fragment, listener: MyIdResultListener): ActivityResultLauncher<Intent> =
    fragment.takeUserResult(listener)

/*
 * Runs the encoding step on the IO dispatcher and suspends the caller until encoding is done and
 * verification has been launched.
 */
package app.identification.capture

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun EncodeBitmapTask(viewModel: IdentificationViewModel, bitmap: Bitmap?): suspend () -> Unit {
    return {
        withContext(Dispatchers.IO) { EncodeBitmapCoroutine(viewModel, bitmap)() }
    }
}

/*
 * Resolves the error color against the held context on each invoke and returns it as Any.
 */
package app.ui.overlay

import android.content.Context
import app.ui2.color
import uz.myid.android.sdk.R

internal class ErrorColorProvider(private val context: Context) : () -> Any {

    override fun invoke(): Any {
        return context.color(R.color.myidColorError)
    }
}

/*
 * Builds centered custom toasts that show a success message from the toast_success layout. Each of
 * the four companion factories creates the toast, fills the message view, then sets the duration
 * and gravity before returning it. The factories vary only in duration and in taking a resource id
 * or a plain string, and nothing is shown until the caller calls show(). Unlike the error variant,
 * it needs an Activity, since it inflates through the Activity's own layoutInflater.
 */
package uz.maroqand.asakamobile.toast

import android.app.Activity
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import uz.maroqand.asakamobile.R

/**
 * The Activity type is required because the Activity's layoutInflater carries its theme into the
 * inflated layout.
 */
class SuccessToast private constructor(context: Activity) : Toast(context) {

    private fun setMessage(context: Activity, @StringRes message: Int) {
        val layout = context.layoutInflater.inflate(R.layout.toast_success, null)
        // The !! throws at creation time if toast_success has no view with id message.
        val txtMessage = layout.findViewById<TextView>(R.id.message)!!
        txtMessage.setText(message)
        // Assigning a custom view replaces the default toast text. This must happen before show().
        view = layout
    }

    private fun setMessage(context: Activity, message: String) {
        val layout = context.layoutInflater.inflate(R.layout.toast_success, null)
        val txtMessage = layout.findViewById<TextView>(R.id.message)!!
        txtMessage.text = message
        view = layout
    }

    companion object {
        fun makeText(context: Activity, @StringRes message: Int): SuccessToast {
            val toast = SuccessToast(context)
            toast.setMessage(context, message)
            toast.duration = LENGTH_LONG
            // Zero x and y offsets keep the toast exactly centered.
            toast.setGravity(Gravity.CENTER, 0, 0)
            return toast
        }

        fun makeText(context: Activity, message: String): SuccessToast {
            val toast = SuccessToast(context)
            toast.setMessage(context, message)
            toast.duration = LENGTH_LONG
            toast.setGravity(Gravity.CENTER, 0, 0)
            return toast
        }

        fun makeShortText(context: Activity, @StringRes message: Int): SuccessToast {
            val toast = SuccessToast(context)
            toast.setMessage(context, message)
            toast.duration = LENGTH_SHORT
            toast.setGravity(Gravity.CENTER, 0, 0)
            return toast
        }

        fun makeShortText(context: Activity, message: String): SuccessToast {
            val toast = SuccessToast(context)
            toast.setMessage(context, message)
            toast.duration = LENGTH_SHORT
            toast.setGravity(Gravity.CENTER, 0, 0)
            return toast
        }
    }

}

/*
 * Builds centered custom toasts that show an error message from the toast_error layout. The
 * private constructor means instances come only from the four companion factories. Each factory
 * creates the toast, inflates the layout and puts the text in its message view. It then sets the
 * duration and centers the toast. The factories differ only in long versus short duration and in
 * taking a string resource id or a plain string. The caller still has to call show().
 */
package uz.maroqand.asakamobile.toast

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import uz.maroqand.asakamobile.R

class ErrorToast private constructor(context: Context) : Toast(context) {

    /**
     * Inflates with no parent, so the layout's root attributes are not applied against any
     * container. The !! fails fast if the layout has no view with id message.
     */
    private fun setMessage(context: Context, @StringRes message: Int) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.toast_error, null)
        val txtMessage: TextView = layout.findViewById(R.id.message)!!
        txtMessage.setText(message)
        // Replacing the toast's view is what gives it the custom look. This must happen before
        // show().
        view = layout
    }

    private fun setMessage(context: Context, message: String) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.toast_error, null)
        val txtMessage: TextView = layout.findViewById(R.id.message)!!
        txtMessage.text = message
        view = layout
    }

    companion object {
        fun makeText(context: Context, @StringRes message: Int): ErrorToast {
            val toast = ErrorToast(context)
            toast.setMessage(context, message)
            toast.duration = LENGTH_LONG
            // Zero offsets center the toast exactly on screen.
            toast.setGravity(Gravity.CENTER, 0, 0)
            return toast
        }

        fun makeText(context: Context, message: String): ErrorToast {
            val toast = ErrorToast(context)
            toast.setMessage(context, message)
            toast.duration = LENGTH_LONG
            toast.setGravity(Gravity.CENTER, 0, 0)
            return toast
        }

        fun makeShortText(context: Context, @StringRes message: Int): ErrorToast {
            val toast = ErrorToast(context)
            toast.setMessage(context, message)
            toast.duration = LENGTH_SHORT
            toast.setGravity(Gravity.CENTER, 0, 0)
            return toast
        }

        fun makeShortText(context: Context, message: String): ErrorToast {
            val toast = ErrorToast(context)
            toast.setMessage(context, message)
            toast.duration = LENGTH_SHORT
            toast.setGravity(Gravity.CENTER, 0, 0)
            return toast
        }
    }
}

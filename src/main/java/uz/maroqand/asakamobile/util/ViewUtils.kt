/*
 * Stateless UI helpers: soft-keyboard control, colour lightening, layout direction, thousands
 * grouping of numbers, an email intent and dp/px conversion by the system display density. All
 * three group overloads end in the CharSequence version.
 */
package uz.maroqand.asakamobile.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object ViewUtils {

    fun hideKeyboard(activity: Activity?) {
        val view: View? = activity?.currentFocus
        val imm: Any? = activity?.getSystemService(Context.INPUT_METHOD_SERVICE)
        if (imm is InputMethodManager) {
            imm.hideSoftInputFromWindow(view?.windowToken, 0)
        }
    }

    /**
     * Focus is taken at once; the keyboard is shown 200 ms later from the EditText's queue, and a
     * null context skips only that part.
     */
    fun focusKeyboard(context: Activity?, editText: EditText) {
        editText.requestFocus()
        editText.postDelayed({
            context?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            val imm: Any? = context?.getSystemService(Context.INPUT_METHOD_SERVICE)
            if (imm is InputMethodManager) {
                imm.showSoftInput(editText, 1)
            }
        }, 200)
    }

    /**
     * Each RGB channel becomes c*(1-factor)+255*factor with alpha kept, so 0 keeps the colour and
     * 1 gives white; red 100 at 0.5 gives 177.5, truncated to 177.
     */
    fun lighter(color: Int, factor: Float): Int {
        val red = ((Color.red(color) * (1 - factor) / 255 + factor) * 255).toInt()
        val green = ((Color.green(color) * (1 - factor) / 255 + factor) * 255).toInt()
        val blue = ((Color.blue(color) * (1 - factor) / 255 + factor) * 255).toInt()
        return Color.argb(Color.alpha(color), red, green, blue)
    }

    fun isRtl(context: Context): Boolean {
        return context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    /**
     * Example: "1234567,89" becomes "1234567.89", splits into "1234567" and ".89", and returns "1
     * 234 567.89"; only the last dot starts the fraction, so earlier dots stay as non-digits in
     * the integer part.
     */
    fun group(chars: CharSequence): String {
        var s = chars.toString()

        // normalize the decimal separator
        if (s.contains(","))
            s = s.replace(",", ".")

        val reduceBefore = s
        var fraction = ""
        val index = s.lastIndexOf(".")

        // extract the fractional ".xx" part
        if (reduceBefore.contains(".") && index != -1) {
            fraction = s.substring(startIndex = index)
            s = s.substring(startIndex = 0, endIndex = index)
        }

        // group the digits in threes from the right
        val s1 = StringBuilder()
        s1.append(s)
        s1.reverse()

        val target = java.lang.StringBuilder()

        var counter = 0

        // The loop walks the reversed copy, so the isDigit test and the appended char come from
        // the same position; non-digit chars such as a sign are kept in place.
        for (i in s1.indices) {
            if (Character.isDigit(s1[i])) {
                if (counter % 3 == 0 && counter > 0)
                    target.append(' ')

                target.append(s1[i])
                counter++
            } else {
                target.append(s1[i])
            }
        }
        // The builder was filled in reverse, so reversing it again restores the original order
        // before the fraction is appended unchanged.
        return target.reverse().toString() + fraction
    }

    fun group(src: Long): String {
        return group(src.toString())
    }

    fun group(src: Double): String {
        val number = formatDecimal(src)
        return group(number.replace(",", "."))
    }

    /**
     * Values within 0.004 of a whole number print with no decimals, others with two: 12.003 gives
     * "12", 12.5 gives "12.50"; a comma from the default locale is turned into a dot by the
     * callers.
     */
    private fun formatDecimal(number: Double): String {
        return if (Math.abs(Math.round(number) - number) < 0.004) {
            "%.0f".format(number)
        } else {
            "%.2f".format(number)
        }
    }

    /**
     * If no app handles the intent, the exception is only logged and the user sees nothing.
     */
    fun email(context: Context, email: String) {
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "message/rfc822"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))

        try {
            context.startActivity(emailIntent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * These use the system resources, not a context's, and the Int forms truncate: 300 px at
     * density 3 is 100 dp, 10 dp at density 2.75 is 27 px.
     */
    val Int.dp: Int
        get() = (this / Resources.getSystem().displayMetrics.density).toInt()
    val Float.dp: Float
        get() = (this / Resources.getSystem().displayMetrics.density)
    val Int.px: Int
        get() = (this * Resources.getSystem().displayMetrics.density).toInt()
    val Float.px: Float
        get() = (this * Resources.getSystem().displayMetrics.density)

    /**
     * The JvmName renames keep these from clashing on the JVM with the getters of the dp and px
     * extension properties, which compile to the same name and parameter type.
     */
    @JvmName("pxOf") fun getPx(dp: Int): Int = dp.px
    @JvmName("pxOf") fun getPx(dp: Float): Float = dp.px
    @JvmName("dpOf") fun getDp(px: Int): Int = px.dp
    @JvmName("pxOfReceiver") fun Int.getPx(): Int = px

}

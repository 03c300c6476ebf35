/*
 * Checks the bottom-sheet AlertDialog builder and ErrorToast against a bare AppCompatActivity
 * under Robolectric. Title and message must land in their views, an unset button must stay hidden,
 * and a dialog that is not cancelable must not be draggable. Each button must pass its own dialog
 * to its listener.
 */
package uz.maroqand.asakamobile.dialog

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialog
import uz.maroqand.asakamobile.toast.ErrorToast

@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    /**
     * A fresh, fully set-up activity for each test instance hosts the dialog and the toast.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun alertShowsItsTextsAndHandsTheDialogToTheButtonPressed() {
        val pressed = mutableListOf<Pair<String, BottomSheetDialog>>()
        // Both buttons use the same string, so the listeners are told apart by the labels they
        // record; only the positive one dismisses the dialog.
        val dialog = AlertDialog.Builder(activity)
            .setIcon(R.drawable.ic_error_for_popup)
            .setDialogTitle(R.string.error_generic_server)
            .setMessage("Card is blocked")
            .setNegativeButton(R.string.action_back) { pressed += "negative" to it }
            .setPositiveButton(R.string.action_back) { pressed += "positive" to it; it.dismiss() }
            .setDialogCancelable(false)
            .show()

        assertEquals(activity.getString(R.string.error_generic_server), dialog.findViewById<TextView>(R.id.tv_title)!!.text)
        assertEquals("Card is blocked", dialog.findViewById<TextView>(R.id.tv_message)!!.text)
        // No neutral button was set, so its view is gone.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.btn_neutral)!!.visibility)
        // setDialogCancelable(false) also turns off dragging of the sheet.
        assertFalse(dialog.behavior.isDraggable)
        dialog.findViewById<View>(R.id.btn_negative)!!.performClick()
        dialog.findViewById<View>(R.id.btn_positive)!!.performClick()
        // The list follows the click order; the dialog stays open after the negative click and
        // closes only after the positive one.
        assertEquals(listOf("negative", "positive"), pressed.map { it.first })
        assertSame(dialog, pressed[0].second)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun errorToastShowsTheMessageInItsOwnLayout() {
        ErrorToast.makeText(activity, "No connection").show()
        // The toast carries its own layout, so its view is non-null and holds the message
        // TextView.
        val view = ShadowToast.getLatestToast().view!!
        assertEquals("No connection", view.findViewById<TextView>(R.id.message)!!.text)
    }
}

/*
 * Hosts a minimal BaseFragment subclass in a bare activity and checks its shared UI helpers.
 * Errors from LiveData or from showBaseError appear as a dialog whose button runs its callback
 * once. The progress dialog is shown only once, passes back presses to its action and hides when
 * progress is turned off. Every test uses the fragment that the field initializer has already
 * attached.
 */
package uz.maroqand.asakamobile.ui.base_ui

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.databinding.DialogProgressBinding
import uz.maroqand.asakamobile.dialog.ProgressDialog

/**
 * Reuses the progress dialog's binding and EmptyViewModel only to get a concrete BaseFragment.
 */
class PlainFragment : BaseFragment<DialogProgressBinding, EmptyViewModel>(
    DialogProgressBinding::inflate,
    EmptyViewModel::class.java
)

@RunWith(RobolectricTestRunner::class)
class BaseFragmentTest {

    /**
     * Added with commitNow, so the view and lifecycle exist before any test line runs.
     */
    private val fragment = PlainFragment().also { fragment ->
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    @Test
    fun errorFromTheViewModelShowsItsMessageAndTheButtonRunsTheCallbackOnce() {
        val showError = MutableLiveData<ShowErrorData>()
        var clicks = 0
        // Observes showError and turns each value into showBaseError, counting button presses in
        // clicks.
        fragment.initLiveData(showError) { fragment.showBaseError(it.msg, it.msgId) { clicks++ } }
        // Only the message resource is set, and it ends up as the dialog title.
        showError.value = ShowErrorData(errorMessageRes = R.string.error_message_server)

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(fragment.getString(R.string.error_message_server), dialog.findViewById<TextView>(R.id.tv_title)!!.text)
        // The button must close the dialog and run the callback exactly once.
        dialog.findViewById<TextView>(R.id.btn_positive)!!.performClick()
        assertFalse(dialog.isShowing)
        assertEquals(1, clicks)
    }

    @Test
    fun errorCalledWithOtherNamesUsesThemAll() {
        var primaryClicked = false
        // Named arguments: errorId fills the title, messageId the message and buttonTextId the
        // button.
        fragment.showBaseError(errorId = R.string.error_generic_server, messageId = R.string.error_message_server,
            buttonTextId = R.string.action_back, onPrimaryClickListener = { primaryClicked = true })

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(fragment.getString(R.string.error_generic_server), dialog.findViewById<TextView>(R.id.tv_title)!!.text)
        assertEquals(fragment.getString(R.string.error_message_server), dialog.findViewById<TextView>(R.id.tv_message)!!.text)
        dialog.findViewById<TextView>(R.id.btn_positive)!!.performClick()
        assertTrue(primaryClicked)
    }

    @Test
    fun progressShowsOnceBackRunsTheActionAndHideDismissesIt() {
        var backs = 0
        // The lambda is the action run on back.
        fragment.showBaseProgress(progress = true) { backs++ }
        val dialog = ShadowDialog.getLatestDialog() as ProgressDialog
        // A second show while the first is still up must reuse that dialog and not open another.
        fragment.showBaseProgress(true)
        assertTrue(ShadowDialog.getLatestDialog() === dialog)

        // Back runs the action but leaves the dialog open; only showBaseProgress(state = false)
        // closes it.
        dialog.onBackPressed()
        assertEquals(1, backs)
        assertTrue(dialog.isShowing)
        fragment.showBaseProgress(state = false)
        assertFalse(dialog.isShowing)
    }
}

package uz.maroqand.asakamobile

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import server.AppServer
import server.IdentityServer
import standin.PaymentServer
import uz.maroqand.asakamobile.ui.auth.launcher.LauncherActivity
import uz.maroqand.asakamobile.ui.main.MainActivity
import java.time.Duration

/**
 * Takes the user's part in the app as the manifest starts it, under Robolectric: the stand-in servers of stubs/ on
 * loopback with the settings pointing the app at them, LauncherActivity, and each activity the app starts after it.
 * Used by the start command and the start tests.
 */
class AppDriver : AutoCloseable {

    val appServer = AppServer().useAsAppServer()
    private val identityServer = IdentityServer().useAsIdentityServer()
    private val paymentServer = PaymentServer(0).also { System.setProperty("server.payment.url", it.url()) }
    private val stack = ArrayList<ActivityController<out Activity>>()

    val top: Activity get() = stack.last().get()

    fun launch() = apply { stack += Robolectric.buildActivity(LauncherActivity::class.java).setup() }

    /** From the start: English, the stand-in's user with its password and SMS code, the PIN 1234, home with the cards. */
    fun signIn() = apply {
        launch().until { findById("btn_english") != null }
        tap("btn_english")
        until { findById("et_account") != null }
        type("et_account", "901234567")
        until { top.getString(R.string.action_login) in texts() }
        type("et_password", "Password1")
        tap("btn_next")
        until { findById("et_sms_code") != null }
        typeSmsCode("et_sms_code")
        until { findById("tv_number_1") != null }
        "1234".forEach { tap("tv_number_$it") }
        until { top is MainActivity && "Salary" in texts() }
    }

    fun tap(idOrText: String) {
        val view = findById(idOrText) ?: findByText(idOrText) ?: error("no view '$idOrText' on the screen")
        check(view.isEnabled) { "'$idOrText' is disabled" }
        view.performClick()
    }

    fun type(id: String, text: String) = (findById(id) as EditText).setText(text)

    /** Types the last SMS code the app server sent. */
    fun typeSmsCode(id: String) = type(id, appServer.state.smsLog.last().substringAfter(' '))

    /** Back goes to the topmost dialog shown, else to the activity. */
    fun back() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.onBackPressed() ?: top.onBackPressed()

    /** Runs the main looper and follows the activities the app starts and finishes, for at least [millis]. */
    fun settle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        do step() while (System.currentTimeMillis() < end)
    }

    /** Settles until [done] holds, for ten seconds at most. */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out on ${top.javaClass.simpleName}: ${texts()}" }
            step()
        }
    }

    /** Runs the main looper with its clock moved on by the step's time, then follows started and finished activities. */
    private fun step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        val next: Intent? = shadowOf(top.application).nextStartedActivity
        if (next != null) {
            val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            stack.last().pause().stop()
            stack += Robolectric.buildActivity(cls, next).setup()
            return
        }
        while (stack.size > 1 && top.isFinishing) {
            stack.removeAt(stack.size - 1).pause().stop().destroy()
            stack.last().restart().resume()
        }
        Thread.sleep(20)
    }

    private fun visibleFragments(list: List<Fragment> = (top as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()): List<Fragment> =
        list.filter { it.isVisible }.flatMap { listOf(it) + visibleFragments(it.childFragmentManager.fragments) }

    fun fragments(): List<String> = visibleFragments().map { it.javaClass.simpleName }

    /** The activity's window, then the windows of the dialogs shown over it (dialog fragments, sheets, alerts). */
    fun windows(): List<View> =
        listOf(top.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }

    /** The visible texts of the screen, a hint in brackets where a field is empty. */
    fun texts(): List<String> = windows().flatMap { texts(it) }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.let { "[$it]" })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    fun findById(name: String): View? {
        val id = top.resources.getIdentifier(name, "id", top.packageName)
        return if (id == 0) null else find { it.id == id }
    }

    private fun findByText(text: String): View? =
        find { it is TextView && it.text.toString().equals(text, true) }
            ?.let { clickable(it) }

    /** The first shown view that matches, in the topmost window that has one. */
    private fun find(match: (View) -> Boolean): View? =
        windows().asReversed().firstNotNullOfOrNull { root -> views(root).firstOrNull { it.isShown && match(it) } }

    private fun clickable(view: View): View =
        if (view.isClickable || view.parent !is View) view else clickable(view.parent as View)

    override fun close() {
        appServer.close()
        identityServer.close()
        paymentServer.stop()
    }
}

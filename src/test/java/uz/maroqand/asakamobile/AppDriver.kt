package uz.maroqand.asakamobile

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.hardware.Camera
import android.nfc.cardemulation.CardEmulation
import android.net.Uri
import android.nfc.NfcAdapter
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.AbsListView
import android.widget.AbsSeekBar
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.quatalin.hce.HCEService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowCardEmulation
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import server.AppServer
import server.IdentityServer
import standin.PaymentServer
import standin.PosTerminal
import uz.maroqand.asakamobile.dialog.ProgressDialog
import uz.maroqand.asakamobile.service.notification.AsakaFirebaseMessagingService
import uz.maroqand.asakamobile.ui.auth.launcher.LauncherActivity
import uz.maroqand.asakamobile.ui.main.MainActivity
import uz.maroqand.nfc.CardNfcReaderTest
import java.time.Duration
import java.util.concurrent.Executors

/**
 * Takes the user's part in the app as the manifest starts it, under Robolectric: the stand-in servers of stubs/ on
 * loopback with the settings pointing the app at them, LauncherActivity, and each activity the app starts after it.
 * It also plays the device and Google's services: NFC with host card emulation (unless the system property
 * `device.nfc` is `off`; set before the app starts, which robolectric.properties' lazyApplication leaves to it),
 * the camera permission, a push token from Firebase Messaging and the payment stand-in's pushes delivered to the
 * app's messaging service. Used by the start command and the start tests.
 */
class AppDriver : AutoCloseable {

    init {
        // The window manager gives a window the size it asks for (a dialog that wraps its content) and places it by its
        // gravity and offsets, as a phone's does (Robolectric's otherwise makes each window fill the screen).
        System.setProperty("robolectric.windowManager.useRequestedSize", "true")
        // The display shows a frame at each vsync as the clock runs, as a phone's does: a frame that the app asks for (an
        // animation's, a drawn spinner's) waits for its vsync (Robolectric's otherwise moves the clock on to it at once).
        ShadowChoreographer.setPaused(true)
        // The animation clock keeps the last time it read in a static of the main thread, which outlives a test: it starts
        // anew with this run's clock (else it stands at the last test's time, and scrolls and flings wait for it).
        (AnimationUtils::class.java.getDeclaredField("sAnimationState").apply { isAccessible = true }.get(null) as ThreadLocal<*>).remove()
        // Firebase keeps its apps and Messaging's token store in statics, which outlive the application of a test:
        // they start anew with this run's application (which App starts, or which a test made before the driver).
        FirebaseApp.clearInstancesForTest()
        FirebaseMessaging::class.java.getDeclaredField("store").apply { isAccessible = true }.set(null, null)
        // FileProvider keeps each authority's roots, which lie in this run's directories, in a static as well.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        device(System.getProperty("device.nfc") != "off")
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
    }

    val appServer = AppServer().useAsAppServer()
    private val identityServer = IdentityServer().useAsIdentityServer()
    val paymentServer = PaymentServer(0).also { System.setProperty("server.payment.url", it.url()) }
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val pushes = Executors.newSingleThreadExecutor()
    private var toastsSeen = 0
    private var locales = AppCompatDelegate.getApplicationLocales().toLanguageTags()
    private val messaging by lazy { Robolectric.buildService(AsakaFirebaseMessagingService::class.java).create().get() }

    val top: Activity get() = stack.last().get()

    fun launch() = apply {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // The phone's back camera, for the platform's camera API (what it sees: ScanActivityTest.ShadowPictureCamera).
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        // The phone's NFC is on where it has NFC.
        NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())?.let { shadowOf(it).setEnabled(true) }
        pushToken("fcm-" + System.nanoTime())
        stack += Robolectric.buildActivity(LauncherActivity::class.java).setup()
    }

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

    /** A user waits while the app's progress dialog covers the screen, as touches don't reach what is under it. */
    private fun waitForProgress() = until {
        ShadowDialog.getShownDialogs().none { dialog -> dialog is ProgressDialog && dialog.isShowing && ofTop(dialog.context) }
    }

    /** Whether [context] is the top activity, or wraps it (a dialog's themed context). */
    private fun ofTop(context: Context) = generateSequence(context) { (it as? ContextWrapper)?.baseContext }.any { it === top }

    /**
     * Taps a view by id, text or the drawable that it shows (a control with only an image), the n-th shown one with
     * `id#n`, scrolling the screen to it as a user swipes.
     */
    fun tap(idOrText: String) {
        waitForProgress()
        // Looked for again where the screen, coming to a stand, moved it away (a list that loaded above it).
        repeat(3) { if (touch(target(idOrText))) return }
        error("'$idOrText' moved off the screen")
    }

    private fun target(idOrText: String): View {
        nth(idOrText)?.let { return it }
        val viewId = idOf(idOrText)
        val drawable = top.resources.getIdentifier(idOrText, "drawable", top.packageName)
        return (if (viewId == 0) null else reach { it.id == viewId })
            ?: reach { it is TextView && it.text.toString().equals(idOrText, true) }
            ?: reach { drawable != 0 && it is ImageView && it.drawable?.let { image -> shadowOf(image).createdFromResId } == drawable }
            ?: error("no view '$idOrText' on the screen")
    }

    /**
     * Types into a field by id (the n-th shown one with `id#n`), or by the hint that it shows while empty (a field that
     * the code builds has no id), as a user does: a touch on the field, then, once its cursor shows (a moment later, when
     * the cursor's handle shows too), the text, which hides the handle.
     */
    fun type(idOrHint: String, text: String) {
        waitForProgress()
        val field = (nth(idOrHint) ?: idOf(idOrHint).let { viewId -> reach { viewId != 0 && it.id == viewId } ?: reach { it is EditText && it.hint?.toString().equals(idOrHint, true) } })
            as? EditText ?: error("no field '$idOrHint' on the screen")
        touch(field)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        field.setText(text)
    }

    /** The n-th shown view with the id for `id#n`; null where [name] has no `#n`. */
    private fun nth(name: String): View? = name.substringAfter('#', "").toIntOrNull()?.let { n ->
        looking { findAllById(name.substringBefore('#')).getOrNull(n - 1) } ?: error("no view '$name' on the screen")
    }

    /** Drags a slider's thumb to [progress] as a finger does: from the thumb, past the touch slop, to where that value stands. */
    fun slide(id: String, progress: Int) {
        waitForProgress()
        val bar = idOf(id).let { viewId -> reach { viewId != 0 && it.id == viewId } } as? AbsSeekBar ?: error("no slider '$id' on the screen")
        fun at(value: Int) = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * (value - bar.min) / (bar.max - bar.min).toFloat()
        val place = bounds(bar)
        finger(listOf(at(bar.progress), at((bar.min + bar.max) / 2), at(progress), at(progress)).map { place.left + it }, place.exactCenterY())
    }

    /**
     * Touches the middle of what shows of [view] as a finger does, once the screen stands still (a page scrolling in, a
     * sheet sliding up; a second at most, as a spinner never does); a check box on its box, as its text may hold links.
     * False, touching nothing, where by then none of it shows.
     */
    private fun touch(view: View): Boolean {
        still()
        val shown = Rect()
        if (!view.getGlobalVisibleRect(shown) || !shown.intersect(0, 0, view.rootView.width, view.rootView.height)) return false
        val window = bounds(view.rootView)
        val x = window.left + ((view as? CompoundButton)?.buttonDrawable?.let { shown.left + it.intrinsicWidth / 2f } ?: shown.exactCenterX())
        finger(listOf(x, x), window.top + shown.exactCenterY())
        return true
    }

    /**
     * A finger on the screen at height [y]: down at the first of [xs], moving through the others, up at the last. The
     * events go to the window on top there (a dialog's or popup's, else the activity's, through its touch dispatch; a
     * modal window takes the touches outside it too), and the platform decides what they reach. A third of a second
     * passes before the next touch, in which a list clicks its item and a popup closes.
     */
    private fun finger(xs: List<Float>, y: Float) {
        val window = touchable().let { open -> open.firstOrNull { bounds(it).contains(xs[0].toInt(), y.toInt()) } ?: open.last() }
        val at = bounds(window)
        val time = SystemClock.uptimeMillis()
        xs.forEachIndexed { i, x ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; xs.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            window.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x - at.left, y - at.top, 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN })
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /** Where [view] is on the screen. */
    private fun bounds(view: View) = IntArray(2).also(view::getLocationOnScreen).let { (x, y) -> Rect(x, y, x + view.width, y + view.height) }

    /** Types the last SMS code the app server sent. */
    fun typeSmsCode(id: String) = type(id, appServer.state.smsLog.last().substringAfter(' '))

    /** Back goes to the topmost popup or dialog shown, else to the activity. */
    fun back() {
        val popup = popups().lastOrNull()
        if (popup != null) {
            popup.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            popup.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        } else ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && ofTop(it.context) }?.onBackPressed() ?: top.onBackPressed()
    }

    /** Turns the phone: the top activity is made anew, with its view models and its fragments' saved state. */
    fun rotate() {
        still()
        ShadowChoreographer.setPaused(false)
        try { stack.last().recreate() } finally { ShadowChoreographer.setPaused(true) }
    }

    /** Opens a link as the system does: a VIEW intent to the activity of the app whose filter takes it. */
    fun open(link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(top.packageName)
        start(intent) || error("no activity of the app opens $link")
    }

    /**
     * Holds a card of the payment stand-in's profile to the phone: the system hands its tag to the activity in the
     * foreground (the test's config names the shadow through which the tag reaches the card, as StartCommand's does).
     */
    fun holdCard(number: String, expiry: String, holder: String) {
        CardNfcReaderTest.holdCard(number, expiry, holder)
        ReflectionHelpers.callInstanceMethod<Unit>(top, "onNewIntent", ClassParameter.from(Intent::class.java,
            Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, CardNfcReaderTest.isoDepTag())))
    }

    /** Holds the phone to a POS terminal that asks for [amount] sum: what the terminal then shows, approved or declined. */
    fun payAtTerminal(amount: Long): String =
        if (PosTerminal.approved(PosTerminal.tap(Robolectric.buildService(HCEService::class.java).create().get(), amount * 100, "0860"))) "approved" else "declined"

    /** Runs the main looper and follows the activities the app starts and finishes, for at least [millis]. */
    fun settle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        do step() while (System.currentTimeMillis() < end)
    }

    /** Settles until [done] holds, for twenty seconds at most. */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out on ${top.javaClass.simpleName}: ${texts()}" }
            step()
        }
    }

    /**
     * Runs the main looper with its clock moved on by the step's time, hands the payment server's pushes to the
     * messaging service, then follows started and finished activities, handing a finished activity's result to
     * the one below it where that one started it for a result.
     */
    private fun step() {
        // The clock moves a millisecond at a time, and the media player's playback thread does its work for each one
        // before the main thread does, as a phone's keeps up in real time: a position that the app reads is where
        // the clip stands then.
        repeat(20) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(1))
            ShadowLooper.getAllLoopers().filter { it.thread.name.startsWith("ExoPlayer:Playback") && it.thread.isAlive }
                .forEach { runCatching { shadowOf(it).idle() } }
            shadowOf(Looper.getMainLooper()).idle()
        }
        paymentServer.pushes().forEach { push ->
            pushes.execute { messaging.onMessageReceived(RemoteMessage(Bundle().apply { putString("body", push) })) }
        }
        // The system applies the language that the app asks for to the configuration of the screens that open next,
        // and makes the open ones anew in it where their language changes, as on a change of configuration.
        AppCompatDelegate.getApplicationLocales().toLanguageTags().takeIf { it != locales }?.let { tags ->
            val language = top.resources.configuration.locales[0].language
            locales = tags; RuntimeEnvironment.setQualifiers("+$tags")
            // Robolectric's recreate lays the new window out at once: the frames asked for come first, and the new
            // window's frame comes without waiting for its vsync.
            if (AppCompatDelegate.getApplicationLocales()[0]?.language != language) stack.filterNot { it.get().isFinishing }.forEach {
                still()
                ShadowChoreographer.setPaused(false)
                try { it.recreate() } finally { ShadowChoreographer.setPaused(true) }
            }
        }
        val next: Intent? = shadowOf(top.application).nextStartedActivity
        if (next?.action == CardEmulation.ACTION_CHANGE_DEFAULT) return acceptDefaultService(next)
        if (next?.action == PackageManager.ACTION_REQUEST_PERMISSIONS) return allowPermissions(next)
        if (next != null && start(next)) return
        while (stack.size > 1) {
            val index = stack.indexOfLast { it.get().isFinishing }
            if (index < 0) break
            val done = stack.removeAt(index)
            if (index < stack.size) { done.destroy(); continue }
            done.pause().stop().destroy()
            val below = stack.last().restart()
            runCatching { shadowOf(below.get()).receiveResult(done.get().intent, shadowOf(done.get()).resultCode, shadowOf(done.get()).resultIntent) }
            below.resume()
        }
        Thread.sleep(20)
    }

    /** The system's tap-and-pay prompt, as a user who accepts it: the service it names becomes its category's default. */
    private fun acceptDefaultService(request: Intent) {
        @Suppress("DEPRECATION")
        val service = request.getParcelableExtra<ComponentName>(CardEmulation.EXTRA_SERVICE_COMPONENT)!!
        ShadowCardEmulation.setDefaultServiceForCategory(service, request.getStringExtra(CardEmulation.EXTRA_CATEGORY)!!)
        shadowOf(top).receiveResult(request, Activity.RESULT_OK, null)
    }

    /** The system's permission dialog, as a user who allows what the app asks for: each permission is granted. */
    private fun allowPermissions(request: Intent) {
        val names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        shadowOf(top.application).grantPermissions(*names)
        shadowOf(top).receiveResult(request, Activity.RESULT_OK, Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { PackageManager.PERMISSION_GRANTED }))
    }

    /**
     * Starts the activity of the app that [intent] names or whose filter takes it; false for another app's. An intent
     * that clears the task finishes its activities; one that clears the top, those above the activity it names, and
     * that one too unless it takes the intent as a new one (single top).
     */
    private fun start(intent: Intent): Boolean {
        val component = intent.component ?: top.packageManager.resolveActivity(intent, 0)?.activityInfo
            ?.takeIf { it.packageName == top.packageName }?.let { ComponentName(it.packageName, it.name) } ?: return false
        val cls = Class.forName(component.className).asSubclass(Activity::class.java)
        val clearTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val cleared = if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP == 0) -1 else stack.indexOfLast { it.get().javaClass == cls }
        when {
            intent.flags and clearTask == clearTask -> stack.forEach { it.get().finish() }
            cleared >= 0 -> {
                stack.drop(cleared + 1).forEach { it.get().finish() }
                if (intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0) return true.also { stack[cleared].newIntent(intent) }
                stack[cleared].get().finish()
            }
        }
        stack.last().pause().stop()
        stack += Robolectric.buildActivity(cls, intent).setup()
        return true
    }

    /** The device: NFC with host card emulation where [nfc], else none. Set before the app first asks for it. */
    fun device(nfc: Boolean) {
        val packageManager = (android.app.ActivityThread::class.java.getMethod("getSystemContext").invoke(RuntimeEnvironment.getActivityThread()) as Context).packageManager
        shadowOf(packageManager).setSystemFeature(PackageManager.FEATURE_NFC, nfc)
        shadowOf(packageManager).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, nfc)
    }

    /**
     * Firebase Messaging's part: a registration token, kept where Firebase keeps the token it got from Google's
     * servers (so the app's own FirebaseMessaging.getToken() answers it) and handed to the messaging service.
     */
    private fun pushToken(token: String) {
        val context: Context = RuntimeEnvironment.getApplication()
        val store = Class.forName("com.google.firebase.messaging.Store").getConstructor(Context::class.java).apply { isAccessible = true }.newInstance(context)
        val sender = Class.forName("com.google.firebase.messaging.Metadata")
            .getDeclaredMethod("getDefaultSenderId", FirebaseApp::class.java).apply { isAccessible = true }.invoke(null, FirebaseApp.getInstance())
        @Suppress("DEPRECATION")
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()
        store.javaClass.getDeclaredMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(store, "", sender, token, version)
        messaging.onNewToken(token)
    }

    private fun visibleFragments(list: List<Fragment> = (top as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()): List<Fragment> =
        list.filter { it.isVisible }.flatMap { listOf(it) + visibleFragments(it.childFragmentManager.fragments) }

    fun fragments(): List<String> = visibleFragments().map { it.javaClass.simpleName }

    /** The activity's window, the windows of its dialogs shown over it (dialog fragments, sheets, alerts), then popups. */
    fun windows(): List<View> = (listOf(top.window.decorView) +
        ShadowDialog.getShownDialogs().filter { it.isShowing && ofTop(it.context) }.mapNotNull { it.window?.decorView }).let { it + popups(it) }

    /**
     * The windows that a touch reaches, topmost first: down to the first that takes all touches (a modal dialog, or the
     * activity's), leaving out those that take none (a popup that is closing).
     */
    private fun touchable(): List<View> {
        fun flags(window: View) = (window.layoutParams as WindowManager.LayoutParams).flags
        val open = windows().asReversed().filter { flags(it) and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE == 0 }
        return open.take(open.indexOfFirst { flags(it) and (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) == 0 } + 1)
    }

    /** The popup windows (drop-downs, pickers) shown over [owners]. */
    private fun popups(owners: List<View> = windows()): List<View> {
        val tokens = owners.map { it.windowToken }
        val global = Class.forName("android.view.WindowManagerGlobal").let { it.getMethod("getInstance").invoke(null) }
        @Suppress("UNCHECKED_CAST")
        val roots = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        return roots.filter { it.javaClass.name.endsWith("PopupDecorView") && it.isShown && it.applicationWindowToken in tokens }
    }

    /** The screen as the display shows it: each window where the window manager placed it, over the dim that a dialog's window asks for. */
    fun screen(): Bitmap {
        val root = top.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        windows().forEach { window ->
            val params = window.layoutParams as WindowManager.LayoutParams
            if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            val at = IntArray(2).also(window::getLocationOnScreen)
            canvas.save(); canvas.translate(at[0].toFloat(), at[1].toFloat()); window.draw(canvas); canvas.restore()
        }
        return bitmap
    }

    /** The texts of the toasts shown since the last call. */
    fun toasts(): List<String> {
        val shown = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        return shown.drop(toastsSeen).also { toastsSeen = shown.size }.flatMap { toast ->
            toast.view?.let { views(it).filterIsInstance<TextView>().map { it.text.toString() } }
                ?: listOfNotNull(ShadowToast.getTextOfLatestToast().takeIf { toast === ShadowToast.getLatestToast() })
        }
    }

    /** The texts that show on the screen, a hint in brackets where a field is empty. */
    fun texts(): List<String> = windows().flatMap { texts(it) }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.let { "[$it]" })
            .takeIf { shows(view) }.orEmpty()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Whether some of the view is on the screen: not clipped away by its parents or the window. */
    private fun shows(view: View) = view.isShown && view.getGlobalVisibleRect(Rect())

    /** Whether a touch at the middle of what shows of the view reaches it: no view over it there takes touches (a bar, a button). */
    private fun touches(view: View): Boolean {
        val shown = Rect()
        if (!view.isShown || !view.getGlobalVisibleRect(shown)) return false
        return generateSequence(view) { it.parent as? View }.zipWithNext().none { (child, parent) ->
            val children = (parent as ViewGroup).let { group -> (0 until group.childCount).map(group::getChildAt) }
            children.filterIndexed { i, it -> it.z > child.z || it.z == child.z && i > children.indexOf(child) }.any { takes(it, shown.centerX(), shown.centerY()) }
        }
    }

    /** Whether [view] or a view in it takes a touch at ([x], [y]) of the window: one that is clickable, a list or scrolls. */
    private fun takes(view: View, x: Int, y: Int): Boolean {
        val shown = Rect()
        return view.isShown && view.getGlobalVisibleRect(shown) && shown.contains(x, y) && (view.isClickable || view.isLongClickable ||
            view is AdapterView<*> || scrolls(view) || view is ViewGroup && (0 until view.childCount).any { takes(view.getChildAt(it), x, y) })
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    fun findById(name: String): View? = idOf(name).let { id -> if (id == 0) null else find { it.id == id } }

    /** The views with the id that a touch reaches, in the topmost window that a touch reaches and that has one. */
    private fun findAllById(name: String): List<View> =
        idOf(name).let { id -> touchable().map { root -> views(root).filter { id != 0 && it.id == id && touches(it) } } }
            .firstOrNull { it.isNotEmpty() }.orEmpty()

    private fun idOf(name: String) = top.resources.getIdentifier(name, "id", top.packageName)

    /** The first shown view that matches, in the topmost window that has one. */
    private fun find(match: (View) -> Boolean): View? =
        windows().asReversed().firstNotNullOfOrNull { root -> views(root).firstOrNull { it.isShown && match(it) } }

    /**
     * The first view that matches and that a touch reaches, in a window that a touch reaches. Where none does, the user
     * swipes: bottom sheets are pulled up, then each scrolling container of the topmost window is scrolled from its
     * start to its end, and at each of its positions the containers inside it likewise.
     */
    private fun reach(match: (View) -> Boolean): View? {
        fun showing() = touchable().firstNotNullOfOrNull { root -> views(root).firstOrNull { match(it) && touches(it) } }
        fun search(containers: List<View>): View? {
            showing()?.let { return it }
            for (container in containers.filter { shows(it) }) {
                val vertical = container.canScrollVertically(1) || container.canScrollVertically(-1)
                var steps = 0
                while (steps++ < 100 && scroll(container, vertical, -1)) continue
                do search(scrollables(container, false))?.let { return it } while (steps++ < 200 && scroll(container, vertical, 1))
            }
            return null
        }
        showing()?.let { return it }
        ShadowDialog.getShownDialogs().filterIsInstance<BottomSheetDialog>().filter { it.isShowing }.forEach {
            if (it.behavior.state != BottomSheetBehavior.STATE_EXPANDED) it.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        layout()
        return looking(::showing) ?: search(scrollables(windows().last(), true))
    }

    /** The outermost scrolling containers in [root] (itself where [self] and it scrolls). */
    private fun scrollables(root: View, self: Boolean): List<View> = when {
        self && scrolls(root) -> listOf(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { scrollables(root.getChildAt(it), true) }
        else -> emptyList()
    }

    private fun scrolls(view: View) = view.canScrollVertically(1) || view.canScrollVertically(-1) ||
        view.canScrollHorizontally(1) || view.canScrollHorizontally(-1)

    /** Scrolls by half the container's size in [direction] and lays out; false where it can't go further. */
    private fun scroll(container: View, vertical: Boolean, direction: Int): Boolean {
        if (if (vertical) !container.canScrollVertically(direction) else !container.canScrollHorizontally(direction)) return false
        val by = direction * ((if (vertical) container.height else container.width) / 2).coerceAtLeast(1)
        when {
            container is AbsListView && vertical -> container.scrollListBy(by)
            vertical -> container.scrollBy(0, by)
            else -> container.scrollBy(by, 0)
        }
        layout()
        return true
    }

    private fun layout() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** What [find] finds, looked for again while the screen moves (a sheet sliding up, a page scrolling in), half a second at most. */
    private fun <T : Any> looking(find: () -> T?): T? {
        find()?.let { return it }
        for (frame in 1..25) {
            if (!moving()) break
            layout()
            find()?.let { return it }
        }
        return null
    }

    /** Waits for the screen to stand still, a second at most (a spinner never does). */
    private fun still() {
        for (frame in 1..50) if (moving()) layout() else break
    }

    /** Whether the screen moves: a frame is asked for (an animation's, a layout's) that waits for its vsync. */
    private fun moving() = ShadowChoreographer.getNextVsyncTimeNanos() > SystemClock.uptimeNanos()

    /** Ends the activities, newest first, so that none of them acts on a later test; then the servers. */
    override fun close() {
        stack.asReversed().forEachIndexed { i, activity -> runCatching { if (i == 0) activity.pause().stop(); activity.destroy() } }
        appServer.close()
        identityServer.close()
        paymentServer.stop()
        pushes.shutdownNow()
    }
}

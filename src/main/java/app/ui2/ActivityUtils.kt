/*
 * Activity extension helpers for dialing, hiding the keyboard, vibrating, brightness, system bar
 * color, result and permission launchers, and lifecycle-bound coroutines. Most wrap their platform
 * calls in runCatching and only print a failure's stack trace, so callers get no error signal. The
 * two register functions return launchers that the caller keeps and launches later, and the
 * activity result API requires registering them before the activity reaches STARTED.
 */
package app.ui2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun AppCompatActivity.dialPhone(phoneNumber: String) {
	runCatching {
		startActivity(Intent(Intent.ACTION_DIAL).apply {
			// Strips surrounding whitespace, inner spaces and every plus sign before building the
			// tel: URI, so " +1 234 " becomes "1234".
			val phone = phoneNumber.trim().replace(" ", "").replace("+", "")
			data = Uri.parse("tel:$phone")
		})
	}.onFailure { it.printStackTrace() }
}

internal fun Activity.hideKeyboard() {
	runCatching {
		val inputMethodManager = getSystemService(
			android.content.Context.INPUT_METHOD_SERVICE
		) as InputMethodManager
		// With no focused view there is no window token to pass, so nothing is hidden.
		currentFocus?.let {
			inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
		}
	}.onFailure { it.printStackTrace() }
}

@Suppress("DEPRECATION")
internal fun Activity.vibrate() {
	runCatching {
		val context = this
		// API 31 and later get the default vibrator through VibratorManager; older releases use
		// the deprecated VIBRATOR_SERVICE lookup.
		val vibrator = if (Build.VERSION.SDK_INT >= 31) {
			val vibratorManager =
				context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
			vibratorManager.defaultVibrator
		} else {
			context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
		}
		// One 100 ms pulse at default amplitude; below API 26 the deprecated duration-only call
		// gives the same pulse.
		if (Build.VERSION.SDK_INT >= 26) {
			vibrator.vibrate(VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE))
		} else {
			vibrator.vibrate(100L)
		}
	}.onFailure { it.printStackTrace() }
}

internal fun Activity.setMaxBrightness() {
	runCatching {
		val params = window.attributes
		params.screenBrightness =
			WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
		// The attributes are assigned back so the window applies the new brightness, which affects
		// this window only.
		window.attributes = params
		window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
	}.onFailure { it.printStackTrace() }
}

internal fun FragmentActivity.registerStartActivityResult(onAction: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> {
	return registerForActivityResult(
		ActivityResultContracts.StartActivityForResult()
	) { result ->
		onAction(result)
	}
}

internal fun AppCompatActivity.launchOnStarted(
	block: suspend CoroutineScope.() -> Unit
) {
	lifecycleScope.launch {
		// repeatOnLifecycle runs block each time the activity reaches STARTED and cancels it when
		// it drops below, so the work pauses while stopped and restarts on the next start.
		this@launchOnStarted.repeatOnLifecycle(
			state = Lifecycle.State.STARTED,
			block
		)
	}
}

internal fun FragmentActivity.registerPermissionsRequest(onAction: (Boolean) -> Unit): ActivityResultLauncher<Array<String>> {
	// Delivers one Boolean per request; because all() is true on an empty map, an empty result
	// also reports true.
	return registerForActivityResult(
		ActivityResultContracts.RequestMultiplePermissions()
	) { results ->
		// True only when every requested permission was granted
		onAction(results.all { it.value })
	}
}

@Suppress("DEPRECATION")
internal fun Activity.setSystemBarsBlack() {
	window.statusBarColor = Color.BLACK
	window.navigationBarColor = Color.BLACK
}

/*
 * Runs the PIN entry screen. It hands the launch intent to PinViewModel, turns taps on the digit
 * keys, backspace, fingerprint and forgot-PIN buttons into view-model calls, and renders each
 * LiveData the view model emits as indicator dots, input locking, dialogs or navigation. Biometric
 * prompts, device identifiers and Play in-app update checks are handled here because they need an
 * Activity or Context, and their results go back through onFingerprintConfirmed, setDeviceInfo and
 * onUpdateInProgress. A CompositeDisposable holds the back-press timer and is disposed in
 * onDestroy.
 */
package uz.maroqand.asakamobile.ui.auth.pin

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.Observer
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.databinding.ActivityPinBinding
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity
import uz.maroqand.asakamobile.ui.payment.humo_pay.HumoPayActivity
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.BiometricHandler
import uz.maroqand.asakamobile.util.getAndroidId
import uz.maroqand.asakamobile.util.getMacAddress

class PinActivity : BaseAppCompatActivity() {

    private val viewModel: PinViewModel by viewModels()

    private lateinit var binding: ActivityPinBinding

    /**
     * Set by initView only if still null, replaced each time showBiometricDialog fires, and used
     * by forceUpgrade to cancel an open prompt.
     */
    private var biometricHandler: BiometricHandler? = null

    /**
     * The four PIN dots. A count n from setPinIndicator activates the first n of them.
     */
    private lateinit var indicatorViews: List<View>
    /**
     * Ordered number0 to number9, so a view's index is the digit it enters.
     */
    private lateinit var keyboardViews: List<View>

    /**
     * Stays true for two seconds after a back press; a second press in that window closes the app.
     */
    var doubleClickToExit: Boolean = false

    private val compositeDisposable = CompositeDisposable()

    /**
     * Mirrors setIsOpenForAutoLock. While it is true, one back press closes the task with no
     * confirmation.
     */
    private var isOpenForAutoLock = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passes the launch intent to the view model before any observer is attached.
        viewModel.setup(intent)

        binding = ActivityPinBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback {

            // In auto-lock mode the two-press confirmation is skipped.
            if(isOpenForAutoLock) {
                finishAffinity()
                return@addCallback
            }

            if (doubleClickToExit)
                finishAffinity()
            this@PinActivity.doubleClickToExit = true
            Toast.makeText(this@PinActivity, R.string.click_back_again, Toast.LENGTH_SHORT).show()
            // interval(2s).take(1) emits once, two seconds later, on the main thread and clears
            // the flag. Holding it in compositeDisposable lets onDestroy cancel a pending timer.
            compositeDisposable.add(
                Observable.interval(2, TimeUnit.SECONDS)
                    .take(1)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        doubleClickToExit = false
                    }
            )

        }

        binding.btnForgotPin.visibility = View.VISIBLE

        initView()

        viewModel.setTitleValue.observe(this, Observer {
            binding.tvTitle.setText(it)
        })

        // Each emission builds a new handler and shows a prompt. Only success is overridden, so
        // errors and failed matches use the default callback behavior and leave PIN entry open.
        viewModel.showBiometricDialog.observe(this, Observer {
            biometricHandler =  BiometricHandler(this)
            biometricHandler?.startBiometric(object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)

                    viewModel.onFingerprintConfirmed()
                }
            })
        })

        // While a request runs, forgot-PIN, backspace and all ten digit keys are disabled so no
        // more digits can be entered. The fingerprint button is not changed.
        viewModel.setVisibleProgressBar.observe(this, Observer {
            if (it) {
                binding.progressBar.visibility = View.VISIBLE

                binding.btnForgotPin.isEnabled = false
                binding.btnBackspace.isEnabled = false
                keyboardViews.forEach {
                    it.isEnabled = false
                }

            } else {
                binding.progressBar.visibility = View.INVISIBLE

                binding.btnForgotPin.isEnabled = true
                binding.btnBackspace.isEnabled = true
                keyboardViews.forEach {
                    it.isEnabled = true
                }
            }
        })

        // The value is the number of digits entered. For example, 3 activates dots 0, 1 and 2 and
        // clears dot 3.
        viewModel.setPinIndicator.observe(this, Observer {
            indicatorViews.forEachIndexed { i, indicator ->
                indicator.isActivated = i < it
            }
        })

        viewModel.setVisibleFingerprint.observe(this, Observer {
            binding.btnFingerprint.visibility = if (it) View.VISIBLE else View.GONE
        })

        viewModel.setVisibleBackspace.observe(this, Observer {
            binding.btnBackspace.visibility = if (it) View.VISIBLE else View.GONE
        })

        viewModel.showUnexpectedError.observe(this, Observer {
            AlertDialog.Builder(this)
                .setDialogTitle(R.string.error_default)
                .show()
        })

        // The payload is a map read by key: "message" becomes the title, and "is_token_expired"
        // decides whether pressing the button also deletes the stored PIN via onDeletePin.
        viewModel.showError.observe(this, Observer {
            AlertDialog.Builder(this)
                .setIcon(R.drawable.ic_warning_white)
                .setDialogTitle(it["message"] as String)
                .setPositiveButton(R.string.action_go_back) { dialog ->
                    if(it["is_token_expired"] as Boolean){
                        viewModel.onDeletePin()
                    }
                    dialog.dismiss()
                }.show()
        })

        viewModel.vibrateDevice.observe(this, Observer {
            AppUtils.vibrateDevice(this)
        })

        viewModel.shakePinIndicators.observe(this, Observer {
            val shake = AnimationUtils.loadAnimation(this, R.anim.animation_circle_shake)
            binding.viewPinIndicators.startAnimation(shake)
        })

        // Confirming deletes the PIN through the same onDeletePin call as an expired-token error.
        // Cancel only closes the dialog.
        viewModel.showLogoutDialog.observe(this, Observer {
            AlertDialog.Builder(this)
                .setIcon(R.drawable.ic_log_out_white)
                .setDialogTitle(R.string.title_log_out)
                .setMessage(R.string.message_log_out)
                .setPositiveButton(R.string.action_log_out) { dialog ->
                    dialog.dismiss()
                    viewModel.onDeletePin()
                }
                .setNegativeButton(R.string.action_cancel) { dialog -> dialog.dismiss() }
                .show()
        })

        // The view model asks for device identifiers. They are read here because they need a
        // Context, then passed back.
        viewModel.setDeviceInfo.observe(this, Observer {
            val androidId = getAndroidId(this)
            val macAddress = getMacAddress(this)
            viewModel.setDeviceInfo(androidId, macAddress)
        })

        // The PIN screen is finished so that back from login does not return to it.
        viewModel.startSignInActivity.observe(this, Observer {
            Navigator.startLoginActivity(this)
            finish()
        })

        // A null payload opens the main screen plainly, otherwise the value is forwarded. Unlike
        // the sign-in path, finish() is not called here.
        viewModel.startMainActivity.observe(this, Observer {
            if(it == null) {
                Navigator.startMainActivityNew(this)
            } else {
                Navigator.startMainActivityNew(this, it)
            }
        })

        viewModel.startHumoPayActivity.observe(this, Observer {
            val intent = Intent(this, HumoPayActivity::class.java)
            // CLEAR_TASK with NEW_TASK starts HumoPayActivity in a fresh task, which clears this
            // activity's existing task.
            intent.flags =
                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        })

        viewModel.startNotificationDetails.observe(this, Observer {
            // A null value is passed on as an empty string.
            Navigator.startNotificationDetailsFromPush(this, it ?: "")
        })


        viewModel.closeActivity.observe(
            this
        ) { finish() }

        // The dialog cannot be dismissed by back or an outside tap. Its only button starts the
        // Play update check.
        viewModel.showForceUpgradeRequiredDialog.observe(this, Observer {
            AlertDialog.Builder(this)
                .setDialogTitle(R.string.title_upgrade_dialog)
                .setMessage(R.string.msg_upgrade_dialog)
                .setCancelable(false)
                .setNeutralButton(R.string.action_upgrade) { dialog ->
                    dialog.dismiss()
                    checkInAppUpgrade()
                }
                .show()
        })

        viewModel.checkInAppUpgrade.observe(this, Observer {
            checkInAppUpgrade()
        })

        viewModel.setIsOpenForAutoLock.observe(this, Observer {
            isOpenForAutoLock = it
        })
    }

    /**
     * Asks Play for update info and reports onUpdateInProgress(true) with an immediate update flow
     * when an update is available and IMMEDIATE is allowed, or when a developer-triggered update
     * is already running. Every other success result reports false. Only a success listener is
     * registered, so a failed query reports nothing.
     */
    fun checkInAppUpgrade(){
        // Creates instance of the manager.
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        // Returns a task that delivers the current update info.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // Checks whether an update is available and which type of update is allowed.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // OK app update is available
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    viewModel.onUpdateInProgress(true)
                    forceUpgrade(appUpdateInfo, appUpdateManager)
                } else {
                    viewModel.onUpdateInProgress(false)
                }
            } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                // If an in-app update is already running, resume the update.
                viewModel.onUpdateInProgress(true)
                forceUpgrade(appUpdateInfo, appUpdateManager)
            } else {
                // ok update not available
                viewModel.onUpdateInProgress(false)
            }
        }
    }

    /**
     * Reports fingerprint as usable only when hardware is available and biometrics are enrolled,
     * builds the view lists, and wires each button to its view-model call.
     */
    private fun initView() {

        val biometricHandler = BiometricHandler(this)
        val isAvailableBiometric = biometricHandler.isAvailableBiometric()
        val hasEnrolledBiometrics = biometricHandler.hasEnrolledBiometrics()

        viewModel.setAvailableFingerprint(isAvailableBiometric && hasEnrolledBiometrics)

        // Keeps any handler already stored, so a handler created by showBiometricDialog is not
        // overwritten.
        if (this.biometricHandler == null) {
            this.biometricHandler = biometricHandler
        }

        indicatorViews = mutableListOf(
            binding.indicator1,
            binding.indicator2,
            binding.indicator3,
            binding.indicator4
        )

        keyboardViews = mutableListOf(
            binding.number0,
            binding.number1,
            binding.number2,
            binding.number3,
            binding.number4,
            binding.number5,
            binding.number6,
            binding.number7,
            binding.number8,
            binding.number9
        )

        binding.btnForgotPin.setOnClickListener { viewModel.onLogoutClick() }

        keyboardViews.forEachIndexed { i, b ->
            b.setOnClickListener {
                // The index doubles as the digit because keyboardViews is ordered 0 to 9.
                viewModel.onNumberClick(i)
            }
        }

        binding.btnBackspace.setOnClickListener { viewModel.onBackspaceClick() }
        binding.btnFingerprint.setOnClickListener { viewModel.onFingerprintClick() }
    }

    override fun onResume() {
        super.onResume()
        // Forwarded on every return to the foreground, not only the first start.
        viewModel.onResume()
    }

    override fun onDestroy() {
        // Disposing stops a pending back-press timer from firing after the activity is gone.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    private fun forceUpgrade(appUpdateInfo: AppUpdateInfo, appUpdateManager: AppUpdateManager){
        // Closes any open biometric prompt before the immediate update screen is launched.
        biometricHandler?.cancelBiometric()
        try {
            // Starts the full-screen immediate update with request code 10001.
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.IMMEDIATE,
                this,
                10001
            )
        } catch (e: IntentSender.SendIntentException) {
            // A failed launch is only passed to printStackTraceIfDebug. The view model is not
            // told, so onUpdateInProgress keeps the true value set before this call.
            AppUtils.printStackTraceIfDebug(e)
        }
    }
}

/*
 * Base activity for the app's screens that rejects emulators, shows a no-connection dialog driven
 * by the application's shared network LiveData, and runs an inactivity timer kept in App. The
 * timer starts in onCreate and is cancelled in onResume, where it is either restarted or, once
 * timed out, followed by a PIN screen; user interaction and leaving via home restart it.
 * Subclasses also get lifecycle-bound LiveData helpers and shared error and progress dialogs.
 */
package uz.maroqand.asakamobile.ui.base_ui

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.dialog.NoConnectionDialog
import uz.maroqand.asakamobile.dialog.ProgressDialog
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialogNew
import uz.maroqand.asakamobile.ui.auth.login.LoginActivity
import uz.maroqand.asakamobile.ui.auth.sign_up.SignUpActivity
import uz.maroqand.asakamobile.ui.main.GameDialogFragment
import uz.maroqand.asakamobile.ui.payment.humo_pay.HumoPayActivity

abstract class BaseAppCompatActivity: AppCompatActivity() {
    private var progressDialog: ProgressDialog? = null
    private lateinit var mDialog: NoConnectionDialog
    protected var app: App? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
        // Later methods use app with !!, so they depend on onCreate having set it first.
        app = application as App
        app!!.startTimer()
        Log.d("CURRENT_ACTIVITY",this.localClassName)

        // On a match the activity is finished after a long toast.
        if (isEmulator()) {
            Toast.makeText(this, "Do not use emulator", Toast.LENGTH_LONG).show()
            finish()
        }



        // The observer is registered before the shared flag is reset to true, so it receives true
        // once started and a new screen begins by treating the network as connected.
        subscribeToConnectivityManager()
        (application as App).hasNetworkConnection.value = true
    }

    /**
     * Both extension variants pass a nullable value to the callback and observe with this activity
     * as lifecycle owner.
     */
    fun <T> MutableLiveData<T>.initLiveData(callBack: (t: T?) -> Unit) {
        observe(this@BaseAppCompatActivity, Observer { callBack(it) })
    }

    fun <T> LiveData<T>.initLiveData(callBack: (t: T?) -> Unit) {
        observe(this@BaseAppCompatActivity, Observer { callBack(it) })
    }

    /**
     * The LiveData extension above compiles to the same JVM signature as this method, so a
     * distinct JVM name is needed.
     */
    @JvmName("observeLiveData")
    fun <T> initLiveData(liveData: LiveData<T>, callBack: (t: T) -> Unit) {
        liveData.observe(this, Observer { callBack(it) })
    }


    private fun subscribeToConnectivityManager() {
        // HumoPayActivity never builds or shows the no-connection dialog.
        if (this is HumoPayActivity) return
        mDialog = NoConnectionDialog.Builder(this).setPlayButtonAction {
            GameDialogFragment.Builder().build().show(supportFragmentManager, "")
        }.dialog()
        val hasNetworkConnection: MutableLiveData<Boolean> = (application as App).hasNetworkConnection
        // Only an explicit false shows the dialog; true or null dismisses it.
        hasNetworkConnection.observe(this, Observer { connected ->
            if (connected == false) {
                mDialog.show()
            } else {
                mDialog.dismiss()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        app!!.cancelTimer()
        // LoginActivity is exempt from the auto-lock check.
        if (this !is LoginActivity) {
            if (app!!.isTimeOut()){
                // The PIN screen receives a distinct tag when locking from sign-up.
                if (this is SignUpActivity){
                    Navigator.startPinActivity(this, "PIN_AUTO_LOCK_FROM_SIGN_UP")
                }else{
                    Navigator.startPinActivity(this, "PIN_AUTO_LOCK")
                }
            }else{
                app!!.startTimer()
            }
        }
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        app!!.cancelTimer()
        app!!.startTimer()
    }

    override fun onUserInteraction() {
        app!!.cancelTimer()
        app!!.startTimer()
    }


    private fun isEmulator(): Boolean {
        // Any single match counts as an emulator, except brand and device, which must both start
        // with "generic".
        return (Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("google/sdk_gphone")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.startsWith("sdk_gphone")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk" == Build.PRODUCT
                || Build.PRODUCT.contains("vbox")
                || Build.PRODUCT.startsWith("sdk_gphone"))
    }


    fun showBaseError(
        msg: String? = null,
        msgId: Int? = null,
        message: Int? = null,
        btnName: Int? = null,
        nextCallback: (() -> Unit)? = null,
        actionNameId: Int? = null,
        onClick: () -> Unit = {}
    ) {
        AlertDialogNew.Builder(this)
            .setIcon(R.drawable.ic_error_for_popup)
            .setCancelable(false)
            .setPositiveButton(btnName ?: actionNameId ?: R.string.action_back) { alertDialog ->
                alertDialog.dismiss()
                // The dialog is dismissed before both callbacks run, nextCallback first.
                nextCallback?.invoke()
                onClick.invoke()
            }
            .apply { msg?.let { setDialogTitle(msg) } }
            .apply { msgId?.let { setDialogTitle(msgId) } }
            .apply { message?.let { setMessage(message) } }
            .show()
    }

    fun showBaseProgress(show: Boolean, action: () -> Unit = {}) {
        // Showing again dismisses any current dialog first, so only one is held; hiding dismisses
        // it and clears the field to null.
        if (show) progressDialog?.dismiss()
        progressDialog = if (show) ProgressDialog
            .Builder(this)
            .setCancelable(false)
            .setOnBackClickListener {
                // Back presses on the progress dialog run the caller's action.
                action.invoke()
            }
            .show() else {
            progressDialog?.dismiss()
            null
        }
    }



}

/*
 * Runs the screen where the user enters an SMS confirmation code: the view model holds the logic,
 * and the activity renders its LiveData events and forwards user input back to it. On creation the
 * view model receives this activity as navigator and the launching intent, then the observers are
 * attached and onFirstViewAttach starts the flow. Typing, resend and next clicks go to the view
 * model. A code caught by the SMS Retriever receiver is written into the input field, so it
 * reaches the view model through the same text watcher. A countdown timer decides when input is
 * enabled and when the resend icon shows.
 */
package uz.maroqand.asakamobile.ui.card.info

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.content.IntentFilter
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import java.text.SimpleDateFormat
import java.util.Locale
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.ActivityConfirmSmsCodeBinding
import uz.maroqand.asakamobile.dialog.ProgressDialog
import uz.maroqand.asakamobile.dialog.SuccessDialog
import uz.maroqand.asakamobile.toast.SuccessToast
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity
import uz.maroqand.asakamobile.util.SmsBroadcastReceiver
import uz.maroqand.asakamobile.util.ViewUtils

/**
 * Implements the navigation callbacks the view model calls directly, plus the receiver's SMS
 * callbacks.
 */
class ConfirmSmsCodeActivity : BaseAppCompatActivity(), ConfirmSmsCodeNavigation,
    SmsBroadcastReceiver.SmsReceiveListener {

    private val viewModel: ConfirmSmsCodeViewModel by viewModels()
    private lateinit var binding: ActivityConfirmSmsCodeBinding
    /**
     * LazyThreadSafetyMode.NONE skips locking, as the formatter is only read in timer ticks on the
     * main thread. "mm:ss" applied to a millisecond count gives, for 90500, "01:30", with the
     * spare half second dropped.
     */
    private val mTimeFormat by lazy(LazyThreadSafetyMode.NONE) {
        SimpleDateFormat(
            "mm:ss", Locale.getDefault()
        )
    }
    private var mTimer: CountDownTimer? = null
    private var mSmsBroadcastReceiver: SmsBroadcastReceiver? = null
    /**
     * Only set in startSmsListener.
     */
    private lateinit var mIntentFilter: IntentFilter
    private var mProgressDialog: ProgressDialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConfirmSmsCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupEdgeToEdge()
        // The navigator and intent are given before any observer is attached or onFirstViewAttach
        // runs.
        viewModel.apply {
            setNavigator(this@ConfirmSmsCodeActivity)
            setUp(intent)
        }
        initView()
        initObserve()
    }

    private fun initView() {
        // Every change, including setText from onSmsReceived and setTextSmsCode, ends in
        // afterTextChanged and goes to the view model.
        binding.inputSmsCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.onSmsCodeTextChanged(s.toString())
            }
        })
        binding.imgResend.setOnClickListener { viewModel.onResend() }
        binding.btnToolbarBack.setOnClickListener { finish() }
        binding.btnNext.setOnClickListener {
            viewModel.onNextBtnClicked()
        }
        // Stays disabled until the view model emits enableNextButton with true.
        binding.btnNext.isEnabled = false
    }

    private fun initObserve() {
        viewModel.apply {
            setupComponents.observe(this@ConfirmSmsCodeActivity) {
                this@ConfirmSmsCodeActivity.setupComponents(
                    it.first, it.second
                )
            }
            startSmsListener.observe(this@ConfirmSmsCodeActivity) { this@ConfirmSmsCodeActivity.startSmsListener() }
            setTextSmsCode.observe(this@ConfirmSmsCodeActivity) { this@ConfirmSmsCodeActivity.setTextSmsCode(it!!) }
            setVisibleProgress.observe(this@ConfirmSmsCodeActivity) {
                this@ConfirmSmsCodeActivity.setVisibleProgress(it!!)
            }
            resetPinCounterSuccess.observe(this@ConfirmSmsCodeActivity) { this@ConfirmSmsCodeActivity.resetPinCounterSuccess() }
            enableNextButton.observe(this@ConfirmSmsCodeActivity) {
                this@ConfirmSmsCodeActivity.enableNextButton(it!!)
            }
            showSuccessDialog.observe(this@ConfirmSmsCodeActivity) { this@ConfirmSmsCodeActivity.showSuccessDialog() }
            showSuccessActiveCardVirtual.observe(this@ConfirmSmsCodeActivity) { this@ConfirmSmsCodeActivity.showSuccessActiveCardVirtual() }
            restartTimer.observe(this@ConfirmSmsCodeActivity) { this@ConfirmSmsCodeActivity.restartTimer(it!!) }
            showError.observe(this@ConfirmSmsCodeActivity) {
                showBaseError(it.msg, it.msgId) {}
            }
            // Called last, once every observer is registered.
            onFirstViewAttach()
        }
    }

    private fun setupEdgeToEdge() {
        // On each inset pass the top and bottom padding are replaced by the status and navigation
        // bar heights; left and right padding are kept.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val bottomBarHeight =
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            val root = binding.root
            root.setPadding(
                root.paddingLeft,
                statusBarHeight,
                root.paddingRight,
                bottomBarHeight
            )
            insets
        }
    }

    private fun setupComponents(phoneNumber: String, smsLength: Int) {
        // With smsLength 6, the formatted title gets the length filled in, then a space and the
        // phone number.
        binding.tvSmsTitle.text =
            getString(R.string.title_confirm_sms, smsLength) + " " + phoneNumber
    }

    private fun startSmsListener() {
        mSmsBroadcastReceiver = SmsBroadcastReceiver()
        mSmsBroadcastReceiver?.setOTPListener(this)
        mIntentFilter = IntentFilter()
        mIntentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        // Passing SmsRetriever.SEND_PERMISSION limits delivery to senders holding that permission.
        registerReceiver(mSmsBroadcastReceiver, mIntentFilter, SmsRetriever.SEND_PERMISSION, null)
        SmsRetriever.getClient(this).also {
            // Failure is only printed, so the code can still be typed by hand.
            val task = it.startSmsRetriever()
            task.addOnSuccessListener { unused: Void? ->
                Log.i("ConfirmSmsCodeActivity", "Successfully started retriever $unused")
            }
            task.addOnFailureListener { e ->
                e.printStackTrace()
            }
        }
    }

    private fun setTextSmsCode(text: String) {
        binding.inputSmsCode.setText(text)
    }

    private fun setVisibleProgress(visible: Boolean) {
        // An existing dialog is shown again; hiding cancels it and drops the reference, so the
        // next show builds a new one.
        if (visible) {
            if (mProgressDialog == null) {
                mProgressDialog =
                    ProgressDialog.Builder(this).setCancelable(false).show()
            } else {
                mProgressDialog?.show()
            }
        } else {
            mProgressDialog?.cancel()
            mProgressDialog = null
        }
    }

    private fun resetPinCounterSuccess() {
        SuccessToast.makeText(this, R.string.txt_reset_pin_success).show()
    }

    /**
     * RESULT_OK tells the launching screen the confirmation succeeded.
     */
    override fun closeActivity() {
        setResult(RESULT_OK)
        finish()
    }

    private fun enableNextButton(enable: Boolean) {
        binding.btnNext.isEnabled = enable
    }

    override fun startLoginActivity() {
        Navigator.startLoginActivityClearTop(this)
    }

    private fun showSuccessDialog() {
        SuccessDialog.Builder(this).setDialogTitle(R.string.message_success_change_phone_number)
            .setDialogMessage(R.string.message_success_description_change_phone_number)
            .setPositiveButton(R.string.action_back_to_login) {
                // Navigation goes back through the view model, which calls startLoginActivity on
                // this navigator.
                viewModel.startLoginActivity()
                it.dismiss()
            }.setCancelable(false).show()
    }

    override fun startMainActivity() {
        Navigator.startMainActivity(this)
    }

    private fun showSuccessActiveCardVirtual() {
        SuccessToast.makeText(this, R.string.message_success_activated_virtual_card).show()
    }

    private fun restartTimer(expirationTime: Long) {
        binding.imgResend.visibility = View.GONE
        binding.tvTimer.visibility = View.VISIBLE
        binding.inputSmsCode.isEnabled = true
        ViewUtils.focusKeyboard(this, binding.inputSmsCode)
        // Cancelling the old timer keeps two timers from writing to the same label.
        if (mTimer != null) {
            mTimer!!.cancel()
        }
        // expirationTime is given in seconds
        mTimer = object : CountDownTimer(expirationTime * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvTimer.text = mTimeFormat.format(millisUntilFinished)
            }

            // After expiry input is locked and resend shown until the next restartTimer.
            override fun onFinish() {
                mTimer!!.cancel()
                binding.imgResend.visibility = View.VISIBLE
                binding.tvTimer.visibility = View.INVISIBLE
                binding.inputSmsCode.isEnabled = false
                ViewUtils.hideKeyboard(this@ConfirmSmsCodeActivity)
            }
        }
        mTimer!!.start()
    }

    /**
     * setText fires the text watcher, so the received text reaches the view model like typed
     * input.
     */
    override fun onSmsReceived(smsText: String?) {
        binding.inputSmsCode.setText(smsText)
    }

    /**
     * Shows resend but leaves the input's enabled state unchanged.
     */
    override fun onSmsTimeOut() {
        binding.imgResend.visibility = View.VISIBLE
        binding.tvTimer.visibility = View.INVISIBLE
    }

    /**
     * Pairs with the unregister in onStop; any exception is swallowed, for instance before
     * startSmsListener has set the filter.
     */
    override fun onResume() {
        try {
            registerReceiver(mSmsBroadcastReceiver, mIntentFilter, SmsRetriever.SEND_PERMISSION, null)
        } catch (e: Exception) {
        }
        super.onResume()
    }

    override fun onStop() {
        try {
            unregisterReceiver(mSmsBroadcastReceiver)
        } catch (e: Exception) {
        }
        super.onStop()
    }

    /**
     * The timer is cancelled so no tick writes to a destroyed view, and the dialog is dismissed
     * with its window.
     */
    override fun onDestroy() {
        mTimer?.cancel()
        mProgressDialog?.dismiss()
        mProgressDialog = null
        super.onDestroy()
    }
}

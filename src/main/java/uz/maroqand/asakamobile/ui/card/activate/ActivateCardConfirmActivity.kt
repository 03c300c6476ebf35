/*
 * Confirms a card activation with an SMS code. On a fresh start the launch intent goes to
 * ActivateViewModel, and the activity then reacts to its LiveData events: it shows the phone
 * ending, starts the SMS Retriever with a broadcast receiver, fills in the code, runs a resend
 * countdown and shows progress, success or error dialogs. User edits and resend clicks go back to
 * the view model. The receiver is registered in onResume and unregistered in onStop, and the
 * countdown is cancelled on back press and in onDestroy.
 */
package uz.maroqand.asakamobile.ui.card.activate

import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import com.google.android.gms.auth.api.phone.SmsRetriever
import java.text.SimpleDateFormat
import java.util.Locale
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.dialog.ProgressDialog
import uz.maroqand.asakamobile.dialog.SuccessDialog
import uz.maroqand.asakamobile.databinding.FragmentAddCardConfirmBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity
import uz.maroqand.asakamobile.util.SmsBroadcastReceiver
import uz.maroqand.asakamobile.util.ViewUtils

class ActivateCardConfirmActivity : BaseAppCompatActivity(), SmsBroadcastReceiver.SmsReceiveListener {

    private val viewModel: ActivateViewModel by viewModels()

    private lateinit var binding: FragmentAddCardConfirmBinding

    private var mProgressDialog : ProgressDialog?=null

    private var mSmsBroadcastReceiver: SmsBroadcastReceiver? = null
    private lateinit var mIntentFilter: IntentFilter
    var mTimer: CountDownTimer? = null

    /**
     * This format is only used from the timer ticks on the main thread, so lazy initialisation
     * needs no locking. It prints the remaining milliseconds as minutes and seconds, so 95000
     * becomes 01:35.
     */
    private val mTimeFormat by lazy(LazyThreadSafetyMode.NONE) {
        SimpleDateFormat("mm:ss", Locale.getDefault())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null only on a fresh creation, not on recreation after a configuration change,
        // where the retained view model already holds its state, so setup runs once.
        if (lastNonConfigurationInstance == null) viewModel.setup(intent)

        binding = FragmentAddCardConfirmBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()

        viewModel.setUpComponents.observe(this) {
            binding.tvEndOfPhone.text = it
            binding.tvTitleLoginSms.text = getString(R.string.title_confirm_sms, 6)
        }

        viewModel.startSmsListener.observe(this){
            //SMS
            mSmsBroadcastReceiver = SmsBroadcastReceiver()
            mSmsBroadcastReceiver!!.setOTPListener(this)
            mIntentFilter = IntentFilter()
            mIntentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
            // The receiver is registered here only if the screen is already resumed; otherwise
            // onResume registers it. SEND_PERMISSION limits senders to those holding the Play
            // services permission.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) registerReceiver(mSmsBroadcastReceiver, mIntentFilter, SmsRetriever.SEND_PERMISSION, null)
            val client = SmsRetriever.getClient(this)
            // The retriever delivers a matching SMS or a timeout as a broadcast, which reaches
            // onSmsReceived or onSmsTimeOut through the receiver.
            val task = client.startSmsRetriever()

            task.addOnSuccessListener { Log.i("AddCardSmsFragment", "Successfully started retriever $it") }
            task.addOnFailureListener { Log.e("AddCardSmsFragment", "Failed to start retriever ${it.message}") }
        }

        viewModel.setTextSmsCode.observe(this) {
            // Setting the text fires the TextWatcher, so the view model sees this code like a
            // typed one.
            binding.etSmsCode.setText(it)
        }

        viewModel.restartTimer.observe(this) { time ->
            binding.btnResend.isEnabled = false
            binding.etSmsCode.isEnabled = true

            ViewUtils.focusKeyboard(this, binding.etSmsCode)

            // The earlier countdown is cancelled so that two timers never write tvTime at once.
            mTimer?.cancel()
            // time is in seconds, so 60 gives a 60000 ms countdown with a tick every second.
            mTimer = object : CountDownTimer(time * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.tvTime.text = mTimeFormat.format(millisUntilFinished)
                }

                // Once time runs out, the input stays locked and resend stays enabled until the
                // next restartTimer event.
                override fun onFinish() {
                    mTimer!!.cancel()
                    binding.run {
                        btnResend.isEnabled = true
                        etSmsCode.isEnabled = false
                    }
                    ViewUtils.hideKeyboard(this@ActivateCardConfirmActivity)
                }
            }.start()
        }

        viewModel.setVisibleProgress.observe(this) {
            if (it) {
                // The dialog is kept in a field so that a later false event can close it.
                mProgressDialog = ProgressDialog.Builder(this)
                    .setCancelable(false)
                    .show()
            }else{
                // A false event with no open dialog does nothing.
                if (mProgressDialog != null){
                    mProgressDialog!!.cancel()
                    mProgressDialog = null
                }
            }
        }
        viewModel.addCardSuccess.observe(this){
            SuccessDialog.Builder(this)
                .setDialogIcon(R.drawable.ic_check)
                .setDialogTitle(it)
                .setPositiveButton(R.string.action_go_back){
                    it.dismiss()
                    // This back press goes to the callback in initView, which cancels the timer
                    // and finishes the screen.
                    onBackPressedDispatcher.onBackPressed()
                }
                .show()
        }

        viewModel.showError.observe(this) {
            showBaseError(it.msg, it.msgId, actionNameId = R.string.action_go_back) {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This stops ticks from writing to the views after the activity is destroyed.
        mTimer?.cancel()
    }


    private fun initView() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // This callback is enabled, so back presses are consumed here: the timer is
                // cancelled and the screen closes. mTimer must already be set by restartTimer,
                // or this line throws.
                mTimer!!.cancel()
                finish()
            }
        })

        binding.etSmsCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Every change is forwarded, including text set from a received SMS or from
                // setTextSmsCode.
                viewModel.onSmsCodeTextChanged(text.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.btnResend.setOnClickListener { viewModel.onResend() }

        binding.btnToolbarBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    override fun onSmsReceived(smsText: String) {
        // The SMS text is placed in the field, and the TextWatcher then passes it to the view
        // model.
        binding.etSmsCode.setText(smsText)
    }

    override fun onSmsTimeOut() {
        // After a retriever timeout the user can request a new code by hand.
        binding.btnResend.isEnabled = true
    }

    override fun onResume() {
        super.onResume()
        try {
            // The receiver is registered on every return to the foreground, which pairs with
            // unregistering it in onStop.
            registerReceiver(mSmsBroadcastReceiver, mIntentFilter, SmsRetriever.SEND_PERMISSION, null)
        } catch (e: Exception) {
        }
    }

    override fun onStop() {
        try {
            unregisterReceiver(mSmsBroadcastReceiver)
        } catch (e: Exception) {
        }

        super.onStop()
    }
}

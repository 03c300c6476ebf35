/*
 * Drives the SMS-code page from view model LiveData: the texts, the SMS retriever, the resend
 * countdown and the progress state. Typed or received codes go back through onSmsCodeTextChanged.
 * The fragment registers with SignUpActivity as the listener for index 1, so the activity's
 * onStartFragment and onBackFragment calls reach it. The receiver and the timer are released in
 * onDestroyView, and a confirmed code cancels the timer and switches to page 2.
 */
package uz.maroqand.asakamobile.ui.auth.sign_up.confirm

import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.google.android.gms.auth.api.phone.SmsRetriever
import java.text.SimpleDateFormat
import java.util.Locale
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.FragmentConfirmSignUpBinding
import uz.maroqand.asakamobile.ui.auth.sign_up.NavigationListener
import uz.maroqand.asakamobile.ui.auth.sign_up.SignUpActivity
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.SmsBroadcastReceiver

/**
 * Page 1 of sign-up: the SMS code that confirms the registration; SignUpActivity hands it the
 * bundle of page 0 through onStartFragment. Once confirmed, page 2 sets the PIN.
 */
class ConfirmSignUpFragment :
    BaseFragment<FragmentConfirmSignUpBinding, ConfirmSignUpViewModel>(
        FragmentConfirmSignUpBinding::inflate,
        ConfirmSignUpViewModel::class.java
    ), NavigationListener, SmsBroadcastReceiver.SmsReceiveListener {

    /**
     * Created on the first retriever start of a view and unregistered in onDestroyView; null means
     * nothing is registered.
     */
    private var mSmsBroadcastReceiver: SmsBroadcastReceiver? = null
    private var mTimer: CountDownTimer? = null
    /**
     * Formats the countdown's remaining milliseconds with the pattern mm:ss.
     */
    private val mTimeFormat = SimpleDateFormat("mm:ss", Locale.getDefault())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as SignUpActivity).setListener(this, 1)

        viewModel.setupComponentsLiveData.initLiveData {
            binding.tvEndOfPhone.text = it.endOfPhone
            binding.titleConfirm.text = getString(R.string.title_confirm_sms, it.smsLength)
        }
        viewModel.startSmsListenerLiveData.initLiveData {
            // The null check keeps one registration per view, while a new retriever session still
            // starts on every request. The permission argument accepts broadcasts only from
            // senders holding SmsRetriever.SEND_PERMISSION.
            if (mSmsBroadcastReceiver == null) {
                mSmsBroadcastReceiver = SmsBroadcastReceiver().also { it.setOTPListener(this) }
                requireActivity().registerReceiver(mSmsBroadcastReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null)
            }
            SmsRetriever.getClient(requireContext()).startSmsRetriever()
        }
        viewModel.restartTimerLiveData.initLiveData { seconds ->
            binding.btnResend.isEnabled = false
            binding.tvTime.visibility = View.VISIBLE
            // Cancelling the old timer first stops two countdowns from writing tvTime at once
            // after a resend.
            mTimer?.cancel()
            mTimer = object : CountDownTimer(seconds * 1000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.tvTime.text = mTimeFormat.format(millisUntilFinished)
                }

                // Resend stays disabled for the whole countdown and is enabled again here or on a
                // retriever timeout.
                override fun onFinish() {
                    binding.btnResend.isEnabled = true
                    binding.tvTime.visibility = View.INVISIBLE
                }
            }.start()
        }
        viewModel.showProgressLiveData.initLiveData {
            binding.progressBarLogin.visibility = if (it) View.VISIBLE else View.GONE
            // The code field is locked while a request runs, so no new text reaches the view model
            // during it.
            binding.etSmsCode.isEnabled = !it
        }
        viewModel.setTextSmsCodeLiveData.initLiveData { binding.etSmsCode.setText(it) }
        viewModel.showErrorLiveData.initLiveData { showBaseError(it.msg, it.msgId) }
        viewModel.startLoginLiveData.initLiveData {
            mTimer?.cancel()
            (requireActivity() as SignUpActivity).changeFragment(2, null)
        }

        // Every change goes through this watcher, including setText from the view model, a
        // received SMS or the back handler.
        binding.etSmsCode.doAfterTextChanged { viewModel.onSmsCodeTextChanged(it.toString()) }
        binding.btnResend.setOnClickListener { viewModel.onSendAgainClick() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mTimer?.cancel()
        // Unregistering and nulling the receiver lets the next view register it again instead of
        // skipping the null check.
        mSmsBroadcastReceiver?.let { requireActivity().unregisterReceiver(it) }
        mSmsBroadcastReceiver = null
    }

    override fun onStartFragment(bundle: Bundle?) {
        // A null bundle leaves the view model's earlier data in place.
        bundle?.let { viewModel.onStartFragment(it) }
    }

    // Back from the code returns to the user's data, which a new code request starts from.
    override fun onBackFragment() {
        mTimer?.cancel()
        // Clearing the field also fires the text watcher, so the view model sees an empty code.
        binding.etSmsCode.setText("")
        (requireActivity() as SignUpActivity).changeFragment(0, null)
    }

    override fun onSmsReceived(smsText: String?) {
        binding.etSmsCode.setText(smsText)
    }

    /**
     * Enables resend without touching the countdown.
     */
    override fun onSmsTimeOut() {
        binding.btnResend.isEnabled = true
    }
}

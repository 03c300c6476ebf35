/*
 * Confirms an account deletion with an SMS code. The navigation args (confirm id, phone, expiry
 * seconds) go to the view model in onCreate. After that the view model drives the screen through
 * LiveData events: starting the SMS listener, restarting the countdown, vibrating, showing errors,
 * filling in text and toggling progress. The fragment sends every change to the code field back
 * through onSmsCodeTextChanged, whether typed, retrieved from an SMS or set by the view model. On
 * success the view model calls deleteAccountSuccess through the DeleteAccountNavigation interface.
 */
package uz.maroqand.asakamobile.ui.settings.security

import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.navArgs
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.firebase.messaging.FirebaseMessaging
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.FragmentDeleteAccountBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.SmsBroadcastReceiver
import uz.maroqand.asakamobile.util.ViewUtils
import uz.maroqand.asakamobile.util.ViewUtils.px

class DeleteAccountFragment :
    BaseFragment<FragmentDeleteAccountBinding, DeleteAccountViewModel>(
        FragmentDeleteAccountBinding::inflate,
        DeleteAccountViewModel::class.java
    ),
    DeleteAccountNavigation, SmsBroadcastReceiver.SmsReceiveListener {

    /**
     * Read once in onCreate and passed to the view model's setup.
     */
    private val args: DeleteAccountFragmentArgs by navArgs()

    /**
     * Created only in startSmsListener and reused by onResume and onStop. Until then the receiver
     * is null and the filter uninitialized, and those lifecycle calls fall into their empty catch
     * blocks.
     */
    private var mSmsBroadcastReceiver: SmsBroadcastReceiver? = null
    private lateinit var mIntentFilter: IntentFilter
    private var mTimer: CountDownTimer? = null
    /**
     * Unsynchronized lazy is enough because the formatter is only used from onTick, which runs on
     * the thread that created the timer.
     */
    private val mTimeFormat by lazy(LazyThreadSafetyMode.NONE) { SimpleDateFormat("mm:ss", Locale.getDefault()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator is set before setup so the view model can call back into this fragment
        // from the start.
        viewModel.setNavigator(this)
        viewModel.setup(args.confirmId,args.smsPhone,args.expiresIn)

        // These observers use the fragment, not its view, as lifecycle owner. A null timer value
        // would throw at the !! in restartTimer.
        viewModel.startSmsListener.observe(this) { startSmsListener() }
        viewModel.restartTimer.observe(this) { restartTimer(it!!) }
        viewModel.vibrateDevice.observe(this) { vibrateDevice() }
        viewModel.showError.observe(this) {
            showBaseError(it.msg, it.msgId) {}
        }

        // Called after every observer is registered, so events it emits reach them.
        viewModel.onFirstViewAttach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root gets the status bar height as top padding, and the rounded container keeps its
        // 16px sides with the navigation bar height at the bottom. The insets are returned
        // unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val statusBarInsetHeight =
                insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navBarHeight =
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            binding.apply {
                root.setPadding(0, statusBarInsetHeight, 0, 0)
                viewRoundedContainer.setPadding(16.px, 16.px, 16.px, navBarHeight)
            }
            insets
        }

        initView()
        initObserve()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any running countdown so no further ticks write to tvTime.
        mTimer?.cancel()
    }

    private fun initView() {
        binding.apply {
            etSmsCode.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Passes the full current text on each change.
                    viewModel.onSmsCodeTextChanged(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun afterTextChanged(s: Editable?) {

                }
            })

            btnResend.setOnClickListener {
                viewModel.onResend()
            }

            btnToolbarBack.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }
    }

    private fun initObserve() {
        viewModel.apply {
            // The pair carries the phone number first and the code length second.
            initLiveData(setupComponents) { setupComponents(it.first, it.second) }
            initLiveData(setTextSmsCode) { setTextSmsCode(it) }
            initLiveData(setVisibleProgress) { setVisibleProgress(it) }
            initLiveData(showProgressDialog) { showBaseProgress(it) }
        }
    }

    private fun setupComponents(phoneNumber: String, smsLength: Int) {
        binding.apply {
            tvPhoneNumber.text = phoneNumber
            tvTitleLoginSms.text = getString(R.string.title_confirm_sms, smsLength)
        }
    }

    private fun startSmsListener() {
        mSmsBroadcastReceiver = SmsBroadcastReceiver().apply {
            setOTPListener(this@DeleteAccountFragment)
        }

        mIntentFilter = IntentFilter().apply {
            addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        }

        // The SmsRetriever send permission limits which senders can deliver this broadcast.
        requireContext().registerReceiver(mSmsBroadcastReceiver, mIntentFilter, SmsRetriever.SEND_PERMISSION, null)

        // Starts waiting for a matching SMS; success and failure are only logged.
        SmsRetriever.getClient(requireContext()).startSmsRetriever().apply {
            addOnSuccessListener {
                Log.i("AddCardSmsFragment", "Successfully started retriever $it")
            }
            addOnFailureListener { e ->
                Log.e("AddCardSmsFragment", "Failed to start retriever ${e.message}")
            }
        }
    }

    private fun setTextSmsCode(text: String) {
        binding.etSmsCode.setText(text)
    }

    private fun restartTimer(expirationTime: Long) {
        binding.apply {
            btnResend.isEnabled = false
            etSmsCode.isEnabled = true
            tvTime.visibility = View.VISIBLE

            // Each restart re-enables the code field and focuses it with the keyboard, while
            // resend stays disabled until the countdown ends.
            ViewUtils.focusKeyboard(requireActivity(), etSmsCode)

            // Cancels the previous countdown so two timers never update tvTime at once.
            mTimer?.let { timer ->
                timer.cancel()
                timer
            }

            // expirationTime is in seconds and ticks come every second. For example, 120 gives
            // 120000 ms, and a tick at 90000 ms shows "01:30" through the mm:ss format.
            mTimer = object : CountDownTimer(expirationTime * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.tvTime.text = mTimeFormat.format(millisUntilFinished)
                }

                // When time runs out the state flips: resend is enabled, code entry is disabled,
                // the timer is hidden and the keyboard closes.
                override fun onFinish() {
                    mTimer?.cancel()

                    binding.apply {
                        btnResend.isEnabled = true
                        etSmsCode.isEnabled = false
                        tvTime.visibility = View.INVISIBLE
                        ViewUtils.hideKeyboard(activity!!)
                    }
                }
            }

            mTimer?.start()
        }
    }

    private fun vibrateDevice() {
        AppUtils.vibrateDevice(requireActivity())
    }

    private fun setVisibleProgress(visible: Boolean) {
        binding.progressBarConfirm.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onSmsReceived(smsText: String?) {
        // Setting the text fires the TextWatcher, so the retrieved message reaches the view model
        // like typed input.
        binding.etSmsCode.setText(smsText)
    }

    override fun onSmsTimeOut() {
        // A timeout only re-enables resend; the countdown and the field are left as they are.
        binding.btnResend.isEnabled = true
    }

    override fun onResume() {
        super.onResume()
        // registering broadcast receiver
        try {
            // Any exception is swallowed here, including the one raised before startSmsListener
            // has initialized the filter.
            requireActivity().registerReceiver(mSmsBroadcastReceiver, mIntentFilter, SmsRetriever.SEND_PERMISSION, null)
        } catch (e: Exception) {
        }
    }

    override fun onStop() {
        // unregistering broadcast receiver
        try {
            // Unregistering an unregistered or null receiver throws, and the empty catch ignores
            // it.
            requireActivity().unregisterReceiver(mSmsBroadcastReceiver)
        } catch (e: Exception) {
        }
        super.onStop()
    }

    override fun deleteAccountSuccess() {
        try {
            // The messaging token is deleted before the login screen is started through Navigator.
            FirebaseMessaging.getInstance().deleteToken()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        Navigator.startLoginActivityClearTop(requireContext())
    }
}

/*
 * Confirms a card addition with an SMS code. onCreate passes the navigation arguments to
 * AddCardConfirmViewModel and reacts to its success, back and error events. onViewCreated binds
 * the rest of its LiveData to the views: the resend countdown, the code field, vibration and
 * progress. Typed code goes to the view model on every change, and SMS text from the receiver is
 * written into the same field, so it reaches the view model through that text watcher. The
 * receiver is registered again in onResume, unregistered in onStop, and the timer is cancelled in
 * onDestroy.
 */
package uz.maroqand.asakamobile.ui.card.add.add_confirm

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.content.IntentFilter
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.navArgs
import com.google.android.gms.auth.api.phone.SmsRetriever
import java.text.SimpleDateFormat
import java.util.Locale
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.FragmentAddCardConfirmBinding
import uz.maroqand.asakamobile.toast.SuccessToast
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.SmsBroadcastReceiver
import uz.maroqand.asakamobile.util.ViewUtils

class AddCardConfirmFragment :
    BaseFragment<FragmentAddCardConfirmBinding, AddCardConfirmViewModel>(
        FragmentAddCardConfirmBinding::inflate,
        AddCardConfirmViewModel::class.java
    ), SmsBroadcastReceiver.SmsReceiveListener {

    private val args: AddCardConfirmFragmentArgs by navArgs()
    /**
     * Stays null until the view model emits startSmsListenerLiveData, and onResume and onStop rely
     * on their catch blocks while it is unset.
     */
    private var mSmsBroadcastReceiver: SmsBroadcastReceiver? = null
    private lateinit var mIntentFilter: IntentFilter
    var mTimer: CountDownTimer? = null
    /**
     * An unsynchronized lazy is enough because the formatter is read only from the timer's onTick,
     * on the main thread that created the timer.
     */
    val mTimeFormat: SimpleDateFormat by lazy(LazyThreadSafetyMode.NONE) {
        SimpleDateFormat("mm:ss", Locale.getDefault())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // All navigation arguments are handed over before any observer below is attached.
        viewModel.setup(
            args.confirmId,
            args.smsPhone,
            args.expiresIn,
            args.cardNumber,
            args.cardName,
            args.expireDate,
            args.backgroundId
        )

        // These three observers use the fragment as owner, so they stay attached across view
        // recreation. Success shows a toast and closes the whole host activity, not just this
        // screen.
        viewModel.addCardSuccessLiveData.observe(this) {
            SuccessToast.makeText(requireActivity(), R.string.msg_add_card_success).show()
            requireActivity().finish()
        }

        viewModel.navigateBackLiveData.observe(this) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        viewModel.showErrorLiveData.observe(this) {
            showBaseError(it.msg, it.msgId) {}
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps the left and right padding and replaces top and bottom with the system bar
        // heights. Returning the insets unconsumed lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navigationBarHeight =
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            // Update padding to include the status bar and navigation bar heights
            v.setPadding(
                v.paddingLeft,
                statusBarHeight,
                v.paddingRight,
                navigationBarHeight
            )

            insets
        }

        initView()

        viewModel.setupComponentsLiveData.observe(viewLifecycleOwner) {
            binding.tvEndOfPhone.text = it.phoneNumber
            binding.tvTitleLoginSms.text = getString(R.string.title_confirm_sms, it.smsLength)
        }

        viewModel.startSmsListenerLiveData.observe(viewLifecycleOwner) {
            // Each emission creates a new receiver that replaces any earlier one. It must exist
            // before it is registered below.
            mSmsBroadcastReceiver = SmsBroadcastReceiver()
            //set google OTP SMS listener to our SMS receiver
            mSmsBroadcastReceiver?.setOTPListener(this)
            //Set intent filter to receive SMS.
            mIntentFilter = IntentFilter()
            mIntentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
            //Now we can register OTP SMS receiver
            requireContext().registerReceiver(mSmsBroadcastReceiver, mIntentFilter, SmsRetriever.SEND_PERMISSION, null)
            // The retriever starts only after the receiver is registered, so a matching SMS
            // broadcast finds it listening. Success and failure are only logged.
            val task = SmsRetriever.getClient(requireContext()).startSmsRetriever()
            task.addOnSuccessListener {
                Log.i("AddCardSmsFragment", "Successfully started retriever $it")
            }
            task.addOnFailureListener { e ->
                Log.e("AddCardSmsFragment", "Failed to start retriever ${e.message}")
            }
        }

        viewModel.setTextSmsCodeLiveData.observe(viewLifecycleOwner) {
            // Setting the text fires the TextWatcher, so the view model also receives this value
            // through onSmsCodeTextChanged.
            binding.etSmsCode.setText(it)
        }

        viewModel.restartTimerLiveData.observe(viewLifecycleOwner) {
            binding.btnResend.isEnabled = false
            binding.etSmsCode.isEnabled = true
            ViewUtils.focusKeyboard(requireActivity(), binding.etSmsCode)

            // Cancelling first keeps two countdowns from updating tvTime and the buttons at the
            // same time.
            mTimer?.cancel()
            // The emitted value is treated as seconds. For example, 60 gives a 60000 ms countdown
            // that ticks once per second.
            mTimer = object : CountDownTimer(it * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.tvTime.text = mTimeFormat.format(millisUntilFinished)
                }

                // When time runs out, input is locked and only resending stays available.
                override fun onFinish() {
                    mTimer?.cancel()
                    binding.btnResend.isEnabled = true
                    binding.etSmsCode.isEnabled = false
                    ViewUtils.hideKeyboard(activity)
                }

            }

            mTimer?.start()
        }

        viewModel.vibrateDeviceLiveData.observe(viewLifecycleOwner) {
            AppUtils.vibrateDevice(requireActivity())
        }

        viewModel.setVisibleProgressLiveData.observe(viewLifecycleOwner) {
            showBaseProgress(it)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks that would otherwise write to the binding after the fragment is
        // gone.
        mTimer?.cancel()
    }

    /**
     * Init layouts
     */

    private fun initView() {

        // Every edit, including programmatic setText calls, is forwarded in full to the view
        // model.
        binding.etSmsCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onSmsCodeTextChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        binding.btnResend.setOnClickListener {
            viewModel.onResend()
        }

        binding.btnToolbarBack.setOnClickListener {
            viewModel.onBackClicked()
        }

    }

    override fun onSmsReceived(smsText: String?) {
        // The text is passed on unchanged, and the view model receives it through the TextWatcher.
        binding.etSmsCode.setText(smsText)
    }

    override fun onSmsTimeOut() {
        // Lets the user request a new code once the retriever has given up waiting.
        binding.btnResend.isEnabled = true
    }

    override fun onResume() {
        super.onResume()
        // Before startSmsListenerLiveData has fired, mIntentFilter is uninitialized and the
        // receiver is null, so this call throws and the empty catch discards the exception.
        try {
            requireActivity().registerReceiver(mSmsBroadcastReceiver, mIntentFilter, SmsRetriever.SEND_PERMISSION, null)
        } catch (e: Exception) {
        }
    }

    override fun onStop() {
        // Unregistering a receiver that is null or not registered throws, and the empty catch lets
        // onStop still reach super.onStop().
        try {
            requireActivity().unregisterReceiver(mSmsBroadcastReceiver)
        } catch (e: Exception) {
        }
        super.onStop()
    }

}

/*
 * Drives the SMS confirmation step of a transfer by handing the JSON argument and refund flag to
 * SMSZKViewModel, then mirroring its LiveData onto the screen. The view model decides when to
 * start SMS auto-read, restart the countdown, fill the code, toggle the transfer button and show
 * success or error. The fragment only renders those decisions and forwards code edits and transfer
 * taps back. SMS text arrives through SmsBroadcastReceiver's listener and is written into the code
 * field, which in turn reaches onSmsCodeTextChanged. The refund flag received in setData steers
 * both back paths.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.sms

import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.Task
import java.text.SimpleDateFormat
import java.util.Locale
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.data.api.model.core_json.zk.ExecuteTransferResponse
import uz.maroqand.asakamobile.databinding.FragmentSmsZkBinding
import uz.maroqand.asakamobile.dialog.TransactionSuccessDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.SmsBroadcastReceiver
import uz.maroqand.asakamobile.util.ViewUtils

class SMSZKFragment :
    BaseFragment<FragmentSmsZkBinding, SMSZKViewModel>(
        { inflater, parent, attachToRoot -> FragmentSmsZkBinding.inflate(inflater, parent, attachToRoot) },
        SMSZKViewModel::class.java
    ), SMSZKNavigation, SmsBroadcastReceiver.SmsReceiveListener {

    // Created only in startSmsListener, so it stays null until the view model asks for SMS
    // listening; the try/catch around register and unregister absorbs calls made before that.
    private var mSmsBroadcastReceiver: SmsBroadcastReceiver? = null
    // Used only by the timer's onTick on the main thread, so unsynchronized lazy creation is
    // enough.
    private val mTimeFormat: SimpleDateFormat by lazy(LazyThreadSafetyMode.NONE) {
        SimpleDateFormat("mm:ss", Locale.getDefault())
    }
    private var mTimer: CountDownTimer? = null
    // Assigned in startSmsListener; reading it earlier from onResume throws, and that catch
    // swallows it.
    private lateinit var mIntentFilter: IntentFilter

    private val dataJson: String
        get() = args.dataJson

    // Starts false and is overwritten only by setData, so a back press before the view model emits
    // data takes the non-refund route.
    private var isForRefund: Boolean = false

    private val args by navArgs<SMSZKFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The toolbar button repeats this logic. In refund mode it stores true under "key" in the
        // previous entry's saved state and pops one level; otherwise it unwinds to intro_fragment,
        // which stays on the stack.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isForRefund) {
                        findNavController().previousBackStackEntry?.savedStateHandle?.set(
                            "key",
                            true
                        )
                        findNavController().popBackStack()
                    } else {
                        findNavController().popBackStack(R.id.intro_fragment, false)
                    }
                }

            }
        )

        // setup and the navigator are in place before onFirstViewAttach runs, so anything it
        // triggers already has the arguments.
        viewModel.apply {
            setNavigator(this@SMSZKFragment)
            // The fragment's own isForRefund is not taken from args here; it changes only when the
            // view model passes the flag back through setData.
            setup(dataJson, args.isForRefund)

            restartTimer.observe(this@SMSZKFragment) {
                // The emitted value must be non-null and is in seconds, since restartTimer
                // multiplies it by 1000.
                this@SMSZKFragment.restartTimer(it!!)
            }

            showError.observe(this@SMSZKFragment) {
                // Errors are shown with an empty callback, so dismissing one has no further
                // effect.
                showBaseError(it.msg, it.msgId, null, null, { })
            }
            showSuccess.observe(this@SMSZKFragment) {
                this@SMSZKFragment.showSuccess(it.first, it.second)
            }

            onFirstViewAttach()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the root by the status-bar height on top and the navigation-bar height at the
        // bottom; returning the insets unchanged leaves them for child views too.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, platformInsets ->
            val top = platformInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val bottom = platformInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            binding.root.setPadding(0, top, 0, bottom)
            platformInsets
        }

        binding.etSmsCode.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Every edit is reported, including text set by onSmsReceived or
                    // setTextSmsCode, so an auto-filled code follows the same path as a typed one.
                    viewModel.onSmsCodeTextChanged(s.toString())
                }

                override fun afterTextChanged(s: Editable?) {

                }
            }
        )

        binding.btnToolbarBack.setOnClickListener {
            if (isForRefund) {
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "key",
                    true
                )
                findNavController().popBackStack()
            } else {
                findNavController().popBackStack(R.id.intro_fragment, false)
            }
        }
        binding.btnTransfer.setOnClickListener {
            viewModel.onTransferClicked()
        }

        // Only the left padding grows, by 12.px from ViewUtils, to space the label from the box;
        // the other sides keep their values.
        binding.checkBox.setPadding(
            binding.checkBox.paddingLeft + with(ViewUtils) { 12.px },
            binding.checkBox.paddingTop,
            binding.checkBox.paddingRight,
            binding.checkBox.paddingBottom
        )

        // These observers touch binding, so they attach here once the view exists, unlike the ones
        // set in onCreate.
        initObserve()
    }

    override fun onResume() {
        super.onResume()
        try {
            // Registers again on every resume after onStop unregistered it. Broadcasts are
            // accepted only from senders holding SmsRetriever.SEND_PERMISSION, even though the
            // receiver is exported.
            ContextCompat.registerReceiver(requireContext(), mSmsBroadcastReceiver, mIntentFilter, SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED)
        } catch (ignored: Exception) {

        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Unregistering a null or unregistered receiver throws; the catch lets onStop finish.
            requireContext().unregisterReceiver(mSmsBroadcastReceiver)
        } catch (ignored: Exception) {

        }
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops any further onTick or onFinish callbacks after the fragment is
        // destroyed.
        mTimer?.cancel()
    }

    private fun initObserve() = with(viewModel) {
        initLiveData(setData) { this@SMSZKFragment.setData(it.first, it.second) }
        initLiveData(startSmsListener) { this@SMSZKFragment.startSmsListener() }
        initLiveData(setVisibleProgress) { showBaseProgress(it) }
        initLiveData(setTextSmsCode) { this@SMSZKFragment.setTextSmsCode(it) }
        initLiveData(setEnabledTransferButton) { this@SMSZKFragment.setEnabledTransferButton(it) }
    }

    override fun onSmsReceived(smsText: String) {
        // The TextWatcher then forwards this text to the view model.
        binding.etSmsCode.setText(smsText)
    }

    // Retriever timeouts are ignored; expiry is governed by the countdown from restartTimer.
    override fun onSmsTimeOut() {}

    private fun setData(data: ExecuteTransferResponse, isForRefund: Boolean) {
        this.isForRefund = isForRefund
        binding.tvEndOfPhone.text = data.smsPhone
        binding.tvTitleConfirm.text =
            getString(R.string.title_confirm_sms, 6)

        // The terms checkbox appears only when all three links are non-null; if any is missing it
        // is hidden, and the transfer button keeps whatever state the view model last set.
        if (data.tariffsLink != null && data.limitLink != null && data.offerLink != null) {

            // Copied into locals so the click handlers below capture the values that passed the
            // null check.
            val tariffsLink = data.tariffsLink

            val limitLink = data.limitLink

            val offerLink = data.offerLink

            val span1 = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(tariffsLink)))
                }
            }

            val span2 = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(limitLink)))
                }
            }

            val span3 = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(offerLink)))
                }
            }

            // Each whole word becomes clickable, and a tap opens its link with ACTION_VIEW.
            val tariffs = SpannableString(getString(R.string.tariffs))

            val limits = SpannableString(getString(R.string.limits))

            val koronapayFee =
                SpannableString(getString(R.string.koronapay_money_transfer_fees))

            tariffs.setSpan(span1, 0, tariffs.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            limits.setSpan(span2, 0, limits.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            koronapayFee.setSpan(span3, 0, koronapayFee.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // The resource is formatted with the literal markers ^1, ^2 and ^3 as arguments, and
            // expandTemplate then replaces each marker with its span. For a resource like "Accept
            // %1$s and %2$s", the result is "Accept ^1 and ^2" with the spans filled in, which
            // keeps styling that plain string formatting would drop.
            val termsText = TextUtils.expandTemplate(
                requireContext().getString(
                    R.string.zk_offer_to_send, "^1", "^2", "^3"
                ),
                tariffs, limits, koronapayFee
            )

            binding.checkBox.text = termsText
            // Without LinkMovementMethod, taps would not reach the spans' onClick.
            binding.checkBox.movementMethod = LinkMovementMethod.getInstance()

            // Toggling the box enables or disables transfer directly, overriding
            // setEnabledTransferButton until the view model emits again.
            binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                binding.btnTransfer.isEnabled = isChecked
            }
        } else {
            binding.checkBox.visibility = View.GONE
        }

    }


    private fun startSmsListener() {
        mSmsBroadcastReceiver = SmsBroadcastReceiver()
        mSmsBroadcastReceiver!!.setOTPListener(this)

        mIntentFilter = IntentFilter()
        mIntentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Registered at once, so a message arriving before the next onResume is still delivered to
        // onSmsReceived.
        ContextCompat.registerReceiver(requireContext(), mSmsBroadcastReceiver, mIntentFilter, SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED)

        // Get an instance of SmsRetrieverClient, used to start listening for a matching
        // SMS message.
        val client = SmsRetriever.getClient(requireActivity())

        // Starts SmsRetriever; the matching SMS message will be sent via a Broadcast Intent
        // with action SmsRetriever#SMS_RETRIEVED_ACTION.
        val task: Task<Void> = client.startSmsRetriever()

        // Listen for success/failure of the start Task.
        task.addOnSuccessListener { aVoid -> }

        task.addOnFailureListener { e ->
            // Failed to start retriever, inspect Exception for more details
            Log.e("SMSZKFragment", "Failed to start retriever " + (e.message))
        }
    }

    // Re-enables the code field and cancels any running timer, so only one countdown updates
    // tvTime. For an input of 90, the timer runs 90000 ms and ticks every 1000 ms with readouts
    // near "01:30" down to "00:01". onFinish then disables the field and hides the keyboard.
    private fun restartTimer(expirationTime: Long) {
        binding.etSmsCode.isEnabled = true
        ViewUtils.focusKeyboard(requireActivity(), binding.etSmsCode)
        mTimer?.cancel()
        mTimer = object : CountDownTimer(expirationTime.times(1000), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvTime.text = (mTimeFormat.format(millisUntilFinished))
            }

            override fun onFinish() {
                mTimer!!.cancel()
                binding.etSmsCode.isEnabled = false
                ViewUtils.hideKeyboard(requireActivity())
            }
        }.start()
    }

    // Both branches show a non-cancelable dialog whose only button dismisses it and opens the main
    // activity. The refund branch uses the cancellation title, and the other branch inserts
    // fullName into the sent title.
    private fun showSuccess(fullName: String, isMoneyReturn: Boolean) {
        if (isMoneyReturn) {
            TransactionSuccessDialog.Builder(requireContext())
                .setDialogTitle(getString(R.string.transfer_canceled_successfully))
                .setCancelable(false)
                .setPositiveButton(
                    R.string.action_back_to_main,
                    { dialog ->
                        dialog.dismiss()
                        Navigator.startMainActivity(context)
                    }
                ).show()
        } else {
            TransactionSuccessDialog.Builder(requireContext())
                .setDialogTitle(getString(R.string.transfer_successfully_sent, fullName))
                .setCancelable(false)
                .setPositiveButton(
                    R.string.action_back_to_main,
                    { dialog ->
                        dialog.dismiss()
                        Navigator.startMainActivity(context)
                    }
                ).show()
        }
    }

    private fun setTextSmsCode(text: String) {
        // Setting text here fires the TextWatcher, so the view model receives this value back
        // through onSmsCodeTextChanged.
        binding.etSmsCode.setText(text)
    }

    private fun setEnabledTransferButton(isEnabled: Boolean) {
        binding.btnTransfer.isEnabled = isEnabled
    }


}

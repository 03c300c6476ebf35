/*
 * Runs the screen that confirms adding a card with an SMS code. In onCreate it passes the
 * navigation arguments to the view model once, then observes the view model's LiveData to fill the
 * labels, set the code field, restart the countdown and show progress or errors. Every edit of the
 * code field goes to the view model. The fragment is handed to the view model as its navigator,
 * which exposes startSmsListener and addCardSuccess. A receiver for SmsRetriever broadcasts puts
 * received text into the code field. It is registered in startSmsListener and onResume and
 * unregistered in onStop.
 */
package uz.maroqand.asakamobile.ui.identification.add_card_confirm

import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.auth.api.phone.SmsRetriever
import java.text.SimpleDateFormat
import java.util.Locale
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.databinding.FragmentAddCardConfirmBinding
import uz.maroqand.asakamobile.dialog.IdentificationSuccessDialog
import uz.maroqand.asakamobile.toast.SuccessToast
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.SmsBroadcastReceiver
import uz.maroqand.asakamobile.util.ViewUtils

class AddCardConfirmIdentificationFragment :
    BaseFragment<FragmentAddCardConfirmBinding, AddCardConfirmIdentificationViewModel>(
        FragmentAddCardConfirmBinding::inflate,
        AddCardConfirmIdentificationViewModel::class.java
    ), AddCardConfirmIdentificationNavigator, SmsBroadcastReceiver.SmsReceiveListener {

    val args by navArgs<AddCardConfirmIdentificationFragmentArgs>()

    /**
     * Created lazily on the first timer tick. It has no locking, so it must only be used from the
     * main thread, where CountDownTimer callbacks run.
     */
    private val mTimeFormat by lazy(LazyThreadSafetyMode.NONE) {
        SimpleDateFormat(
            "mm:ss", Locale.getDefault()
        )
    }
    private var mTimer: CountDownTimer? = null
    private var mSmsBroadcastReceiver: SmsBroadcastReceiver? = null
    /**
     * Assigned only in startSmsListener. Reading it in onResume before that throws, and the try
     * block there swallows the error.
     */
    private lateinit var mIntentFilter: IntentFilter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Placed in onCreate rather than onViewCreated so setup runs once per fragment instance
        // and not again when the view is recreated.
        viewModel.setup(
            confirmId = args.confirmId,
            smsPhone = args.smsPhone,
            expiresIn = args.expiresIn,
            cardNumber = args.cardNumber,
            cardName = args.cardName,
            expireDate = args.expireDate,
            backgroundId = args.backgroundId
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before initLD so that any navigator callback triggered while observing already has a
        // target.
        viewModel.setNavigator(this)
        insets(binding.root)

        initView()

        initLD()

    }

    private fun initLD() {
        viewModel.apply {
            initLiveData(setupComponents) {
                // The pair holds the phone text and the expected code length, in that order.
                setupComponents(it.first, it.second)
            }

            initLiveData(setTextSmsCode) {
                setTextSmsCode(it)
            }

            initLiveData(restartTimer) {
                restartTimer(it)
            }

            initLiveData(showProgress) {
                showBaseProgress(it)
            }

            initLiveData(showError) {
                // If an error carries both msg and msgId, two error displays are shown.
                it.msg?.let { msg -> showBaseError(msg) {} }
                it.msgId?.let { msgId -> showBaseError(msgId = msgId) {} }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mTimer?.cancel()
    }

    private fun initView() {

        binding.apply {

            // etSmsCode
            etSmsCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // This also fires for text set in code by setTextSmsCode or onSmsReceived, so
                    // auto-filled codes reach the view model the same way as typed ones.
                    viewModel.onSmsCodeTextChanged(s.toString())

                }

                override fun afterTextChanged(s: Editable?) {

                }

            })

            // btnResend
            btnResend.setOnClickListener {
                viewModel.onResend()
            }

            // toolbarBack
            btnToolbarBack.setOnClickListener {
                findNavController().popBackStack()
            }

        }
    }

    private fun setupComponents(phoneNumber: String, smsLength: Int) {
        binding.tvEndOfPhone.text = phoneNumber
        binding.tvTitleLoginSms.text = getString(R.string.title_confirm_sms, smsLength)
    }

    override fun startSmsListener() {
        mSmsBroadcastReceiver = SmsBroadcastReceiver().apply {
            setOTPListener(this@AddCardConfirmIdentificationFragment)
        }
        mIntentFilter = IntentFilter()
        mIntentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Registered right away because onResume has already run by the time this is called.
        // Passing SEND_PERMISSION limits delivery to senders holding that permission.
        requireContext().registerReceiver(mSmsBroadcastReceiver, mIntentFilter, SmsRetriever.SEND_PERMISSION, null)

        // Get an instance of SmsRetrieverClient, used to start listening for a matching
        // SMS message.
        val client = SmsRetriever.getClient(requireContext())

        // Starts SmsRetriever; the matching SMS message arrives via a broadcast intent with
        // action SmsRetriever#SMS_RETRIEVED_ACTION.
        val task = client.startSmsRetriever()

        // Listen for success/failure of the start Task.
        task.addOnSuccessListener {
            // Successfully started retriever, expect broadcast intent
            Log.i("AddCardSmsFragment", "Successfully started retriever " + it)
        }

        // A failure is only logged, and the user can still type the code by hand.
        task.addOnFailureListener {
            // Failed to start retriever
            Log.e("AddCardSmsFragment", "Failed to start retriever " + it.message)
        }
    }

    private fun setTextSmsCode(text: String) {
        binding.etSmsCode.setText(text)
    }

    /**
     * expirationTime is in seconds. For example, 90 gives a 90000 ms countdown that updates tvTime
     * once per second. The previous timer is cancelled first so two timers never write tvTime at
     * the same time.
     */
    private fun restartTimer(expirationTime: Long) {
        binding.btnResend.isEnabled = false
        binding.etSmsCode.isEnabled = true
        ViewUtils.focusKeyboard(requireActivity(), binding.etSmsCode)
        mTimer?.cancel()
        mTimer = object : CountDownTimer(expirationTime * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvTime.text = mTimeFormat.format(millisUntilFinished)
            }

            override fun onFinish() {
                mTimer?.cancel()
                binding.btnResend.isEnabled = true
                // When the time runs out, code entry is locked until a resend restarts the timer.
                binding.etSmsCode.isEnabled = false
                ViewUtils.hideKeyboard(activity)
            }

        }.apply {
            start()
        }
    }


    override fun addCardSuccess(identified: Boolean) {
        // When identified, the main activity starts only after the dialog's positive button is
        // pressed. Otherwise a toast is shown and navigation happens immediately.
        if (identified) {
            IdentificationSuccessDialog.Builder(requireContext())
                .setPositiveButton {
                    it.dismiss()
                    Navigator.startMainActivity(requireContext())
                }
                .show()
        } else {
            SuccessToast.makeText(
                requireActivity(),
                R.string.msg_add_card_success
            ).show()
            Navigator.startMainActivity(requireContext())
        }
    }

    override fun onSmsReceived(smsText: String) {
        binding.etSmsCode.setText(smsText)
    }

    override fun onSmsTimeOut() {
        // Only resend is re-enabled here. The code field and the running timer are left as they
        // are.
        binding.btnResend.isEnabled = true
    }

    override fun onResume() {
        super.onResume()
        try {
            // The receiver is registered again on every resume. Any exception, such as one from
            // mIntentFilter not yet being set, is ignored.
            requireActivity().registerReceiver(mSmsBroadcastReceiver, mIntentFilter, SmsRetriever.SEND_PERMISSION, null)
        } catch (ignored: Exception) {
        }
    }

    override fun onStop() {
        try {
            // Unregistering a receiver that is not registered throws, which is ignored here, so
            // onStop is safe before startSmsListener has ever run.
            requireActivity().unregisterReceiver(mSmsBroadcastReceiver)
        } catch (ignored: Exception) {
        }
        super.onStop()
    }
}

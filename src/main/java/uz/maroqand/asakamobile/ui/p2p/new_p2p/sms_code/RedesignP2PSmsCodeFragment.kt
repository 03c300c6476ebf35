/*
 * Handles the SMS confirmation step of a P2P transfer. The fragment passes user input to
 * RedesignP2PSmsCodeViewModel, which gets the request from the navigation args, and it renders the
 * view model's LiveData streams. An SmsRetriever broadcast receiver fills the code field
 * automatically when a matching SMS arrives. A countdown runs for the seconds the view model
 * supplies, then locks input and shows the resend control. On success it opens NewChequeActivity,
 * and an OK result sends navigation back to p2p_root.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.sms_code

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.auth.api.phone.SmsRetriever
import kotlin.LazyThreadSafetyMode
import java.text.SimpleDateFormat
import java.util.Locale
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.FragmentRedesignP2pSmsCodeBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.cheque.new_cheque.NewChequeActivity
import uz.maroqand.asakamobile.ui.p2p.new_p2p.main.P2PRequest
import uz.maroqand.asakamobile.util.SmsBroadcastReceiver

class RedesignP2PSmsCodeFragment :
    BaseFragment<FragmentRedesignP2pSmsCodeBinding, RedesignP2PSmsCodeViewModel>(
        inflate = FragmentRedesignP2pSmsCodeBinding::inflate,
        viewModelClass = RedesignP2PSmsCodeViewModel::class.java
    ),
    RedesignP2PSmsCodeNavigation,
    SmsBroadcastReceiver.SmsReceiveListener {

    /**
     * Created in startSmsListener during onCreate. It is registered there and again in onResume,
     * and unregistered in onStop.
     */
    private var smsBroadcastReceiver: SmsBroadcastReceiver? = null
    /**
     * Assigned in startSmsListener, so onResume depends on onCreate having already run.
     */
    private lateinit var intentFilter: IntentFilter

    private val args by navArgs<RedesignP2PSmsCodeFragmentArgs>()

    private val timeFormat: SimpleDateFormat by lazy(LazyThreadSafetyMode.NONE) {
        SimpleDateFormat("mm:ss", Locale.getDefault())
    }

    /**
     * Held so restartTimer can cancel a running countdown before starting a new one, and onDestroy
     * can stop it.
     */
    private var timer: CountDownTimer? = null

    /**
     * Registered as a property so it exists before the fragment starts, as the Activity Result API
     * requires. Any result code other than RESULT_OK leaves navigation unchanged.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Sets "key" to true in p2p_root's savedStateHandle before popping, so that
                // destination can read it once it is shown again.
                findNavController().also { navController ->
                    navController.getBackStackEntry(R.id.p2p_root).savedStateHandle.set(
                        "key",
                        true
                    )
                    // inclusive = false keeps p2p_root itself on the back stack.
                    navController.popBackStack(R.id.p2p_root, false)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startSmsListener()

        // Uses the fragment, not viewLifecycleOwner, as the observer owner, so these observers
        // live until onDestroy. The navigator and request are set before onFirstViewAttach so the
        // view model has both when it starts.
        viewModel.apply {
            setNavigator(this@RedesignP2PSmsCodeFragment)
            setData(args.p2pRequest)
            showError.observe(this@RedesignP2PSmsCodeFragment) { showError(it.msg, it.msgId) }
            onP2PSuccess.observe(this@RedesignP2PSmsCodeFragment) {
                // The !! throws if a null transaction id is emitted.
                onP2PSuccess(it!!)
            }

            onFirstViewAttach()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        insets(binding.viewRoundedContainer)

        binding.btnToolbarBack.setOnClickListener {
            // Finishes the whole host activity rather than popping only this fragment.
            requireActivity().finish()
        }

        binding.imgResend.setOnClickListener {
            viewModel.onResendBtnClicked()
        }

        binding.inputSmsCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Every edit reaches the view model, including text filled in by onSmsReceived.
                viewModel.onSmsCodeChanged(p0.toString())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        binding.btnNext.setOnClickListener {
            // Disabled at once so repeated taps can't send the code twice. Only the view model's
            // enableButton or enableNextButton streams turn it back on.
            enableButton(false)
            viewModel.onNextBtnClicked()
        }

        binding.btnNext.isEnabled = false

        // Runs in onViewCreated because every handler writes to binding views.
        initObserve()
    }

    private fun initObserve() {
        viewModel.apply {
            initLiveData(showProgressDialog, ::showProgressDialog)
            initLiveData(initData, ::initData)
            initLiveData(restartTimer, ::restartTimer)
            initLiveData(enableNextButton, ::enableNextButton)
            initLiveData(enableButton, ::enableButton)
        }
    }

    private fun showError(msg: String?, msgId: Int?) {
        // Dismissing the error leaves this flow for the main activity.
        showBaseError(msg, msgId) {
            Navigator.startMainActivity(requireActivity())
        }
    }

    private fun showProgressDialog(show: Boolean) {
        showBaseProgress(show) {
            requireActivity().finish()
        }
    }

    private fun initData(request: P2PRequest) {
        // The number 6 is formatted into the title string, and the phone is appended after a
        // space.
        binding.tvSmsTitle.text =
            getString(R.string.title_confirm_sms, 6) + " ${request.smsPhone}"
    }

    private fun restartTimer(expiresIn: Long) {
        binding.imgResend.isVisible = false
        binding.tvTimer.isVisible = true
        binding.inputSmsCode.isEnabled = true

        timer?.cancel()
        // For example, expiresIn = 120 gives a 120000 ms countdown that ticks about once per
        // second, and each tick's remaining milliseconds are formatted as mm:ss.
        timer = object : CountDownTimer(expiresIn * 1000, 1000) {
            override fun onTick(milli: Long) {
                binding.tvTimer.text = timeFormat.format(milli)
            }

            override fun onFinish() {
                timer!!.cancel()
                binding.imgResend.isVisible = true
                // INVISIBLE keeps the timer's layout space while it is hidden.
                binding.tvTimer.visibility = View.INVISIBLE
                // Input stays locked until restartTimer runs again, for example after a resend.
                binding.inputSmsCode.isEnabled = false
            }
        }.start()
    }

    private fun enableNextButton(enable: Boolean) {
        binding.btnNext.isEnabled = enable
    }

    private fun onP2PSuccess(transactionId: Long) {
        val intent = Intent(context, NewChequeActivity::class.java)
        intent.putExtra("TRANSACTION_ID", transactionId)
        intent.putExtra("EXTRA_TRANSACTION_TYPE", "KEY_TRX")
        intent.putExtra("EXTRA_CHEQUE_BTN_ACTION", NewChequeActivity.actionToMain)
        intent.putExtra("EXTRA_CHEQUE_AUTOP2P_ACTION", true)
        // Launched through startForResult so the activity's result code decides the back-stack
        // handling.
        startForResult.launch(intent)
    }

    private fun enableButton(enable: Boolean) {
        binding.btnNext.isEnabled = enable
    }

    override fun onResume() {
        super.onResume()
        try {
            // SEND_PERMISSION accepts broadcasts only from senders that hold it. Any exception
            // thrown while registering is caught and ignored.
            ContextCompat.registerReceiver(
                requireContext(),
                smsBroadcastReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null,
                ContextCompat.RECEIVER_EXPORTED
            )
        } catch (e: Exception) {
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Any exception, such as one for a receiver that is not registered, is caught and
            // ignored.
            requireContext().unregisterReceiver(smsBroadcastReceiver)
        } catch (e: Exception) {
        }
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further onTick calls after the fragment is destroyed.
        timer?.cancel()
    }


    private fun startSmsListener() {
        smsBroadcastReceiver = SmsBroadcastReceiver()
        smsBroadcastReceiver!!.setOTPListener(this)

        intentFilter = IntentFilter()
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        ContextCompat.registerReceiver(
            requireContext(),
            smsBroadcastReceiver,
            intentFilter,
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )

        // Starts SmsRetriever listening for an incoming SMS. The outcome is only logged, so a
        // failure leaves manual entry as the only path.
        val task = SmsRetriever.getClient(requireActivity()).startSmsRetriever()
        task.addOnSuccessListener {
            Log.i("P2pConfirmFragment", "Successfully started retriever $it")
        }

        task.addOnFailureListener {
            Log.e("P2pConfirmFragment", "Failed to start retriever ${it.message}")
        }

    }

    override fun onSmsReceived(otpValue: String?) {
        // Setting the text triggers the TextWatcher, which sends the code to the view model.
        binding.inputSmsCode.setText(otpValue)
    }

    /**
     * A retriever timeout is ignored, and manual entry and the countdown continue.
     */
    override fun onSmsTimeOut() {
    }
}

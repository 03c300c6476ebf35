/*
 * Drives the SMS confirmation screen of a payment. ConfirmViewModel holds the logic; the fragment
 * only reacts to the LiveData events it emits and forwards clicks and typed text back to it.
 * onCreate hands the arguments to setup, subscribes the navigation and dialog observers, then
 * calls onFirstViewAttach. onViewCreated wires the views and subscribes the view-bound streams.
 * The receiver, intent filter and countdown timer are shared across lifecycle callbacks, and an
 * SMS caught by the receiver follows the same path into the view model as typed text.
 */
package uz.maroqand.asakamobile.ui.payment.sms_confirm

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
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.Task
import java.text.SimpleDateFormat
import java.util.Locale
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.databinding.FragmentConfirmLoginBinding
import uz.maroqand.asakamobile.dialog.TransactionSuccessDialog
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.favorite.favorite_payment_activity.FavoritePaymentActivity
import uz.maroqand.asakamobile.ui.review.StartAppReviewCommand
import uz.maroqand.asakamobile.util.SmsBroadcastReceiver
import uz.maroqand.asakamobile.util.ViewUtils

class ConfirmFragment : BaseFragment<FragmentConfirmLoginBinding, ConfirmViewModel>(
    FragmentConfirmLoginBinding::inflate,
    ConfirmViewModel::class.java
), SmsBroadcastReceiver.SmsReceiveListener {

    /**
     * Null until startSmsListener runs; onResume, onPause and onStop register and unregister this
     * same instance.
     */
    private var mSmsBroadcastReceiver: SmsBroadcastReceiver? = null
    /**
     * Only one countdown runs at a time: restartTimer cancels the old one before replacing it, and
     * onDestroy cancels whatever is left.
     */
    private var mTimer: CountDownTimer? = null
    /**
     * Formats remaining milliseconds as minutes and seconds, e.g. 90000 ms gives "01:30".
     */
    private val mTimeFormat = SimpleDateFormat("mm:ss", Locale.getDefault())
    /**
     * Assigned only in startSmsListener; reading it earlier throws, and the try in onResume
     * swallows that.
     */
    private lateinit var mIntentFilter: IntentFilter

    /**
     * Registered as a property initializer so the launcher exists before the fragment is started,
     * as the Activity Result API requires; only RESULT_OK is reported to the view model.
     */
    private val startFavoriteForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.onFavoritePaymentSaved()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the fragment was created without arguments; setup must run
        // before the observers and onFirstViewAttach below.
        val bundle = requireArguments()
        viewModel.setup(bundle)

        // These observers use the fragment as lifecycle owner, so LiveData delivers to them only
        // while the fragment is at least started.
        viewModel.setTextSmsCode.observe(this) { setTextSmsCode(it) }
        viewModel.restartTimer.observe(this) { restartTimer(it) }
        viewModel.showSuccessPayment.observe(this) { showSuccessPayment(it.first, it.second) }
        viewModel.saveFavorite.observe(this) { saveFavorite(it) }
        viewModel.startCheque.observe(this) { startCheque(it) }
        viewModel.startReceipt.observe(this) { startReceipt(it) }
        viewModel.startMain.observe(this) { startMain() }
        viewModel.startChatSupport.observe(this) { startChatSupport() }
        viewModel.startCallSupport.observe(this) { startCallSupport(it) }
        viewModel.showError.observe(this) { showError(it) }
        viewModel.startAppReview.observe(this) { startAppReview() }

        // Called last, once every observer above is attached.
        viewModel.onFirstViewAttach()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnToolbarBack.setOnClickListener { activity?.onBackPressed() }

        binding.btnResend.setOnClickListener { viewModel.onSendAgainClicked() }

        binding.etSmsCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Gets the full current text on every change, including the programmatic setText
                // calls from setTextSmsCode and onSmsReceived.
                viewModel.onSmsCodeTextChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Runs after the click listeners and text watcher are set, so the streams it subscribes
        // find the views ready.
        initObserve()
    }

    override fun onPause() {
        super.onPause()
        // Undoes the registration made in onResume or startSmsListener.
        context?.unregisterReceiver(mSmsBroadcastReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        mTimer?.cancel()
    }

    private fun initObserve() {

        // The pair carries the phone number first and the expected code length second.
        initLiveData(viewModel.setupComponents) { setupComponents(it.first, it.second) }
        initLiveData(viewModel.startSmsListener) { startSmsListener() }
        initLiveData(viewModel.setVisibleConfirmProgress) { setVisibleConfirmProgress(it) }
        initLiveData(viewModel.setVisibleLoginProgress) { setVisibleLoginProgress(it) }
    }

    private fun setupComponents(phone: String, smsLength: Int) {
        binding.tvPhone.text = phone
        // The length is formatted into the title, e.g. 6 fills the string's placeholder with 6.
        binding.tvTitleLoginSms.text = getString(R.string.title_confirm_sms, smsLength)
    }

    private fun startSmsListener() {
        // A fresh receiver is created on each call and this fragment is set as its listener.
        mSmsBroadcastReceiver =
            SmsBroadcastReceiver()
        mSmsBroadcastReceiver?.setOTPListener(this)

        mIntentFilter = IntentFilter()
        mIntentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Only senders holding SmsRetriever.SEND_PERMISSION can deliver to it; the receiver is
        // exported because the retrieved-SMS broadcast comes from outside the app.
        ContextCompat.registerReceiver(
            requireContext(),
            mSmsBroadcastReceiver,
            mIntentFilter,
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )

        val client = SmsRetriever.getClient(requireContext())
        // The task result is only logged; neither success nor failure changes the screen.
        val task: Task<Void> = client.startSmsRetriever()
        task.addOnSuccessListener { aVoid: Void? ->
            Log.i(
                "LoginSmsFragment",
                "Successfully started retriever $aVoid"
            )
        }
        task.addOnFailureListener { e: Exception ->
            Log.e(
                "LoginSmsFragment",
                "Failed to start retriever " + e.message
            )
        }
    }

    private fun setTextSmsCode(text: String) {
        binding.etSmsCode.setText(text)
    }

    /**
     * expirationTime is in seconds: 120 becomes a 120000 ms countdown ticking every 1000 ms, with
     * input enabled and resend disabled until it ends.
     */
    private fun restartTimer(expirationTime: Long) {
        binding.btnResend.isEnabled = false
        binding.etSmsCode.isEnabled = true
        ViewUtils.focusKeyboard(activity, binding.etSmsCode)

        // Если уже есть таймер, остановливаем его
        mTimer?.cancel()

        // Настраиваем таймер
        mTimer = object : CountDownTimer(expirationTime * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Shows the remaining time on each tick, e.g. 59000 ms shows "00:59".
                binding.tvTime.text = mTimeFormat.format(millisUntilFinished)
            }

            // Expiry reverses the start state: input is locked, resend is unlocked and the
            // keyboard is hidden.
            override fun onFinish() {
                mTimer?.cancel()
                binding.btnResend.isEnabled = true
                binding.etSmsCode.isEnabled = false

                ViewUtils.hideKeyboard(activity)
            }

        }
        mTimer?.start()
    }

    private fun setVisibleConfirmProgress(visible: Boolean) {
        binding.progressBarSmsCode.visibility = if (visible) View.VISIBLE else View.GONE
        binding.etSmsCode.isEnabled = !visible
        binding.btnResend.isEnabled = !visible
        // INVISIBLE rather than GONE keeps the timer's layout space while the progress bar shows.
        binding.tvTime.visibility = if (visible) View.INVISIBLE else View.VISIBLE
    }

    private fun setVisibleLoginProgress(visible: Boolean) {
        binding.progressBarLogin.visibility = if (visible) View.VISIBLE else View.GONE
        binding.etSmsCode.isEnabled = !visible
        binding.btnResend.isEnabled = !visible
        // The label is cleared while loading and restored from resources afterwards.
        binding.btnResend.text = if (visible) "" else resources.getText(R.string.action_send_again)
        binding.tvTime.visibility = if (visible) View.INVISIBLE else View.VISIBLE
    }

    private fun showSuccessPayment(showSaveButton: Boolean, showReceiptButton: Boolean) {
        // The cheque and back-to-main actions are always present; the receipt and save actions are
        // added according to the two flags.
        val builder = TransactionSuccessDialog.Builder(requireContext())
            .setDialogTitle(R.string.message_success_payment)
            .setCancelable(false)
            .addAction(
                R.drawable.ic_cheque_black,
                R.string.action_show_cheque
            ) {
                it.dismiss()
                viewModel.onChequeClicked()
            }
            .setPositiveButton(
                R.string.action_back_to_main
            ) {
                it.dismiss()
                viewModel.onBackMainClicked()
            }

        if (showReceiptButton)
            // This action only dismisses the dialog.
            builder.addAction(
                R.drawable.ic_receipt_black,
                R.string.action_show_receipt
            ) { it.dismiss() }

        if (showSaveButton) {
            // This action also only dismisses the dialog; the view model is not notified.
            builder.addAction(
                R.drawable.ic_favorite_add_black,
                R.string.action_save_payment,
                R.string.message_save_payment
            ) { it.dismiss() }
        }

        builder.show()
    }

    private fun saveFavorite(payment: Payment) {
        val intent = Intent(context, FavoritePaymentActivity::class.java)
        // The receiving activity reads the payment and the action type from these extras; the
        // result returns through startFavoriteForResult.
        intent.putExtra("payment", payment)
        intent.putExtra("EXTRA_ACTION_TYPE", "PAYMENT_PREFS_SAVE")
        startFavoriteForResult.launch(intent)
    }

    private fun startCheque(transactionId: Long) {
        // "KEY_TRX" is passed to Navigator together with the transaction id.
        Navigator.startChequeActivity(context, transactionId, "KEY_TRX")
    }

    private fun startReceipt(transactionId: Long) {
        Navigator.startCommunalReceiptActivity(context, transactionId)
    }

    private fun startMain() {
        Navigator.startMainActivity(context)
    }

    private fun startChatSupport() {
        Navigator.startSupportActivity(context)
    }

    private fun startCallSupport(number: String) {
        Navigator.callToSupport(requireContext(), number)
    }

    private fun showError(msg: String) {
        AlertDialog.Builder(requireContext())
            .setDialogTitle(msg)
            .show()
    }

    private fun startAppReview() {
        val action = StartAppReviewCommand()
        // The view model is told once the review flow calls back, and it decides what happens
        // next.
        action.execute(requireActivity()) {
            viewModel.onReviewCompleted()
        }
    }

    override fun onSmsTimeOut() {
        // On SMS timeout only resend is re-enabled; the code field is left as it is.
        binding.btnResend.isEnabled = true
    }

    override fun onSmsReceived(smsText: String?) {
        // setText fires the text watcher, so an auto-filled code reaches the view model the same
        // way typed text does.
        binding.etSmsCode.setText(smsText)
    }

    override fun onResume() {
        super.onResume()
        try {
            // Exceptions are swallowed, such as on the first resume, when startSmsListener has not
            // yet set the filter.
            ContextCompat.registerReceiver(requireActivity(), mSmsBroadcastReceiver, mIntentFilter, SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED)
        } catch (ignored: Exception) {
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Exceptions are swallowed, such as when onPause has already unregistered this
            // receiver.
            requireActivity().unregisterReceiver(mSmsBroadcastReceiver)
        } catch (ignored: Exception) {
        }
        super.onStop()
    }
}

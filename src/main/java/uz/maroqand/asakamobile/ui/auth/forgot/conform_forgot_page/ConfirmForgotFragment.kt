/*
 * Drives the SMS code confirmation screen of the forgot-password flow. It passes the screen
 * arguments to ConfirmForgotViewModel, then reacts to its LiveData events: it shows the phone
 * number, fills the code field, runs a countdown before resend is allowed, toggles progress bars
 * and shows error dialogs. The receiver and intent filter exist only after startSmsListener fires,
 * and the lifecycle methods register and unregister that receiver. Typed and auto-filled codes
 * both reach onSmsCodeTextChanged through the text watcher, whose callback opens the set-password
 * screen with its argument.
 */
package uz.maroqand.asakamobile.ui.auth.forgot.conform_forgot_page

import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.phone.SmsRetriever
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.FragmentConfirmForgotBinding
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialog
import uz.maroqand.asakamobile.util.SmsBroadcastReceiver
import uz.maroqand.asakamobile.util.ViewUtils
import uz.maroqand.asakamobile.util.navigateSafe
import java.text.SimpleDateFormat
import java.util.Locale

class ConfirmForgotFragment : Fragment(), SmsBroadcastReceiver.SmsReceiveListener {

    internal lateinit var binding: FragmentConfirmForgotBinding
    private val viewModel: ConfirmForgotViewModel by viewModels()
    /**
     * Kept so a new restartTimer event can cancel the running countdown first, and so onDestroy
     * can stop it.
     */
    internal var mTimer: CountDownTimer? = null
    private lateinit var mIntentFilter: IntentFilter
    private var mSmsBroadcastReceiver: SmsBroadcastReceiver? = null
    internal val mTimeFormat = SimpleDateFormat("mm:ss", Locale.getDefault())


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentConfirmForgotBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was created without an arguments bundle.
        viewModel.setup(requireArguments())
        initView()
        viewModel.setupComponents.observe(viewLifecycleOwner) {
            binding.tvPhone.text = it
            binding.tvTitleLoginSms.text =
                getString(R.string.title_confirm_sms, 6)
        }
        viewModel.startSmsListener.observe(viewLifecycleOwner) {
            mSmsBroadcastReceiver = SmsBroadcastReceiver()
            mSmsBroadcastReceiver?.setOTPListener(this)
            mIntentFilter = IntentFilter()
            mIntentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
            // Passing SmsRetriever.SEND_PERMISSION limits delivery to broadcasters that hold that
            // permission.
            this.context?.registerReceiver(mSmsBroadcastReceiver, mIntentFilter, SmsRetriever.SEND_PERMISSION, null)

            // Get an instance of SmsRetrieverClient, used to start listening for a matching
            // SMS message.
            val client = SmsRetriever.getClient(requireContext())

            // Starts SmsRetriever
            val task = client.startSmsRetriever()

            // Listen for success/failure of the start Task.
            task.addOnSuccessListener {
                Log.i("LoginSmsFragment", "Successfully started retriever $it")
            }

            task.addOnFailureListener {
                Log.e("LoginSmsFragment", "Failed to start retriever ${it.message}")
            }
        }
        viewModel.setTextSmsCode.observe(viewLifecycleOwner) {
            binding.etSmsCode.setText(it)
        }
        viewModel.restartTimer.observe(viewLifecycleOwner) {
            binding.btnResend.isEnabled = false
            binding.etSmsCode.isEnabled = true
            binding.tvTime.visibility = View.VISIBLE
            ViewUtils.focusKeyboard(requireActivity(), binding.etSmsCode)
            mTimer?.cancel()
            // The emitted value is in seconds, so 60 gives a 60000 ms countdown that ticks about
            // once per second.
            mTimer = object : CountDownTimer(it * 1000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    // Formats the remaining milliseconds as a time of day with minutes and
                    // seconds.
                    binding.tvTime.text = mTimeFormat.format(millisUntilFinished)
                }

                // At zero, resend becomes available and the code field is locked until the next
                // restartTimer event.
                override fun onFinish() {
                    mTimer!!.cancel()
                    binding.btnResend.isEnabled = true
                    binding.etSmsCode.isEnabled = false
                    binding.tvTime.visibility = View.INVISIBLE
                    ViewUtils.hideKeyboard(activity!!)
                }
            }.start()
        }
        // While a confirm request is in progress, input and resend are blocked and the timer is
        // hidden.
        viewModel.setVisibleConfirmProgress.observe(viewLifecycleOwner) {
            binding.etSmsCode.isEnabled = !it
            binding.btnResend.isEnabled = !it
            binding.tvTime.visibility = if (it) View.INVISIBLE else View.VISIBLE
            binding.progressBarSmsCode.visibility = if (it) View.VISIBLE else View.GONE
        }

        // Same blocking as for confirmation, but it shows the separate resend progress bar.
        viewModel.setVisibleForgotProgress.observe(viewLifecycleOwner) {
            binding.etSmsCode.isEnabled = !it
            binding.btnResend.isEnabled = !it
            binding.tvTime.visibility = if (it) View.INVISIBLE else View.VISIBLE
            binding.progressBarForgot.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.showError.observe(viewLifecycleOwner) {
            val alertDialog = AlertDialog.Builder(requireContext())
                .setDialogTitle(it)
            alertDialog.show()
        }
    }


    private fun initView() {
        binding.apply {
            etSmsCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Fires on every change, including setText from an SMS and the clear below.
                    // Clearing after navigation therefore calls the view model again with an empty
                    // string.
                    viewModel.onSmsCodeTextChanged(s.toString()) {
                        findNavController().navigateSafe(
                            ConfirmForgotFragmentDirections
                                .actionConfirmToSetPassword(it))
                        binding.etSmsCode.text.clear()
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            btnResend.setOnClickListener {
                viewModel.onSendAgainClicked()
            }
            btnToolbarBack.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // The catch also covers the case where startSmsListener has not fired yet, because
            // reading the uninitialized mIntentFilter throws.
            requireActivity().registerReceiver(mSmsBroadcastReceiver, mIntentFilter, SmsRetriever.SEND_PERMISSION, null)
        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        // Unregisters on every pause, so the receiver only listens while the screen is resumed.
        this.context?.unregisterReceiver(mSmsBroadcastReceiver)
    }

    override fun onStop() {
        super.onStop()
        try {
            // onPause has already unregistered the receiver by this point. A second unregister
            // throws IllegalArgumentException, and the catch absorbs it.
            requireActivity().unregisterReceiver(mSmsBroadcastReceiver)
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it can no longer call into the binding after the fragment is
        // destroyed.
        mTimer?.cancel()
    }

    /**
     * Called by SmsBroadcastReceiver when retrieval times out, so the user can request a new code
     * by hand.
     */
    override fun onSmsTimeOut() {
        binding.btnResend.isEnabled = true
    }

    override fun onSmsReceived(smsText: String) {
        // Setting the text triggers the text watcher, so an auto-read code is checked the same way
        // as a typed one.
        binding.etSmsCode.setText(smsText)
    }
}

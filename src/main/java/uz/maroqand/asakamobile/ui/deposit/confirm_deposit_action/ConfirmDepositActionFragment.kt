/*
 * Confirms a deposit open, refill or withdrawal with an SMS code. Navigation arguments are copied
 * into the view model before its setup runs, and every edit of the code field is forwarded to it.
 * The fragment observes the view model's live data to toggle the progress bars, show errors, fill
 * in the code and restart the countdown. When the countdown runs out, the code field is locked and
 * resend is unlocked. On success, a fragment result is set under the key matching the action kind
 * and the back stack is popped, so the caller must listen with that same key.
 */
package uz.maroqand.asakamobile.ui.deposit.confirm_deposit_action

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import java.text.SimpleDateFormat
import java.util.Locale
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.FragmentConfirmDepositActionBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.deposit.DepositActivity
import uz.maroqand.asakamobile.ui.review.StartAppReviewCommand
import uz.maroqand.asakamobile.util.InsetsUtils
import uz.maroqand.asakamobile.util.ViewUtils

class ConfirmDepositActionFragment :
    BaseFragment<FragmentConfirmDepositActionBinding, ConfirmDepositActionViewModel>(
        FragmentConfirmDepositActionBinding::inflate,
        ConfirmDepositActionViewModel::class.java
    ) {

    /**
     * Formats the remaining millisecond count from the countdown, showing only its minute and
     * second fields.
     */
    private val timeFormat = SimpleDateFormat("mm:ss", Locale.getDefault())
    /**
     * The single running countdown, kept so that a restart or onDestroy can cancel it. It is null
     * until the view model first asks for a restart.
     */
    private var timer: CountDownTimer? = null

    companion object {
        /**
         * Boolean entry in the result bundle. It is only ever set to true, because results are
         * sent on success only.
         */
        const val KEY_IS_CONFIRM_SUCCESS = "KEY_IS_CONFIRM_SUCCESS"

        /**
         * Request keys for setFragmentResult, one per action kind. The screen that opened this one
         * must register under the matching key.
         */
        const val CONFIRM_OPEN_DEPOSIT = "CONFIRM_OPEN_DEPOSIT"
        const val CONFIRM_REFILL_DEPOSIT = "CONFIRM_REFILL_DEPOSIT"
        const val CONFIRM_WITHDRAW_DEPOSIT = "CONFIRM_WITHDRAW_DEPOSIT"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {
            // Lazy navArgs delegate, read once here to hand every argument to the view model.
            val args by navArgs<ConfirmDepositActionFragmentArgs>()
            setActionType(args.actionType)
            setConfirmId(args.confirmId)
            setExpiryTime(args.expiresIn)
            setPhoneNumber(args.smsPhone)
            setPinCode(args.pinCode)
            setUserAccountId(args.userAccountId)
            setUserAccountType(args.userAccountType)
            setUserDepositId(args.userDepositId)
            setAmount(args.amount)
            setEmpCode(args.empCode)

            // Called after all the setters, so setup can rely on every argument already being
            // present.
            setup()
        }

        binding.btnToolbarBack.setOnClickListener {
            activity?.finish()
        }

        binding.btnResend.setOnClickListener {
            viewModel.onSendAgainClicked()
        }

        binding.etSmsCode.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Sends the whole current text on each change, not just the edited part.
                    viewModel.onSmsCodeTextChanged(s.toString())
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
        )

        initViewModel()
    }

    private fun initViewModel() {
        viewModel.apply {

            // The emitted pair is split into the phone shown to the user and the action type
            // placed into the title string.
            initLiveData(setupComponents) { (phone, actionType) ->
                binding.tvPhone.text = phone
                binding.tvTitleLoginSms.text = getString(R.string.title_confirm_sms, actionType)
            }
            initLiveData(restartTimer) { expirationTime ->
                restartTimer(expirationTime)
            }
            // Both progress observers lock the code field and resend while a request runs, and
            // hide the countdown text.
            initLiveData(setVisibleConfirmProgress) { visible ->
                binding.progressBarSmsCode.isVisible = visible
                binding.etSmsCode.isEnabled = !visible
                binding.btnResend.isEnabled = !visible
                binding.tvTime.isGone = visible
            }
            initLiveData(setVisibleLoginProgress) { visible ->
                binding.progressBarLogin.isVisible = visible
                binding.etSmsCode.isEnabled = !visible
                binding.btnResend.isEnabled = !visible
                binding.tvTime.isGone = visible
            }
            // setText fires the watcher above, so the view model receives this value back through
            // onSmsCodeTextChanged.
            initLiveData(setTextSmsCode) { sms ->
                binding.etSmsCode.setText(sms)
            }

            initLiveData(showProgressDialog) {
                // The callback given here finishes the whole host activity, not just this
                // fragment.
                showBaseProgress(it) {
                    activity?.finish()
                }
            }
            initLiveData(showError) { message ->
                showBaseError(message, buttonTextId = R.string.action_close) {}
            }
            initLiveData(showErrorId) { message ->
                showBaseError(messageId = message) {}
            }
            // Only a true value sets a result and pops, so a false emission does nothing.
            initLiveData(navigateBackWithSuccessOpen) { isSuccess ->
                if (isSuccess) {
                    setFragmentResult(
                        CONFIRM_OPEN_DEPOSIT,
                        bundleOf(
                            KEY_IS_CONFIRM_SUCCESS to true,
                        )
                    )
                    findNavController().popBackStack()
                }
            }
            initLiveData(navigateBackWithSuccessWithdrawal) { isSuccess ->
                if (isSuccess) {
                    setFragmentResult(
                        CONFIRM_WITHDRAW_DEPOSIT,
                        bundleOf(
                            KEY_IS_CONFIRM_SUCCESS to true,
                        )
                    )
                    findNavController().popBackStack()
                }
            }
            initLiveData(navigateBackWithSuccessRefill) { isSuccess ->
                if (isSuccess) {
                    setFragmentResult(
                        CONFIRM_REFILL_DEPOSIT,
                        bundleOf(
                            KEY_IS_CONFIRM_SUCCESS to true,
                        )
                    )
                    findNavController().popBackStack()
                }
            }
            initLiveData(startAppReview) { shouldStart ->
                if (shouldStart) {
                    // Once the review flow reports back, the view model is told so it can continue
                    // its own flow.
                    StartAppReviewCommand().execute(requireActivity()) {
                        viewModel.onReviewCompleted()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? DepositActivity)?.let { InsetsUtils.setLightStatusBar(it, false) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks so they stop touching the binding after the fragment is destroyed.
        timer?.cancel()
    }

    private fun restartTimer(expirationTime: Long) {
        binding.btnResend.isEnabled = false
        binding.etSmsCode.isEnabled = true
        ViewUtils.focusKeyboard(activity, binding.etSmsCode)
        // Cancels any earlier countdown first, so two timers never write the time text at once.
        timer?.cancel()
        // expirationTime is in seconds and is converted to milliseconds, with one tick per second.
        // For example, 120 gives 120000 ms, which counts down from 02:00.
        timer = object : CountDownTimer(expirationTime * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvTime.text = timeFormat.format(millisUntilFinished)
            }

            // On expiry the code can no longer be typed and only a resend, which restarts the
            // timer through the view model, makes input possible again.
            override fun onFinish() {
                timer?.cancel()
                binding.btnResend.isEnabled = true
                binding.etSmsCode.isEnabled = false
                ViewUtils.hideKeyboard(activity)
            }
        }.start()
    }


}

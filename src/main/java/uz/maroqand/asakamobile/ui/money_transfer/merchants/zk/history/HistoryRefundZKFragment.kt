/*
 * Shows the refund details of one transfer from history and lets the user confirm the refund
 * within a fifteen-minute window. onCreate hands the dataJson argument to the view model,
 * registers this fragment as navigator and error observer, then calls onFirstViewAttach.
 * onViewCreated wires the buttons and observes progress and data. Each data emission fills the
 * views and restarts a countdown toward a deadline kept on the fragment. A transfer click goes to
 * the view model, which may call back openSmsFragment.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.history

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.zk.HistoryRefundZkResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.HistoryZk
import uz.maroqand.asakamobile.databinding.FragmentHistoryRefundZkBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.navigateSafe

class HistoryRefundZKFragment : BaseFragment<FragmentHistoryRefundZkBinding, HistoryRefundZKViewModel>(
    FragmentHistoryRefundZkBinding::inflate, HistoryRefundZKViewModel::class.java
), HistoryRefundZKNavigation {

    private val args: HistoryRefundZKFragmentArgs by navArgs()
    private var mTimer: CountDownTimer? = null
    /**
     * Absolute deadline on the elapsedRealtime clock, where 0 means no countdown has started. It
     * lives on the fragment, not the view, so a rebuilt view resumes the same countdown instead of
     * getting a fresh 15 minutes.
     */
    private var mDeadline = 0L

    /**
     * Formats the remaining milliseconds as minutes and seconds only; the window never exceeds 15
     * minutes, so no hour field is shown.
     */
    private val mTimeFormat by lazy(LazyThreadSafetyMode.NONE) { SimpleDateFormat("mm:ss", Locale.getDefault()) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)
        viewModel.setup(args.dataJson)
        // Observed with the fragment as owner because no view exists yet in onCreate; dismissing
        // the error pops this screen.
        viewModel.showError.observe(this) { data ->
            showBaseError(
                msg = data.msg, btnClick = { findNavController().popBackStack() }, msgId = data.msgId
            )
        }
        viewModel.onFirstViewAttach()

    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the root by the status bar at the top and the navigation bar at the bottom, and
        // returns the insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val navigationBarsInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            binding.root.setPadding(
                0,
                systemBarsInsets.top,
                0,
                navigationBarsInsets.bottom
            )
            insets
        }

        binding.btnToolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.btnTransfer.setOnClickListener {
            viewModel.onTransferClicked()
        }

        initObserve()
    }

    override fun onDestroyView() {
        // Stopped here so ticks stop writing to a destroyed binding; onDestroy cancels again,
        // which does nothing if the timer was already cancelled.
        mTimer?.cancel()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        mTimer?.cancel()
    }

    @SuppressLint("SetTextI18n")
    private fun initObserve() {
        initLiveData(viewModel.setVisibleProgress) {
            showBaseProgress(it)
        }

        initLiveData(viewModel.setData) {
            setData(it.first, it.second)
        }
    }

    private fun setData(historyItem: HistoryZk, refundResponse: HistoryRefundZkResponse) {
        binding.apply {
            tvTransactionId.text = historyItem.transferId.toString()
            tvPhoneNumber.text = historyItem.receiverPhone
            tvName.text = historyItem.receiverLastName + " " + historyItem.receiverFirstName
            tvCountry.text = historyItem.destinationCountry + " " + historyItem.receiverCity
            tvTotalAmount.text = AppUtils.getFormattedBalance(refundResponse.refundAmount) + " " +
                    refundResponse.refundCurrency
            tvRefundedText.text =
                getString(R.string.text_refund, refundResponse.returnAccount.toString())
        }

        // Cancels any earlier timer so two never tick into the same view when data arrives again.
        mTimer?.cancel()
        // Set only once: 15 * 60 * 1000 = 900000 ms from now. If data arrives again 5 minutes
        // later, the new timer gets 900000 - 300000 = 600000 ms.
        if (mDeadline == 0L) mDeadline = SystemClock.elapsedRealtime() + 15 * 60 * 1000.toLong()
        mTimer = object : CountDownTimer(mDeadline - SystemClock.elapsedRealtime(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvTimer.text = mTimeFormat.format(millisUntilFinished)
            }

            override fun onFinish() {
                mTimer!!.cancel()
                // Once the window closes, the refund can no longer be sent from this screen.
                binding.btnTransfer.isEnabled = false
            }
        }.start()
    }

    /**
     * Called by the view model through the navigator set in onCreate; only dataJson and
     * isForRefund are passed on to the SMS screen.
     */
    override fun openSmsFragment(transferId: String, dataJson: String, isForRefund: Boolean) {
        findNavController().navigateSafe(
            HistoryRefundZKFragmentDirections.actionRefundFragmentToSmsFragment(
                dataJson,
                isForRefund
            )
        )
    }
}

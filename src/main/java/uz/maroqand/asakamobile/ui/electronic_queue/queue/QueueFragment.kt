/*
 * Shows one electronic-queue ticket: the navigation args go to QueueViewModel in onCreate, and the
 * fragment registers itself as the model's QueueNavigation navigator. In onViewCreated the ticket
 * number gets a gradient paint, then click listeners and LiveData observers are wired. The view
 * model emits either live queue data or a history record, and the matching observer fills the same
 * fields. The live path shows the waiting-count widgets and history button, and the history path
 * hides them. An emitted error shows a dialog that pops this screen on close.
 */
package uz.maroqand.asakamobile.ui.electronic_queue.queue

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import uz.maroqand.asakamobile.databinding.FragmentQueueBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment

class QueueFragment :
    BaseFragment<FragmentQueueBinding, QueueViewModel>(
        FragmentQueueBinding::inflate,
        QueueViewModel::class.java
    ),
    QueueNavigation {

    private val args: QueueFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, not onViewCreated, so the args reach the view model once per fragment
        // instance, before any view observers exist.
        viewModel.setup(args)
        viewModel.setNavigator(this)
        // Observed with the fragment as lifecycle owner; the dialog's close callback pops this
        // screen off the back stack.
        viewModel.showError.observe(this) { error ->
            showBaseError(error.msg, error.msgId) {
                findNavController().popBackStack()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Vertical gradient from y=0 to the text size in pixels, so it spans roughly one line of
        // the ticket number; CLAMP repeats the end colours outside that band.
        val linearGradient = LinearGradient(
            0f,
            0f,
            0f,
            binding.ticketNumber.textSize,
            intArrayOf(Color.parseColor("#F61E2E"), Color.parseColor("#920448")),
            null,
            Shader.TileMode.CLAMP
        )
        binding.ticketNumber.paint.shader = linearGradient
        initView()
        initObserve()
    }

    private fun initView(){
        binding.apply {
            btnToolbarBack.setOnClickListener {
                viewModel.onBack()
            }

            btnToolbarHistory.setOnClickListener {
                viewModel.openQueueHistory()
            }
        }
    }

    private fun initObserve(){
        initLiveData(viewModel.showProgressBar){
            showBaseProgress(it){}
        }
        // Live ticket: makes the history button and waiting-count row visible, since the history
        // observer below may have hidden them.
        initLiveData(viewModel.setQueueData){data ->
            binding.apply {
                btnToolbarHistory.visibility = View.VISIBLE
                tvWaitingQueue.visibility = View.VISIBLE
                waitingQueueNumber.visibility = View.VISIBLE
                view1.visibility = View.VISIBLE
                txtTitle.text = data.serviceName
                ticketNumber.text = data.ticketNumber
                serviceName.text = data.serviceName
                branchName.text = data.branchName
                waitingQueueNumber.text = data.customersWaitingInDefaultQueue.toString()
                // A null createdAt becomes 0 ms, which formats as the epoch in the device's time
                // zone.
                date.text = getFormatMilliSecondsToDate(data.createdAt?:0)
            }
        }
        // Past ticket: fills the same fields, but hides the history button and the waiting-count
        // widgets.
        initLiveData(viewModel.setQueueHistory){data ->
            binding.apply {
                btnToolbarHistory.visibility = View.GONE
                txtTitle.text = data.serviceName
                ticketNumber.text = data.ticketNumber
                serviceName.text = data.serviceName
                branchName.text = data.branchName
                date.text = getFormatMilliSecondsToDate(data.createdAt?:0)
                tvWaitingQueue.visibility = View.GONE
                waitingQueueNumber.visibility = View.GONE
                view1.visibility = View.GONE
            }
        }
    }

    /**
     * Formats epoch milliseconds in the default locale and time zone. For example, 86400000 under
     * UTC gives "02.01.1970 | 00:00".
     */
    private fun getFormatMilliSecondsToDate(milliseconds: Long): String{
        val formatter = SimpleDateFormat("dd.MM.yyyy | HH:mm", Locale.getDefault())
        return formatter.format(Date(milliseconds))
    }

    /**
     * QueueNavigation callback: removes this screen from the back stack.
     */
    override fun onBackClickListener() {
        findNavController().popBackStack()
    }

    /**
     * QueueNavigation callback: navigates by the action id that QueueFragmentDirections supplies.
     */
    override fun openHistoryQueue() {
        findNavController().navigate(QueueFragmentDirections.actionQueueFragmentToQueueHistoryFragment())
    }
}

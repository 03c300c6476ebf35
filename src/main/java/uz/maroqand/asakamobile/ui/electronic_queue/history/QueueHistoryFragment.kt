/*
 * Shows the user's electronic queue history as a list and opens a chosen entry on the queue
 * screen. In onCreate the fragment makes itself the view model's navigator and watches for errors.
 * In onViewCreated it binds the list adapter and observes the list and progress LiveData. Back
 * taps and item clicks go to the view model, which calls back into this fragment's navigation
 * methods to pop or navigate.
 */
package uz.maroqand.asakamobile.ui.electronic_queue.history

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue.QueueHistoryData
import uz.maroqand.asakamobile.databinding.FragmentQueueHistoryBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.electronic_queue.adapter.QueueHistoryAdapter

class QueueHistoryFragment : BaseFragment<FragmentQueueHistoryBinding, QueueHistoryViewModel>(
    FragmentQueueHistoryBinding::inflate, QueueHistoryViewModel::class.java
), QueueHistoryNavigation {

    private val queueHistoryAdapter: QueueHistoryAdapter by lazy { QueueHistoryAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here so that the view model's onBack and openItemHistory calls reach this fragment.
        viewModel.navigator = this
        // The lambda passed with each error pops this screen off the back stack, so a failed load
        // leads back to the previous screen.
        viewModel.showError.observe(this) {
            showBaseError(it.msg, it.msgId) { findNavController().popBackStack() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserve()
    }

    private fun initView() {
        binding.btnToolbarBack.setOnClickListener { viewModel.onBack() }
        binding.rvHistoryQueue.adapter = queueHistoryAdapter
        queueHistoryAdapter.setOnClickListener { viewModel.openItemHistory(it) }
    }

    private fun initObserve() {
        initLiveData(viewModel.setHistoryQueueList) {
            // An empty list shows the empty-state text instead of the list, and the adapter is
            // left untouched in that case.
            if (it.isEmpty()) {
                binding.rvHistoryQueue.visibility = View.GONE
                binding.tvEmpty.visibility = View.VISIBLE
            } else {
                binding.rvHistoryQueue.visibility = View.VISIBLE
                binding.tvEmpty.visibility = View.GONE
                queueHistoryAdapter.submitItems(it)
            }
        }

        initLiveData(viewModel.showProgressBar) { showBaseProgress(it) {} }
    }

    override fun onBackListener() {
        findNavController().popBackStack()
    }

    override fun openQueueHistory(queueHistoryData: QueueHistoryData) {
        // Passes -1 for both branch and service ids, the tapped history item, and true to mark the
        // queue screen as opened from history.
        findNavController().navigate(QueueHistoryFragmentDirections.actionQueueHistoryFragmentToQueueFragment(-1, -1, queueHistoryData,true))
    }
}

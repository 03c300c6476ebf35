/*
 * Shows the services offered by a branch's electronic queue and routes the user on from there.
 * onCreate hands the branch argument to the view model and registers this fragment as its
 * navigator. The view then binds the adapter and observes the title, service list and progress
 * LiveData. Clicks are forwarded to the view model, and the navigation callbacks here do the
 * actual moves with the nav controller.
 */
package uz.maroqand.asakamobile.ui.electronic_queue.services

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import uz.maroqand.asakamobile.databinding.FragmentQueueServicesBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.electronic_queue.adapter.ServiceQueueAdapter

class QueueServicesFragment :
    BaseFragment<FragmentQueueServicesBinding, QueueServicesViewModel>(
        FragmentQueueServicesBinding::inflate,
        QueueServicesViewModel::class.java
    ), QueueServicesNavigation {

    /**
     * The adapter is created lazily and held by the fragment, not the view, so the same instance
     * is reused when the view is recreated.
     */
    private val serviceQueueAdapter: ServiceQueueAdapter by lazy { ServiceQueueAdapter() }
    private val args: QueueServicesFragmentArgs by navArgs()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setup(args.branchQueue)
        viewModel.setNavigator(this)
        // This observer is registered in onCreate with the fragment as owner, so it is added once
        // per fragment instance, not once per view. The callback given to showBaseError pops this
        // screen off the back stack.
        viewModel.showError.observe(this) { data ->
            showBaseError(data.msg, data.msgId) {
                findNavController().popBackStack()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserve()
    }

    private fun initView() {
        // The adapter and click listeners are attached again on each view creation, because the
        // binding's views are new each time.
        binding.rvService.adapter = serviceQueueAdapter
        serviceQueueAdapter.setOnClickListener {
            viewModel.setOnItemClickService(it)
        }
        binding.btnToolbarBack.setOnClickListener {
            viewModel.onBackClicked()
        }
        binding.btnToolbarHistory.setOnClickListener {
            viewModel.openHistoryQueue()
        }
    }

    private fun initObserve() {
        viewModel.apply {
            initLiveData(setServiceTitle) { title ->
                binding.txtTitle.text = title
            }
            // An empty list hides the header and the list and shows the empty-state text. A
            // non-empty list shows them again and submits the items.
            initLiveData(setServiceQueue) { service ->
                if (service.isEmpty()) {
                    binding.tvService.visibility = View.GONE
                    binding.rvService.visibility = View.GONE
                    binding.tvEmpty.visibility = View.VISIBLE
                } else {
                    binding.tvService.visibility = View.VISIBLE
                    binding.rvService.visibility = View.VISIBLE
                    binding.tvEmpty.visibility = View.GONE
                    serviceQueueAdapter.submitItems(service)
                }
            }
            initLiveData(showProgressBar) { isVisible -> showBaseProgress(isVisible) { } }
        }
    }

    override fun onBackClickListener() {
        findNavController().popBackStack()
    }

    override fun openHistoryQueue() {
        findNavController().navigate(
            QueueServicesFragmentDirections.actionQueueServicesFragmentToQueueHistoryFragment()
        )
    }

    /**
     * This passes null history data and false for the history flag, so QueueViewModel.setup takes
     * its fetch branch and requests the ticket queue for these ids.
     */
    override fun openQueue(branchId: Long, serviceId: Long) {
        findNavController().navigate(
            QueueServicesFragmentDirections.actionQueueServicesFragmentToQueueFragment(
                branchId, serviceId, null, false
            )
        )
    }
}

/*
 * Shows the branch list loaded by QueueBranchesViewModel. Item clicks and toolbar buttons call
 * view-model methods, which call back into this fragment through QueueBranchesNavigation to
 * navigate or finish the activity. The fragment registers itself as navigator in onCreate, before
 * its view exists, so those callbacks have a target once onViewCreated wires the clicks. Branch
 * and progress data are bound through initLiveData, while errors close the whole activity.
 */
package uz.maroqand.asakamobile.ui.electronic_queue.branches

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue.BranchQueue
import uz.maroqand.asakamobile.databinding.FragmentBranchesBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.electronic_queue.adapter.BranchAdapter

class QueueBranchesFragment :
    BaseFragment<FragmentBranchesBinding, QueueBranchesViewModel>(FragmentBranchesBinding::inflate, QueueBranchesViewModel::class.java),
    QueueBranchesNavigation {

    /**
     * Built on first access in initView, which runs after the fragment is attached, so
     * requireContext does not throw there.
     */
    private val adapter by lazy { BranchAdapter(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)

        // Observed with the fragment rather than its view as owner, so it survives view
        // recreation; the callback given to showBaseError finishes the activity, not just this
        // screen.
        viewModel.showError.observe(this) {
            showBaseError(it.msg, it.msgId) {
                requireActivity().finish()
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initObserve()
    }

    private fun initView() {
        binding.rvBranches.adapter = adapter
        adapter.setOnClickListener {
            viewModel.openServicesByBranch(it)
        }
        binding.btnToolbarHistory.setOnClickListener {
            viewModel.setOnClickHistory()
        }
        binding.btnToolbarBack.setOnClickListener {
            viewModel.setOnBackClick()
        }

    }

    private fun initObserve() {
        viewModel.apply {
            initLiveData(initBranches) { list ->
                if (list.isEmpty()) {
                    binding.tvEmpty.visibility = View.VISIBLE
                    binding.rvBranches.visibility = View.GONE
                } else {
                    binding.tvEmpty.visibility = View.GONE
                    binding.rvBranches.visibility = View.VISIBLE
                    adapter.submitItems(list)
                }

            }

            initLiveData(viewModel.showProgressBar) {
                showBaseProgress(it) {}
            }
        }
    }

    override fun onClickHistory() {
        findNavController().navigate(QueueBranchesFragmentDirections.actionQueueBranchesFragmentToQueueHistoryFragment())
    }

    override fun onBackClickListener() {
        requireActivity().finish()
    }

    override fun openServicesQueueByBranch(branchQueue: BranchQueue) {
        findNavController().navigate(
            QueueBranchesFragmentDirections.actionQueueBranchesFragmentToQueueServicesFragment(
                branchQueue
            )
        )
    }


}

/*
 * Shows a list of operations supplied by ServiceHistoryViewModel and opens the service result
 * screen for a tapped entry. In onCreate the fragment registers itself as the view model's
 * navigator, observes errors, and asks the view model to load through onFirstViewAttach. The
 * progress and operation-list observers are attached only in onViewCreated, once the binding
 * exists.
 */
package uz.maroqand.asakamobile.ui.egov.history

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import uz.maroqand.asakamobile.data.api.model.core_json.egov.Operation
import uz.maroqand.asakamobile.databinding.FragmentServiceHistoryBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.egov.history.adapter.ServiceHistoryAdapter
import uz.maroqand.asakamobile.util.navigateSafe

class ServiceHistoryFragment :
  BaseFragment<FragmentServiceHistoryBinding, ServiceHistoryViewModel>(
    FragmentServiceHistoryBinding::inflate,
    ServiceHistoryViewModel::class.java
  ), ServiceHistoryNavigation {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel.navigator = this
    // Errors are observed with the fragment as lifecycle owner rather than its view, so they can
    // arrive before the view is created.
    viewModel.showError.observe(this) { showError(it.msg, it.msgId) }
    viewModel.onFirstViewAttach()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.viewRoundedContainer.insets()

    binding.btnToolbarBack.setOnClickListener {
      findNavController().popBackStack()
    }

    initObserve()
  }

  private fun initObserve() {
    initLiveData(viewModel.showProgressDialog) { showProgressDialog(it) }
    initLiveData(viewModel.initOperations) { initOperations(it) }
  }

  private fun showProgressDialog(show: Boolean) {
    // Dismissing the progress dialog finishes the whole hosting activity, not just this fragment.
    showBaseProgress(show) { requireActivity().finish() }
  }

  private fun showError(messageString: String?, messageResId: Int?) {
    showBaseError(messageString, messageResId) {}
  }

  private fun initOperations(operations: List<Operation>) {
    // The layout manager and adapter are replaced every time a new list is emitted.
    binding.rvServiceInfo.layoutManager = LinearLayoutManager(requireContext())
    binding.rvServiceInfo.adapter = ServiceHistoryAdapter(operations) {
      navigateSafe(
        findNavController(),
        ServiceHistoryFragmentDirections
          .actionToServiceResultFragment(it.fileId)
      )
    }

    // An empty list hides the RecyclerView entirely instead of showing an empty adapter.
    if (operations.isEmpty()) {
      binding.rvServiceInfo.visibility = View.GONE
    }
  }
}

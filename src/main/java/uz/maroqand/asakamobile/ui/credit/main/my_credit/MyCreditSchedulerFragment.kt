/*
 * Shows the repayment schedule of one user credit as a list. onCreate hands the navigation
 * argument's credit id to the view model, which starts loading at once, and observes errors and
 * back navigation for the fragment's whole lifetime. onViewCreated applies system-bar insets,
 * wires the back button and observes the schedule and loading state only while the view exists.
 * The progressDialog field is shared by the loading observer and onDestroyView, which dismisses
 * whatever dialog is still showing.
 */
package uz.maroqand.asakamobile.ui.credit.main.my_credit

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import uz.maroqand.asakamobile.databinding.FragmentMyCreditSchedulerBinding
import uz.maroqand.asakamobile.dialog.ProgressDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.credit.main.my_credit.adapter.DynamicSchedulerAdapter
import uz.maroqand.asakamobile.util.InsetsUtils

class MyCreditSchedulerFragment : BaseFragment<FragmentMyCreditSchedulerBinding, MyCreditSchedulerViewModel>(
    FragmentMyCreditSchedulerBinding::inflate, MyCreditSchedulerViewModel::class.java
) {
    /**
     * Null whenever no dialog is showing, so a false loading value that arrives without an earlier
     * true does nothing.
     */
    private var progressDialog: ProgressDialog? = null
    private val args: MyCreditSchedulerFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The request starts before any view exists, so loading and error values may be set first;
        // LiveData delivers the latest value once each observer becomes active.
        viewModel.setUserCreditId(args.userCreditId)
        initViewModelObservers()
    }

    private fun initViewModelObservers() {
        // Owned by the fragment rather than viewLifecycleOwner, so these two observers are
        // registered once per onCreate and survive view recreation.
        viewModel.showErrorLiveData.observe(this) { data ->
            showBaseError(data.msg, data.msgId) {}
        }

        viewModel.navigateBackLiveData.observe(this) {
            findNavController().popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The status bar height pads the top of the content view and the navigation bar height
        // pads the bottom of the root. The insets are returned so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
            val insetsCompat = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            val navBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())

            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, navBarInsets.bottom)

            binding.viewContent.setPadding(
                binding.viewContent.paddingLeft,
                insetsCompat.top,
                binding.viewContent.paddingRight,
                binding.viewContent.paddingBottom
            )
            windowInsets
        }

        binding.btnToolbarBack.setOnClickListener {
            viewModel.onBackClicked()
        }
        initObserve()
    }

    private fun initObserve() {
        // Each emission builds a new layout manager and adapter from a mutable copy of the list.
        viewModel.setSchedulesLiveData.observe(viewLifecycleOwner) { schedulers ->
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.adapter = DynamicSchedulerAdapter(schedulers.toMutableList())
        }

        viewModel.showProgressDialogLiveData.observe(viewLifecycleOwner) { visible ->
            if (visible) {
                progressDialog = ProgressDialog.Builder(requireContext()).show()
            } else if (progressDialog != null) {
                // The reference is cleared right after the delayed dismiss is scheduled, so a
                // following true creates a new dialog instead of reusing the closing one.
                progressDialog!!.dismissWithDelay(300)
                progressDialog = null
            }
        }
    }

    override fun onDestroyView() {
        // Dismisses at once so the dialog does not outlive the view it was shown over.
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the status bar style is set again after returning from another
        // screen.
        InsetsUtils.setLightStatusBar(requireActivity(), false)
    }
}

/*
 * Lists the user's credit applications supplied by CreditAppHistoryViewModel and mirrors its
 * progress and error LiveData on screen. Errors are observed once per fragment in onCreate. The
 * list and progress observers are tied to viewLifecycleOwner, so they are registered again each
 * time the view is recreated. The root view is padded to clear the system bars.
 */
package uz.maroqand.asakamobile.ui.credit.main.credit_application

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import uz.maroqand.asakamobile.databinding.FragmentCreditAppHistoryBinding
import uz.maroqand.asakamobile.dialog.ProgressDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.credit.main.credit_application.adapter.CreditApplicationsAdapter
import uz.maroqand.asakamobile.util.InsetsUtils

class CreditAppHistoryFragment :
    BaseFragment<FragmentCreditAppHistoryBinding, CreditAppHistoryViewModel>(
        FragmentCreditAppHistoryBinding::inflate, CreditAppHistoryViewModel::class.java
    ) {

    private var adapter: CreditApplicationsAdapter? = null
    private var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment itself is the lifecycle owner here, so this observer outlives view
        // recreation and is registered only once. The trailing block passed to showBaseError is
        // empty.
        viewModel.showError.observe(this) { data ->
            showBaseError(data.msg, data.msgId) {
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the top and bottom padding are replaced; the existing left and right padding are
        // kept. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            // Apply the correct padding based on the insets
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navigationBarHeight =
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            // Pad the root by the status and navigation bar heights
            binding.root.setPadding(
                binding.root.paddingLeft,
                statusBarHeight,
                binding.root.paddingRight,
                navigationBarHeight
            )

            insets
        }

        binding.btnToolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // A new adapter is built each time the view is created, so a recreated view never keeps
        // the previous view's adapter.
        adapter = CreditApplicationsAdapter(requireContext())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // LiveData replays its latest value to a new observer, so a recreated view shows the list
        // at once without reloading it.
        viewModel.setApplicationsLiveData.observe(viewLifecycleOwner) { applications ->
            adapter?.updateList(applications)
        }

        viewModel.showProgressDialogLiveData.observe(viewLifecycleOwner) { value ->
            if (value) {
                // Each true value builds a new dialog. Pressing back on the dialog leaves this
                // screen.
                progressDialog = ProgressDialog.Builder(requireContext())
                    .setOnBackClickListener {
                        findNavController().popBackStack()
                    }
                    .show()
            } else {
                progressDialog?.dismiss()
                // The reference is cleared after dismissing, so a repeated false value does
                // nothing.
                progressDialog = null
            }
        }
    }

    override fun onResume() {
        super.onResume()
        InsetsUtils.setLightStatusBar(requireActivity(), false)
    }
}

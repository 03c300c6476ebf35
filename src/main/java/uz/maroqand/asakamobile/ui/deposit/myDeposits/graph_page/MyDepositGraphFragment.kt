/*
 * Screen that lists the payment schedule of one deposit, chosen by the depositId and currencyCode
 * navigation arguments. The view model is set up with the deposit id in onCreate, before any view
 * exists. Each list it later publishes through setGraph goes into the GraphAdapter built in
 * onViewCreated. Progress and error states from the view model go to the base class's dialogs, and
 * both the back button and the progress callback pop the navigation back stack. onResume changes
 * the status bar appearance only when the host is DepositActivity.
 */
package uz.maroqand.asakamobile.ui.deposit.myDeposits.graph_page

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import uz.maroqand.asakamobile.data.api.model.UserDepositPaymentSchedulerResponse.DepositPaymentSchedule
import uz.maroqand.asakamobile.databinding.FragmentMyDepositGraphBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.deposit.DepositActivity
import uz.maroqand.asakamobile.util.InsetsUtils

class MyDepositGraphFragment :
    BaseFragment<FragmentMyDepositGraphBinding, MyDepositGraphViewModel>(
        FragmentMyDepositGraphBinding::inflate,
        MyDepositGraphViewModel::class.java
    ) {

    val args: MyDepositGraphFragmentArgs by navArgs()

    private var adapter: GraphAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate, which runs once per fragment instance, rather than in onViewCreated,
        // which can run again when the view is recreated.
        viewModel.setup(args.depositId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keep content clear of the status bar and navigation bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.containerToInsets) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            val insetsNavigation = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            binding.containerToInsets.updatePadding(
                top = insets.top,
                bottom = insetsNavigation.bottom,
            )
            // Returned unconsumed so child views still receive the same insets.
            windowInsets
        }

        // Built here because it needs the context and the currency code from the arguments, and a
        // fresh adapter goes with each new view.
        adapter = GraphAdapter(requireContext(), args.currencyCode)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        binding.btnToolbarBack.setOnClickListener { findNavController().popBackStack() }

        // Called after the adapter is attached, so lists delivered to setGraph have a place to go.
        initViewModel()
    }

    private fun initViewModel() {
        initLiveData(viewModel.setGraph, ::setGraph)
        initLiveData(viewModel.showProgressDialog) {
            // The callback passed with the progress state leaves this screen by popping the back
            // stack.
            showBaseProgress(it) { findNavController().popBackStack() }
        }
        initLiveData(viewModel.showError) {
            // The empty callback adds no action of its own after the error is shown.
            showBaseError(message = it) {}
        }
        initLiveData(viewModel.showErrorId) {
            showBaseError(errorId = it) {}
        }
    }
    override fun onResume() {
        super.onResume()
        val activity = activity
        if (activity is DepositActivity) {
            // Applied again on every resume, and a host other than DepositActivity is left
            // unchanged.
            InsetsUtils.setLightStatusBar(activity, false)
        }
    }


    private fun setGraph(list: List<DepositPaymentSchedule>) {
        adapter?.setItems(list)
    }
}

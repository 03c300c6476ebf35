/*
 * Shows the agro insurance category list and sends the user on from it. In onCreate the fragment
 * passes the maximum amount from its arguments to the view model, subscribes to the view model's
 * two navigation events, and asks it to build the category list. In onViewCreated it wires up the
 * buttons and the list, then starts feeding category data into the adapter. A tap on a category
 * goes to the view model, which decides whether to emit the OSAGO event, and the fragment turns
 * that event into navigation that carries the amount.
 */
package uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.category

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import uz.maroqand.asakamobile.databinding.FragmentUzAgroInsuranceCategoryBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.adapter.UzAgroInsuranceCategoryAdapter

class UzAgroInsuranceCategoryFragment :
    BaseFragment<FragmentUzAgroInsuranceCategoryBinding, UzAgroInsuranceCategoryViewModel>(
        FragmentUzAgroInsuranceCategoryBinding::inflate, UzAgroInsuranceCategoryViewModel::class.java
    ) {

    /**
     * Lazy because requireContext() works only once the fragment is attached; it is first touched
     * in initView.
     */
    private val adapter by lazy { UzAgroInsuranceCategoryAdapter(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, setup is skipped; with arguments but no such key, getLong returns 0.
        // Either way the view model's limit stays 0.
        arguments?.let {
            viewModel.setup (
                it.getLong(
                    "EXTRA_AMOUNT_LIMIT_MAX"
                )
            )
        }
        // Observed with the fragment itself as owner, not the view lifecycle, so these
        // subscriptions are made once per fragment instance.
        viewModel.openHistoryFragment.observe(this) {
            openHistory()
        }
        viewModel.startOsagoInsurance.observe(this) {
            startOsagoInsurance(it)
        }
        viewModel.onFirstViewAttach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserve()
    }

    private fun initObserve() {
        initLiveData(viewModel.initInsuranceCategory) {
            adapter.submitItems(it)
        }
    }

    private fun initView() {
        binding.btnBack.setOnClickListener {
            // Back closes the whole host activity instead of popping the navigation stack.
            requireActivity().finish()
        }

        binding.rvCategoryInsurance.adapter = adapter
        adapter.setOnClickListener {
            viewModel.onClickItem(it)
        }
        binding.btnHistory.setOnClickListener {
            viewModel.openHistoryFragment()
        }
    }

    private fun openHistory() {
        findNavController().navigate(
            UzAgroInsuranceCategoryFragmentDirections.actionUzAgroInsuranceCategoryFragmentToUzAgroInsuranceHistoryFragment()
        )
    }

    private fun startOsagoInsurance(amount: Long) {
        findNavController().navigate(
            UzAgroInsuranceCategoryFragmentDirections.actionUzAgroInsuranceCategoryFragmentToInsuranceOsagoPreparationFragment(amount)
        )
    }
}

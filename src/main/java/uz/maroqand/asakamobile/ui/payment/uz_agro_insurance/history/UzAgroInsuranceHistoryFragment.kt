/*
 * Shows insurance history records as a list, or an empty-state text when there are none, and opens
 * a PDF screen for a tapped record. onCreate observes the view model's error and PDF events with
 * the fragment as owner and starts the single load. onViewCreated binds the adapter, back button
 * and the history and progress observers. A row tap sends a URL to the view model, whose openPdf
 * LiveData returns it here to navigate.
 */
package uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.history

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import uz.maroqand.asakamobile.databinding.FragmentUzAgroInsuranceHistoryBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.adapter.UzAgroInsuranceHistoryAdapter

class UzAgroInsuranceHistoryFragment :
    BaseFragment<FragmentUzAgroInsuranceHistoryBinding, UzAgroInsuranceHistoryViewModel>(
        FragmentUzAgroInsuranceHistoryBinding::inflate,
        UzAgroInsuranceHistoryViewModel::class.java
    ) {

    /**
     * Lazy because requireContext throws until the fragment is attached; the first access is in
     * initView.
     */
    private val adapter by lazy { UzAgroInsuranceHistoryAdapter(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lambda given with the error pops this screen, so a failed load does not leave an
        // empty list open.
        viewModel.showError.observe(this) {
            showBaseError(it.msg, it.msgId) {
                findNavController().popBackStack()
            }
        }

        viewModel.openPdf.observe(this) { data ->
            startOpenPdfHistoryFragment(data)
        }

        // Called in onCreate, not onViewCreated, so returning from the PDF screen, which rebuilds
        // only the view, does not fetch again.
        viewModel.onFirstViewAttach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initObserve()
    }

    private fun initView() {
        binding.apply {
            rvInsuranceHistory.adapter = adapter

            adapter.setOnClickListener { data ->
                viewModel.openPdf(data)
            }

            btnBack.setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    private fun initObserve() {
        viewModel.apply {
            // An empty list only hides the RecyclerView; the adapter keeps whatever items it held
            // before.
            initLiveData(insuranceHistory) { insuranceHistory ->
                if (insuranceHistory.isEmpty()) {
                    binding.tvEmpty.visibility = View.VISIBLE
                    binding.rvInsuranceHistory.visibility = View.GONE
                } else {
                    binding.tvEmpty.visibility = View.GONE
                    binding.rvInsuranceHistory.visibility = View.VISIBLE
                    adapter.updateList(insuranceHistory)
                }
            }
            initLiveData(showProgress) { isShow ->
                showBaseProgress(isShow)
            }
        }
    }

    /**
     * The url becomes the action's only argument.
     */
    private fun startOpenPdfHistoryFragment(url: String) {
        findNavController().navigate(
            UzAgroInsuranceHistoryFragmentDirections.actionUzAgroInsuranceHistoryFragmentToUzAgroInsurancePdfHistoryFragment(
                url
            )
        )
    }
}

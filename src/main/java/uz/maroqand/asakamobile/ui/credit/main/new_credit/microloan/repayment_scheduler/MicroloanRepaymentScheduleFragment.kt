/*
 * Shows a microloan repayment schedule as a list. In onCreate, the navigation arguments are copied
 * into the view model, loading starts with onFirstViewAttach, and errors are observed. In
 * onViewCreated, insets are applied and the progress and schedule LiveData are observed. Each
 * schedule emission fills the RecyclerView.
 */
package uz.maroqand.asakamobile.ui.credit.main.new_credit.microloan.repayment_scheduler

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import uz.maroqand.asakamobile.data.api.model.ResultItem
import uz.maroqand.asakamobile.databinding.FragmentMicroloanRepaymentSchedulerBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.credit.main.new_credit.microloan.repayment_scheduler.adapter.MicroloanRepaymentSchedulerAdapter

class MicroloanRepaymentScheduleFragment : BaseFragment<FragmentMicroloanRepaymentSchedulerBinding, MicroloanRepaymentScheduleViewModel>(
    FragmentMicroloanRepaymentSchedulerBinding::inflate,
    MicroloanRepaymentScheduleViewModel::class.java
) {

    private val args: MicroloanRepaymentScheduleFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are set before onFirstViewAttach so the view model has them when it
        // starts. Because this runs in onCreate, a new view alone does not repeat it.
        viewModel.apply {
            dayOfMonth = args.dayOfMonth
            amount = args.amount
            paymentType = args.paymentType
            term = args.term
            percent = args.percent
            setCreditType(args.creditType)
            gracePeriod = args.gracePeriod
            onFirstViewAttach()
            // This observer uses the fragment as its owner, so it stays active while the view is
            // destroyed and recreated.
            showErrorLiveData.observe(this@MicroloanRepaymentScheduleFragment) { msg ->
                showBaseError(
                    msg.msg, msg.msgId,
                    onOkButton = {}
                )
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            binding.root.updatePadding(
                top = top,
                bottom = bottom
            )

            // Keep the content above the keyboard when it is shown
            val imeBottom = if (insets.isVisible(WindowInsetsCompat.Type.ime()))
                // The root is already padded by the navigation bar, so that height is subtracted:
                // an IME bottom of 900 with a 48 bar gives 852.
                insets.getInsets(WindowInsetsCompat.Type.ime()).bottom - bottom else 0
            binding.viewRoundedContainer.setPadding(0, 0, 0, imeBottom)

            // The same insets are returned, so the listener does not consume them.
            insets
        }

        binding.btnToolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }

        initObserve()
    }

    private fun initObserve() {
        // These observers are tied to viewLifecycleOwner, so they detach when the view is
        // destroyed.
        viewModel.showProgressDialogLiveData.observe(viewLifecycleOwner) { isShowProgress ->
            showProgressDialog(isShowProgress)
        }

        viewModel.initSchedulePaymentLiveData.observe(viewLifecycleOwner) { result ->
            initSchedulePayment(result)
        }
    }

    private fun showProgressDialog(isShow: Boolean) {
        // Pressing back while progress is shown leaves this screen.
        showBaseProgress(isShow,
            onBackPressed = {
                findNavController().popBackStack()
            }
        )
    }

    private fun initSchedulePayment(result: List<ResultItem>) {
        binding.rvPayments.apply {
            layoutManager = LinearLayoutManager(requireContext())

            // Each emission builds a new adapter, so it replaces the whole list.
            adapter = MicroloanRepaymentSchedulerAdapter(result)
        }
    }

}

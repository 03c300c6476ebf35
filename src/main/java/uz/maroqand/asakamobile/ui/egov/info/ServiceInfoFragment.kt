/*
 * Shows the details of one service, taken from navigation arguments, and starts the next step for
 * that merchant. onCreate connects this fragment to the view model as its navigator, passes in the
 * merchant id, observes errors and the OneID request, and then starts loading. onViewCreated fills
 * the text fields from the arguments and observes the progress and button state. The Next button
 * defers to the view model, which reaches back through startServiceInputFragment or by emitting a
 * merchant id to openOneIdDialog.
 */
package uz.maroqand.asakamobile.ui.egov.info

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.FragmentServiceInfoBinding
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialogNew
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.navigateSafe

class ServiceInfoFragment : BaseFragment<FragmentServiceInfoBinding, ServiceInfoViewModel>(
    FragmentServiceInfoBinding::inflate, ServiceInfoViewModel::class.java
), ServiceInfoNavigation {

    private val args: ServiceInfoFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The navigator and merchant id are set before onFirstViewAttach, so the view model has
        // both when loading starts.
        viewModel.navigator = this
        viewModel.setupMerchantId(args.merchantId)

        // These observers use the fragment, not its view, as owner, so they are registered once
        // per fragment instance and survive view recreation.
        viewModel.showError.observe(this) { showError(it.msg, it.msgId) }
        viewModel.openOneIdDialog.observe(this) { openOneIdDialog(it) }

        // Called in onCreate, so loading runs once per fragment instance, not each time the view
        // is rebuilt after returning from the back stack.
        viewModel.onFirstViewAttach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        insets(binding.viewRoundedContainer)

        binding.btnToolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.btnNext.setOnClickListener {
            viewModel.onNextBtnClicked()
        }

        binding.tvName.text = args.name
        binding.tvOrgName.text = args.orgName
        binding.tvContact.text = args.contact
        binding.tvTerm.text = args.term
        binding.tvPrice.text = args.price


        initObserve()
    }

    private fun initObserve() = with(viewModel) {

        initLiveData(showProgressDialog) { showProgressDialog(it) }

        // The emitted value is ignored, so any emission, even false, enables the button; nothing
        // here disables it again.
        initLiveData(enableNextBtn) { enableNextBtn() }
    }

    private fun showProgressDialog(show: Boolean) {
        // The callback given to showBaseProgress finishes the whole host activity rather than just
        // leaving this fragment.
        showBaseProgress(show) { requireActivity().finish() }
    }

    private fun showError(msg: String?, msgId: Int?) {
        // An empty callback is passed, so no follow-up action is tied to the error.
        showBaseError(msg = msg, msgId = msgId) {}
    }

    private fun enableNextBtn() {
        binding.btnNext.isEnabled = true
    }

    override fun startServiceInputFragment(merchantId: Int) {
        val directions =
            ServiceInfoFragmentDirections.actionToServiceInputFragment(merchantId)
        findNavController().navigateSafe(directions)
    }

    /**
     * The positive button dismisses the dialog and opens OneID authentication with the same
     * merchant id the view model emitted.
     */
    private fun openOneIdDialog(merchantId: Int) {
        AlertDialogNew.Builder(requireContext())
            .setIcon(R.drawable.ic_one_id)
            .setDialogTitle(R.string.msg_non_identified)
            .setMessage(R.string.msg_non_identified)
            .setPositiveButton(R.string.action_pass_identification) {
                it.dismiss()
                val directions =
                    ServiceInfoFragmentDirections.actionToOneIDAuth(merchantId)
                findNavController().navigateSafe(directions)
            }.show()
    }
}

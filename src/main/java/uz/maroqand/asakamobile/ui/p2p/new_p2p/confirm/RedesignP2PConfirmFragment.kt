/*
 * Shows the confirmation screen for a card-to-card transfer request that arrives as a navigation
 * argument, and reacts to the view model's outcome. In onCreate the request goes to the view model
 * and the fragment registers itself as the navigator. The fragment then observes errors and
 * success results for its whole lifetime. The Next button hands control to the view model. That
 * path ends either in onP2PConfirm, which opens the SMS code step, or in a transaction id, which
 * opens NewChequeActivity. An OK result from that activity flags the p2p_root entry and pops back
 * to it.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.confirm

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.FragmentRedesignP2pConfirmBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.cheque.new_cheque.NewChequeActivity
import uz.maroqand.asakamobile.ui.p2p.new_p2p.main.P2PRequest
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.navigateSafe

class RedesignP2PConfirmFragment :
    BaseFragment<FragmentRedesignP2pConfirmBinding, RedesignP2PConfirmViewModel>(
        FragmentRedesignP2pConfirmBinding::inflate, RedesignP2PConfirmViewModel::class.java
    ), RedesignP2PConfirmNavigation {
    private val args: RedesignP2PConfirmFragmentArgs by navArgs()

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * fragment is created. Any result other than RESULT_OK leaves the user on this screen.
     */
    private var startForResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // getBackStackEntry throws IllegalArgumentException when p2p_root is not on the back
            // stack. The flag is written before the pop so the p2p_root screen can read it as soon
            // as it resumes.
            val navBackStackEntry = findNavController().getBackStackEntry(R.id.p2p_root)
            navBackStackEntry.savedStateHandle["key"] = true
            // With inclusive set to false, p2p_root stays and every destination above it is
            // removed, including this one.
            findNavController().popBackStack(R.id.p2p_root, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both assignments happen before onFirstViewAttach, so the view model already has its
        // navigator and request when that call runs.
        viewModel.navigator = this
        viewModel.setupP2PRequest(args.p2pRequest)

        // These observers are bound to the fragment, not its view, so they are set up once per
        // fragment instance and are not repeated when the view is recreated.
        viewModel.showError.observe(this) { msgData ->
            showError(msgData.msg, msgData.msgId)
        }
        viewModel.onP2PSuccess.observe(this) {
            onP2PSuccess(it)
        }

        viewModel.onFirstViewAttach()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        insets(binding.viewRoundedContainer)
        binding.btnToolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }
        // The button is disabled at once so repeated taps cannot submit twice. Only the
        // enableButton LiveData or this handler changes it afterwards.
        binding.btnNext.setOnClickListener {
            enableButton(false)
            viewModel.onNextBtnClicked()
        }

        initObserve()
    }

    /**
     * These observers touch binding views, so they are attached here, after the view exists,
     * unlike the ones in onCreate.
     */
    private fun initObserve() {
        initLiveData(viewModel.showProgressDialog) { showProgressDialog(it) }
        initLiveData(viewModel.initReceiverData) { initReceiverData(it) }
        initLiveData(viewModel.enableButton) { enableButton(it) }
    }

    private fun showError(msg: String?, msgId: Int?) {
        // The empty callback means nothing extra happens once the error has been shown.
        showBaseError(msg, msgId) {
        }
    }

    private fun showProgressDialog(it: Boolean) {
        // This callback finishes the whole host activity, not only this fragment.
        showBaseProgress(it) {
            requireActivity().finish()
        }
    }

    private fun initReceiverData(p2PRequest: P2PRequest) {
        binding.tvReceiverName.text = p2PRequest.receiverCardHolderName
        binding.tvReceiverCardNumber.text = p2PRequest.receiverCardNumberForUI
        // All three amounts use the same currency and formatting.
        binding.tvCommissionAmount.text = AppUtils.getFormattedBalance(
            requireContext(),
            p2PRequest.totalCommissionAmount,
            p2PRequest.commonCurrency,
            hideBalance = false
        )
        binding.tvAmountToReceive.text = AppUtils.getFormattedBalance(
            requireContext(),
            p2PRequest.amount,
            p2PRequest.commonCurrency,
            hideBalance = false
        )
        binding.tvTotalAmount.text = AppUtils.getFormattedBalance(
            requireContext(),
            p2PRequest.totalAmount,
            p2PRequest.commonCurrency,
            hideBalance = false
        )
    }

    /**
     * The extras tell NewChequeActivity which transaction to show and what its button should do.
     * The reply comes back through startForResult.
     */
    private fun onP2PSuccess(transactionId: Long) {
        val intent = Intent(context, NewChequeActivity::class.java)
        intent.putExtra("TRANSACTION_ID", transactionId)
        intent.putExtra(
            "EXTRA_TRANSACTION_TYPE", "KEY_TRX"
        )
        intent.putExtra(
            "EXTRA_CHEQUE_BTN_ACTION",
            NewChequeActivity.actionToMain
        )
        intent.putExtra(
            "EXTRA_CHEQUE_AUTOP2P_ACTION", true
        )
        startForResult.launch(intent)
    }

    override fun onP2PConfirm(p2pRequest: P2PRequest) {
        val action = RedesignP2PConfirmFragmentDirections.actionToSmsCode(p2pRequest)
        // navigateSafe is used instead of navigate for the SMS code step.
        findNavController().navigateSafe(action)
    }


    private fun enableButton(enable: Boolean) {
        binding.btnNext.isEnabled = enable
    }
}

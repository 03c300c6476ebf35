/*
 * Shows the account details of a chosen payment and lets the user go on to payment preferences.
 * onCreate hands the navigation argument's Payment to the view model, subscribes to error and
 * navigation events, and then calls onFirstViewAttach. onViewCreated wires the buttons and binds
 * the view model's streams to the views, so this fragment only renders and forwards taps. When the
 * view model emits a payment to navigate with, the fragment builds a bundle, adding the
 * home-service action and home id if the activity's intent carries them.
 */
package uz.maroqand.asakamobile.ui.favorite.account_info

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.AccountParam
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.databinding.FragmentFavoriteAccountInfoBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.ViewUtils
import uz.maroqand.asakamobile.widget.adapter.PaymentAccountInfoAdapter

class AccountInfoFragment :
    BaseFragment<FragmentFavoriteAccountInfoBinding, AccountInfoViewModel>(
        FragmentFavoriteAccountInfoBinding::inflate,
        AccountInfoViewModel::class.java
    ) {

    private val args by navArgs<AccountInfoFragmentArgs>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The payment is set before onFirstViewAttach runs at the end of onCreate, so that call
        // already has it.
        viewModel.setPayment(args.ARGPAYMENT)

        // Observed with the fragment, not its view, as owner; dismissing the error leaves this
        // screen by popping the back stack.
        viewModel.showError.observe(this) {
            showBaseError(it.msg, it.msgId) {
                findNavController().popBackStack()
            }
        }

        // Acts once, not again when a recreated fragment is returned to.
        viewModel.navigateToPaymentPrefs.observeEvent(savedInstanceState) {
            navigateToPaymentPrefs(it)
        }

        // Called last, after the payment is set and both event observers are registered.
        viewModel.onFirstViewAttach()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.btnClose.setOnClickListener {
            // Close ends the whole host activity, not just this screen.
            requireActivity().finish()
        }
        binding.btnNext.setOnClickListener {
            viewModel.onNextClicked()
        }

        // Registered here and not in onCreate because every handler touches the view binding,
        // which exists only once the view is created.
        initObserve()

    }


    private fun initObserve() {

        initLiveData(viewModel.setMerchantInfo) {
            setMerchantInfo(it.first, it.second)
        }

        initLiveData(viewModel.setVisibleClose) {
            // isInvisible keeps the button's layout space when it is hidden, unlike isGone.
            binding.btnClose.isInvisible = !it
        }

        initLiveData(viewModel.setEnableNextButton) {
            binding.btnNext.isEnabled = it
        }

        initLiveData(viewModel.setBalance) {
            setBalance(it.first,it.second)
        }

        initLiveData(viewModel.setInfo) {
            setInfo(it)
        }

        initLiveData(viewModel.showProgressBar) {
            showBaseProgress(it)
        }
    }

    private fun setMerchantInfo(merchantName: String, merchantLogo: String) {
        binding.tvMerchantName.text = merchantName

        Glide.with(requireContext())
            .load(merchantLogo)
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(ViewUtils.getPx(12))))
            .into(binding.imgMerchantLogo)
    }


    /**
     * Balance mode swaps the merchant name for a label and balance; the name turns invisible, so
     * the layout keeps its place.
     */
    private fun setBalance(labelBalance: String, balance: Long) {
        binding.tvMerchantName.isInvisible = true

        binding.tvLabelBalance.isVisible = true
        binding.tvLabelBalance.text = labelBalance

        binding.tvBalance.isVisible = true
        binding.tvBalance.text = getString(R.string.format_balance, AppUtils.getFormattedBalance(balance))
    }


    private fun setInfo(listInfo: ArrayList<AccountParam>?) {
        // Null and empty lists both remove the list from the layout; each non-empty emission
        // installs a new layout manager and adapter.
        if (listInfo.isNullOrEmpty()) {
            binding.recyclerView.isGone = true
        } else {
            binding.recyclerView.isVisible = true
            binding.recyclerView.layoutManager =
                LinearLayoutManager(requireContext())
            binding.recyclerView.adapter =
                PaymentAccountInfoAdapter(listInfo)
        }
    }


    private fun navigateToPaymentPrefs(param: Payment) {
        val bundle = Bundle()
        bundle.putSerializable("payment", param)

        // The activity's launch intent picks the action: with "MY_HOME_ADD_SERVICE" the action and
        // HOME_ID are carried on, and a missing HOME_ID becomes -1; any other or missing value
        // gives "PAYMENT_PREFS_ADD".
        if (requireActivity().intent?.getStringExtra("EXTRA_ACTION_TYPE") == "MY_HOME_ADD_SERVICE"){
            bundle.putString("EXTRA_ACTION_TYPE", "MY_HOME_ADD_SERVICE")
            val homeId = requireActivity().intent?.getLongExtra("HOME_ID", -1L) ?: -1L
            bundle.putLong("HOME_ID", homeId)
        }else{
            bundle.putString("EXTRA_ACTION_TYPE", "PAYMENT_PREFS_ADD")
        }

        // Navigates by action id with this hand-built bundle; the generated directions for this
        // action carry no arguments.
        findNavController().navigate(
            R.id.action_accountInfoFragment_to_paymentPrefsFragment,
            bundle
        )
    }


}

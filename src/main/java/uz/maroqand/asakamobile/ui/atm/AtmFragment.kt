/*
 * Screen for picking an ATM cash-out amount, either from a preset list or by typing, and for
 * choosing the card to take it from. Each amount change and card choice goes to AtmViewModel, and
 * the screen then shows what the view model sends back: commission, total, amount error, progress
 * and whether Next is enabled. The Next button asks the view model for a code. The screen moves to
 * the code screen only when startAtmByCodeFragment emits non-null data. The text watcher is built
 * in onCreate so it already exists when onViewCreated attaches it to the amount field.
 */
package uz.maroqand.asakamobile.ui.atm

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.annotation.StringRes
import androidx.navigation.fragment.findNavController
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.component.AmountFormatWatcher
import uz.maroqand.asakamobile.data.api.model.GetAmountsForCashOutResponse
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.databinding.FragmentAtmBinding
import uz.maroqand.asakamobile.ui.atm.adapter.AmountsRvAdapter
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.Navigator
import java.math.BigDecimal

class AtmFragment : BaseFragment<FragmentAtmBinding, AtmViewModel>(
    FragmentAtmBinding::inflate, AtmViewModel::class.java
) {

    private val adapter by lazy { AmountsRvAdapter() }
    private lateinit var amountTextWatcher: AmountFormatWatcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observed with the fragment as owner, so this subscription is made once per fragment
        // instance rather than once per view.
        viewModel.startAtmByCodeFragment.observe(this) { data ->
            if (data != null) findNavController().navigate(
                AtmFragmentDirections.actionAtmFragmentToAtmByCodeFragment(
                    data
                )
            )
        }

        // Runs in onCreate, so it happens once per fragment instance and after the navigation
        // observer is already listening.
        viewModel.onFirstViewAttach()

        viewModel.showError.observe(this) { data ->
            if (data != null) showBaseError(data.msg, data.msgId) {
                // Only errors given by resource id (no text message) send the user to the main
                // activity from the error's callback.
                if (data.msg == null) {
                    Navigator.startMainActivity(requireActivity())
                }
            }
        }

        // The amount is cut to a whole number before it reaches the view model, so 1500.75 is sent
        // as 1500. The clear icon shows only when the amount is above zero.
        amountTextWatcher = AmountFormatWatcher(requireContext(), false) { amount ->
            val amountLong = amount.toLong().toString()
            val amountBig = if (amountLong.isEmpty()) {
                binding.imgClearAmount.visibility = View.GONE
                BigDecimal(0)
            } else {
                binding.imgClearAmount.visibility =
                    if (amount > 0) View.VISIBLE else View.GONE
                BigDecimal(amountLong)
            }
            viewModel.onInputAmountChanged(amountBig)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initObserve()
    }

    private fun initView() {
        binding.btnToolbarBack.setOnClickListener { requireActivity().finish() }
        binding.imgClearAmount.setOnClickListener {
            // Clears the field and the list's highlight together so the two don't disagree.
            setInputAmount("")
            adapter.clearSelectedAmount()
        }

        binding.btnNext.setOnClickListener { viewModel.requestCode() }

        binding.rvAmount.adapter = adapter
        adapter.setOnClickListener { amount: GetAmountsForCashOutResponse.Amount ->
            val amountDiv = BigDecimal(amount.amount ?: 0L).divide(BigDecimal(100))
            binding.inputAmount.setText(amountDiv.toString())
        }
        adapter.setOnClickClickableListener {
            // The view model is told first, then the field is emptied.
            viewModel.setWithdrawMoney()
            setInputAmount("")
        }

        binding.inputAmount.setRawInputType(InputType.TYPE_CLASS_PHONE)
        // Removing before adding keeps the same watcher from being registered twice on the field.
        binding.inputAmount.removeTextChangedListener(amountTextWatcher)
        binding.inputAmount.addTextChangedListener(amountTextWatcher)
    }

    private fun initObserve() {
        initLiveData(viewModel.initUserCards) { cardList: List<UserCard>? ->
            binding.customCardSelection.setCardList(cardList.orEmpty()) { baseCard ->
                val card = baseCard as UserCard
                viewModel.onSenderCardSelected(card)
            }
        }

        initLiveData(viewModel.initAmounts) { list: List<GetAmountsForCashOutResponse.Amount>? ->
            if (!list.isNullOrEmpty()) {
                adapter.submitItems(list)
            }
        }

        initLiveData(viewModel.enableNextButton) { enabled ->
            binding.btnNext.isEnabled = enabled
        }

        initLiveData(viewModel.showProgress) { show ->
            showBaseProgress(show)
        }

        initLiveData(viewModel.showPercent) { percentData: AtmViewModel.ShowPercent? ->
            percentData?.let(::showPercent)
        }

        initLiveData(viewModel.showAmountError) { amountData: AtmViewModel.ShowAmountData? ->
            amountData?.let { showAmountError(it.show, it.resId, it.amount) }
        }
    }

    private fun setInputAmount(amount: String) {
        binding.inputAmount.setText(amount)
    }

    private fun showPercent(showPercent: AtmViewModel.ShowPercent) {
        if (showPercent.show) {
            binding.tvTitleCommissionAmount.visibility = View.VISIBLE
            binding.tvCommissionAmount.visibility = View.VISIBLE
            binding.tvTotalAmount.visibility = View.VISIBLE
            binding.tvTitleTotalAmount.visibility = View.VISIBLE
            binding.tvTitleCommissionAmount.text =
                getString(R.string.text_commission_, showPercent.percent.toString())
            // Commission and total are cut to whole units by toLong and formatted as UZS. A null
            // value is passed through as null.
            binding.tvCommissionAmount.text = AppUtils.getFormattedBalance(
                requireContext(),
                showPercent.commissionAmount?.toLong(), Constants.UZS, false, false
            )
            binding.tvTotalAmount.text = AppUtils.getFormattedBalance(
                requireContext(),
                showPercent.totalAmount?.toLong(), Constants.UZS, false, false
            )
        } else {
            binding.tvTitleCommissionAmount.visibility = View.GONE
            binding.tvCommissionAmount.visibility = View.GONE
            binding.tvTotalAmount.visibility = View.GONE
            binding.tvTitleTotalAmount.visibility = View.GONE
        }
    }

    private fun showAmountError(show: Boolean, @StringRes resId: Int?, amount: BigDecimal?) {
        binding.tvAmountError.visibility = if (show) View.VISIBLE else View.GONE
        // The message text changes only when a resource id is given. With a null id only
        // visibility changes and the old text stays. When an amount is present, its formatted
        // value fills the string's placeholder.
        resId?.let {
            if (amount != null) {
                binding.tvAmountError.text =
                    String.format(getString(resId), AppUtils.getFormattedBalance(amount.toLong()))
            } else {
                binding.tvAmountError.text = getString(resId)
            }
        }

    }

}

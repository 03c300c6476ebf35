/*
 * Runs the amount-entry step of a payment. The fragment reads a Payment from its arguments and
 * gives it to AmountViewModel, then draws whatever the view model publishes through LiveData.
 * Observers added in onCreate cover the next button, navigation to execution, messages and amount
 * errors. The rest are added from onViewCreated, once binding exists. Input goes back through
 * onChangeAmount and onNextClicked, and the view model triggers executePayment, which forwards the
 * Payment under the same "payment" key.
 */
package uz.maroqand.asakamobile.ui.payment.amount

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView.OnEditorActionListener
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.text.DecimalFormat
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.component.AmountFormatWatcher
import uz.maroqand.asakamobile.data.model.AccountParam
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.data.model.PaymentMerchant
import uz.maroqand.asakamobile.databinding.FragmentPaymentAmountBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.payment.adapter.UserAmountsAdapter
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.ViewUtils
import uz.maroqand.asakamobile.widget.adapter.PaymentAccountInfoAdapter
import uz.maroqand.asakamobile.data.db.entity.UserAmountPaymentEntity

/**
 * BaseFragment gets the binding inflater and view model class from here. Implementing
 * AmountNavigation lets the view model call finishFragment and finishActivity after setNavigator
 * in onCreate.
 */
class AmountFragment : BaseFragment<FragmentPaymentAmountBinding, AmountViewModel>(
    FragmentPaymentAmountBinding::inflate,
    AmountViewModel::class.java
), AmountNavigation {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)
        arguments?.let {
            // API 33 has a typed getSerializable. Older versions use the untyped call with a safe
            // cast, so a missing or wrong-typed argument reaches setPayment as null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                viewModel.setPayment(it.getSerializable("payment", Payment::class.java))
            } else {
                viewModel.setPayment(it.getSerializable("payment") as? Payment)
            }
        }
        viewModel.apply {
            setEnableNextButton.observe(this@AmountFragment) { setEnableNextButton(it) }
            executePayment.observe(this@AmountFragment) { executePayment(it) }
            setMessage.observe(this@AmountFragment) { setMessage(it) }
            setMessageInt.observe(this@AmountFragment) { setMessage(it) }
            setErrorAmountField.observe(this@AmountFragment) { setErrorAmountField(it.first, it.second) }
            // This runs after setPayment and after the observers above are registered, so the view
            // model already holds the payment when it starts.
            onFirstViewAttach()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBack.setOnClickListener { viewModel.onBackClicked() }
        binding.btnClose.setOnClickListener { viewModel.onCloseClicked() }
        binding.btnNext.setOnClickListener { viewModel.onNextClicked() }
        initObserve()
    }

    private fun initObserve() {
        viewModel.apply {
            initLiveData(setMerchantInfo) { setMerchantInfo(it.first, it.second) }
            initLiveData(setVisibleClose) { setVisibleClose(it) }
            initLiveData(setBalance) { setBalance(it.first, it.second) }
            initLiveData(setAmountField) { setAmountField(it.first, it.second) }
            initLiveData(setInfo) { setInfo(it) }
            initLiveData(showProgress) { showProgress(it) }
        }
    }

    private fun setMerchantInfo(merchantName: String, merchantLogo: String) {
        binding.tvMerchantName.text = merchantName
        Glide.with(requireContext()).load(merchantLogo)
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(ViewUtils.getPx(12))))
            .into(binding.imgMerchantLogo)
    }

    private fun setVisibleClose(visible: Boolean) {
        binding.btnClose.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    private fun setEnableNextButton(enable: Boolean) {
        binding.btnNext.isEnabled = enable
    }

    /**
     * The merchant name is hidden and the balance label takes its place. A positive balance is
     * shown in the success colour, and zero or negative in the danger colour; for example, 0 shows
     * in danger.
     */
    private fun setBalance(label: String, balance: Long) {
        binding.apply {
            tvMerchantName.visibility = View.INVISIBLE
            tvLabelBalance.visibility = View.VISIBLE
            tvLabelBalance.text = label
            tvBalance.visibility = View.VISIBLE
            tvBalance.text = getString(
                R.string.format_balance,
                AppUtils.getFormattedBalance(balance)
            )
            if (balance > 0) tvBalance.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorStatusSuccess
                )
            )
            else tvBalance.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorStatusDanger
                )
            )
        }
    }

    /**
     * amountAvailable is prefilled as amountAvailable / 100 using Long division, so 150050 becomes
     * "1500" and the remainder is dropped before formatting.
     */
    private fun setAmountField(amountAvailable: Long, merchant: PaymentMerchant) {
        binding.apply {
            etAmount.setRawInputType(Configuration.KEYBOARD_12KEY)
            etAmount.setImeOptions(EditorInfo.IME_ACTION_DONE)
            // Each change first clears and hides the error text, so a message from
            // setErrorAmountField stays only until the next edit.
            etAmount.addTextChangedListener(
                AmountFormatWatcher(
                    requireContext(),
                    merchant.amountAvailableDecimal,
                    onAmountChangeListener = {
                        tvAmountError.text = ""
                        tvAmountError.visibility = View.GONE
                        viewModel.onChangeAmount(it)
                    }
                )
            )
            etAmount.setOnEditorActionListener(OnEditorActionListener { _, id, _ ->
                if (id == EditorInfo.IME_ACTION_NEXT) {
                    viewModel.onNextClicked()
                    // Returning true consumes the editor action. Any other action returns false so
                    // the default handling still runs.
                    return@OnEditorActionListener true
                }
                false
            })
            // Only editability depends on the merchant. The prefilled text below is set either
            // way.
            etAmount.isEnabled = merchant.amountEditable
            // The watcher is added before this call, so the prefilled text passes through it just
            // like typed input.
            etAmount.setText(
                getString(
                    R.string.format_amount,
                    (amountAvailable / 100).toString()
                )
            )

            // Suggested amounts come from the first account field that has any
            val list = arrayListOf<UserAmountPaymentEntity>()
            for (i in merchant.accountFields) {
                if (i.userAmounts.isNotEmpty()) {
                    list.addAll(i.userAmounts)
                    break
                }
            }

            // If no account field has suggestions, the list stays empty and rvUserAmounts gets no
            // layout manager or adapter.
            if (list.isNotEmpty()) {
                rvUserAmounts.layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                // Tapping a suggestion overwrites the field through the same watcher, so it is
                // handled like typed input.
                rvUserAmounts.adapter = UserAmountsAdapter(list) {
                    etAmount.setText(
                        getString(
                            R.string.format_amount,
                            AppUtils.getFormattedBalance(it.amount.toLong())
                        )
                    )
                }
            }
        }
    }

    private fun setErrorAmountField(message: Int, max: Double) {
        // The pattern groups thousands, always keeps one integer digit and prints at most two
        // fraction digits, using the default locale's separators. For example, 1234567.5 becomes
        // "1,234,567.5" and 0.0 becomes "0".
        val df = DecimalFormat("###,##0.##")
        // message is a string resource that takes the formatted maximum as its only format
        // argument.
        binding.tvAmountError.text = getString(message, df.format(max))
        binding.tvAmountError.visibility = View.VISIBLE
    }

    private fun setInfo(items: ArrayList<AccountParam>?) {
        // Null and empty are treated the same: the account info list is hidden.
        if (items.isNullOrEmpty())
            binding.recyclerView.visibility = View.GONE
        else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = PaymentAccountInfoAdapter(items)
        }
    }

    private fun executePayment(payment: Payment) {
        val args = Bundle().apply {
            putSerializable("payment", payment)
        }
        // The Payment is passed on under the same key that onCreate reads.
        findNavController().navigate(R.id.action_amount_to_execution, args)
    }

    private fun showProgress(show: Boolean) {
        // Progress and content swap places, so exactly one of them is visible after each call.
        binding.pbCenter.visibility = if (show) View.VISIBLE else View.GONE
        binding.viewScrollContainer.visibility = if (show) View.GONE else View.VISIBLE
    }

    /**
     * Both overloads replace the whole screen with the message. Progress and content become
     * INVISIBLE, so they keep their layout space, and tvMessage takes the resource id here or
     * plain text in the overload below.
     */
    private fun setMessage(message: Int) {
        binding.apply {
            pbCenter.visibility = View.INVISIBLE
            viewScrollContainer.visibility = View.INVISIBLE
            tvMessage.visibility = View.VISIBLE
            tvMessage.setText(message)
        }
    }

    private fun setMessage(message: String) {
        binding.apply {
            pbCenter.visibility = View.INVISIBLE
            viewScrollContainer.visibility = View.INVISIBLE
            tvMessage.visibility = View.VISIBLE
            tvMessage.text = message
        }
    }

    override fun finishFragment() {
        // Closing goes through the activity's back handling instead of popping the navigation
        // controller directly. Nothing happens if the fragment is detached.
        activity?.onBackPressed()
    }

    override fun finishActivity() {
        // Ends the whole host activity, unlike finishFragment. Nothing happens if the fragment is
        // detached.
        activity?.finish()
    }
}

/*
 * Lists a deposit group's conditions as key–value rows in a RecyclerView. The view model gets the
 * arguments in onCreate and emits raw condition values through observable fields. Each observer
 * passes them to a helper here, which resolves string resources, formats the amount, percent or
 * term, and hands an ItemKeyValue back through viewModel.addItem. The assembled list comes back
 * through setItems and fills the adapter. Helpers given a null value add no row; the only
 * exception is the term helper, which always adds one.
 */
package uz.maroqand.asakamobile.ui.deposit.deposit_info.deposit_info_conditions_page

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import java.text.DecimalFormat
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.model.DepositGroup
import uz.maroqand.asakamobile.databinding.FragmentDepositInfoConditionsBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.AppUtils

class DepositInfoConditionsPageFragment : BaseFragment<FragmentDepositInfoConditionsBinding, DepositInfoConditionsViewModel>(
    FragmentDepositInfoConditionsBinding::inflate, DepositInfoConditionsViewModel::class.java
) {

    private var depositConditionsAdapter: InfoConditionsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before onViewCreated registers the observers below.
        viewModel.setup(arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is made for each view, because the view and its RecyclerView can be
        // recreated while the fragment instance lives on.
        depositConditionsAdapter = InfoConditionsAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = depositConditionsAdapter

        // Bound to viewLifecycleOwner, so the observers are dropped with the view and are not
        // registered twice when the view is recreated.
        viewModel.addMinSum.observe(viewLifecycleOwner) {
            addMinSum(it.first, it.second)
        }
        viewModel.addDepositTerm.observe(viewLifecycleOwner) {
            addDepositTerm(
                it.keepingTimesMinType,
                it.keepingTimesMinValue,
                it.keepingTimesMaxType,
                it.keepingTimesMaxValue
            )
        }
        viewModel.addDepositCondition.observe(viewLifecycleOwner) {
            addDepositCondition(it.first, it.second)
        }
        viewModel.addDepositKeyValue.observe(viewLifecycleOwner) {
            addDepositKeyValue(it.first, it.second)
        }
        viewModel.addKeyPercentValueField.observe(viewLifecycleOwner) {
            addKeyPercentValueField(
                it.first,
                it.second,
                it.third
            )
        }
        viewModel.addKeySumValueField.observe(viewLifecycleOwner) {
            addKeySumValueField(it.first, it.second)
        }
        // Replaces the adapter's rows with the list built up from the addItem calls.
        viewModel.setItems.observe(viewLifecycleOwner) {
            depositConditionsAdapter?.setItems(it!!)
        }
    }

    private fun addMinSum(minSum: Long?, currency: String?) {
        // The row needs both the amount and the currency; if either is null, no minimum-sum row is
        // added.
        if (minSum != null && currency != null) {
            // "000" is the currency code of sums, anything else is shown as USD
            val minSumString = if (currency == Constants.UZS) {
                getString(R.string.format_amount_sums, AppUtils.getFormattedBalance(minSum))
            } else {
                getString(R.string.format_amount_usd, AppUtils.getFormattedBalance(minSum))
            }
            val title = getString(R.string.title_min_deposit_first_payment)
            val itemSum = InfoConditionsAdapter.ItemKeyValue(title, minSumString)
            viewModel.addItem(itemSum)
        }
    }

    private fun addDepositTerm(
        keepingTimesMinType: String?,
        keepingTimesMinValue: Int?,
        keepingTimesMaxType: String?,
        keepingTimesMaxValue: Int?
    ) {
        // The cases are checked in order. A minimum type of "UNLIMITED" gives the unlimited text
        // whatever the maximum is. With no maximum type, the minimum type and value are formatted.
        // With a maximum value, only the maximum type and value form the range text. Anything else
        // gives an empty string.
        val depositTerm = if (keepingTimesMinType == "UNLIMITED") {
            requireContext().getString(R.string.title_unlimited)
        } else if (keepingTimesMaxType == null) {
            AppUtils.formatDepositTerm(requireContext(), keepingTimesMinType, keepingTimesMinValue)
        } else if (keepingTimesMaxValue != null) {
            AppUtils.formatDepositTermRange(
                requireContext(),
                keepingTimesMaxType,
                keepingTimesMaxValue
            )
        } else ""
        // The term row is added even when depositTerm is empty.
        val title = getString(R.string.title_deposit_term)
        val itemSum = InfoConditionsAdapter.ItemKeyValue(title, depositTerm)
        viewModel.addItem(itemSum)
    }

    private fun addDepositCondition(keyId: Int, valueId: Int?) {
        if (valueId == null) return
        val key = getString(keyId)
        val value = getString(valueId)
        val item = InfoConditionsAdapter.ItemKeyValue(key, value)
        viewModel.addItem(item)
    }

    private fun addDepositKeyValue(keyId: Int, value: String?) {
        if (value == null) return
        val key = getString(keyId)
        val item = InfoConditionsAdapter.ItemKeyValue(key, value)
        viewModel.addItem(item)
    }

    private fun addKeyPercentValueField(keyResId: Int, percent: Double?, upTo: Boolean) {
        if (percent == null) return
        // Keeps up to three fraction digits and drops trailing zeros: 12.5 gives "12.5", 18.0
        // gives "18" and 7.12345 gives "7.123". The decimal separator follows the default locale.
        val formattedPercent = DecimalFormat("##.###").format(percent)
        val percentString = if (upTo) {
            getString(R.string.format_up_to_percent, formattedPercent)
        } else {
            getString(R.string.format_percent, formattedPercent)
        }
        val key = getString(keyResId)
        val item = InfoConditionsAdapter.ItemKeyValue(key, percentString)
        viewModel.addItem(item)
    }

    private fun addKeySumValueField(keyResId: Int, value: Long?) {
        if (value == null) return
        // In the group's currency, as the minimum sum is shown
        val currency = (arguments?.getSerializable(DepositInfoConditionsViewModel.DEPOSIT_GROUP_INFO) as? DepositGroup)?.currencyCode
        // UZS uses format_balance. Any other currency, and a null one when the arguments hold no
        // group, uses the USD format.
        val balance = getString(
            if (currency == Constants.UZS) R.string.format_balance else R.string.format_amount_usd, AppUtils.getFormattedBalance(value)
        )
        val key = getString(keyResId)
        val item = InfoConditionsAdapter.ItemKeyValue(key, balance)
        viewModel.addItem(item)
    }

    companion object {

        fun newInstance(deposit: DepositGroup): DepositInfoConditionsPageFragment =
            DepositInfoConditionsPageFragment().apply {
                arguments = Bundle().apply {
                    // The group is stored as a Serializable so the page can be rebuilt from its
                    // arguments after recreation.
                    putSerializable("DEPOSIT_INFO", deposit)
                }
            }
    }
}

/*
 * Shows one user deposit's card and requisites. onCreate reads the deposit id from the navigation
 * arguments and passes it to RequisitesViewModel, which loads the deposit and emits it on
 * setDepositCard. onViewCreated applies window insets, wires the back button and observes the two
 * LiveData streams. setDepositCard formats the amounts by currency, computes how much of the term
 * has elapsed, and fills the card, account, MFO and owner views.
 */
package uz.maroqand.asakamobile.ui.deposit.myDeposits.requisites_page

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.entity.UserDepositEntity
import uz.maroqand.asakamobile.databinding.FragmentRequisitesBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.AppUtils
import kotlin.math.abs

class RequisitesFragment : BaseFragment<FragmentRequisitesBinding, RequisitesViewModel>(
    FragmentRequisitesBinding::inflate, RequisitesViewModel::class.java
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // navArgs builds the arguments through RequisitesFragmentArgs.fromBundle, which throws if
        // userDepositId is absent.
        val args: RequisitesFragmentArgs by navArgs()
        val userDepositId = args.userDepositId
        viewModel.setup(userDepositId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the container by the status bar at the top and the navigation bar at the bottom.
        // Returning the insets unconsumed lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.containerToInsets) { _, windowInsets ->
            val statusBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            val navigationBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            binding.containerToInsets.updatePadding(
                top = statusBarsInsets.top,
                bottom = navigationBarsInsets.bottom
            )
            windowInsets
        }

        binding.btnToolbarBack.setOnClickListener { findNavController().popBackStack() }

        viewModel.run {
            initLiveData(setDepositCard) { setDepositCard(it) }
            // A missing deposit arrives as this error together with a null on setDepositCard, so
            // setDepositCard must accept null.
            initLiveData(showError) { showBaseError(messageId = it) {} }
        }
    }

    /**
     * The formatted strings are cross-assigned: amountFormatted holds percentAmount and goes to
     * tvAssessedAmount, while percentAmountFormatted holds amount and goes to tvDealAmount.
     * Currency codes other than UZS and USD leave all three strings empty.
     */
    private fun setDepositCard(userDeposit: UserDepositEntity?) {

        var currency = ""
        var amountFormatted = ""
        var percentAmountFormatted = ""

        val depositName = userDeposit?.depositName
        // With a null deposit or null dates, the term runs from epoch 0 to now, so progress comes
        // out at about 100.
        val start = userDeposit?.openDate ?: 0L
        val end = userDeposit?.closeDate ?: System.currentTimeMillis()
        val amount = userDeposit?.amount
        val percentAmount = userDeposit?.percentAmount

        when (userDeposit?.currencyCode) {
            Constants.UZS -> {
                currency = "UZS"
                amountFormatted = requireContext().getString(
                    R.string.format_amount_sums,
                    AppUtils.getFormattedBalance(percentAmount)
                )
                percentAmountFormatted = requireContext().getString(
                    R.string.format_amount_sums,
                    AppUtils.getFormattedBalance(amount)
                )
            }

            Constants.USD -> {
                currency = "USD"
                amountFormatted = requireContext().getString(
                    R.string.format_amount_usd,
                    AppUtils.getFormattedBalance(percentAmount)
                )
                percentAmountFormatted = requireContext().getString(
                    R.string.format_amount_usd,
                    AppUtils.getFormattedBalance(amount)
                )
            }
        }

        // Both spans are in milliseconds. An equal start and end forces progress to 0 instead of
        // dividing by zero.
        val distanceTotal = (end - start)
        val distanceToday = (System.currentTimeMillis() - start)
        // Share of the deposit term already elapsed, in percent
        val progress = if (distanceTotal == 0L) 0.0 else distanceToday.toDouble() / distanceTotal * 100
        // Example: openDate 1000, closeDate 5000 and now 2039 give 1039 / 4000 * 100 = 25.975,
        // which is truncated to 25%. Once now passes closeDate, the value goes above 100.
        val progressRate = abs(progress).toInt()

        Glide.with(requireContext())
            .load(userDeposit?.imageUrl)
            .centerCrop()
            .into(binding.viewDepositCard.imgDeposit)

        binding.viewDepositCard.tvDealAmount.text = percentAmountFormatted
        binding.viewDepositCard.tvTypeDeposit.text = depositName
        binding.viewDepositCard.tvAssessedAmount.text = amountFormatted
        binding.viewDepositCard.pbDeposit.progress = progressRate
        binding.viewDepositCard.tvPercentPaid.text = "${progressRate}%"
        binding.viewDepositCard.tvCurrency.text = currency


        // Only non-null fields overwrite these views. A null leaves whatever text the view already
        // shows.
        userDeposit?.account?.let { binding.tvAccountNumber.text = it }
        userDeposit?.mfo?.let { binding.tvMfo.text = it }
        userDeposit?.clientName?.let { binding.tvOwner.text = it }
    }
}

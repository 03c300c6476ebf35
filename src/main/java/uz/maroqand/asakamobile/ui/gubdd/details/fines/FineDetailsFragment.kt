/*
 * Shows one fine, passed in as a JSON string navigation argument, and lets the user start paying
 * it. In onCreate the fragment registers itself as the view model's navigator, hands it
 * args.dataJson, observes errors and calls onFirstViewAttach, so this setup runs once for each
 * fragment instance. onViewCreated wires the insets, the back and pay buttons, and the observer
 * that fills the views through initFine. Payment opens through navigateToGubddPayoff, the
 * FineDetailsNavigation callback.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.fines

import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import java.util.Calendar
import java.util.Locale
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.Fine
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.databinding.FragmentFineDetailsBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.AppUtils

class FineDetailsFragment : BaseFragment<FragmentFineDetailsBinding, FineDetailsViewModel>(
    FragmentFineDetailsBinding::inflate,
    FineDetailsViewModel::class.java
), FineDetailsNavigation {

    private val args by navArgs<FineDetailsFragmentArgs>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.apply {
            navigator = this@FineDetailsFragment
            setupPresenter(args.dataJson)
            // The fragment itself is the lifecycle owner here, not viewLifecycleOwner, so this
            // observer survives the view being destroyed and recreated.
            showError.observe(this@FineDetailsFragment) {
                showBaseError(it.msg, it.msgId) {}
            }
            onFirstViewAttach()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The status bar height becomes top padding and the navigation bar height becomes bottom
        // padding, with no side padding. The insets are returned unconsumed, so child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root
        ) { _: View?, insets: WindowInsetsCompat ->
            binding.root.setPadding(
                0,
                insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, 0,
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            )
            return@setOnApplyWindowInsetsListener insets
        }
        binding.btnToolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }
        // The view model decides what happens on a pay click. Payment itself starts through
        // navigateToGubddPayoff.
        binding.btnPay.setOnClickListener { viewModel.onNextBtnClicked() }
        initObserve()
    }

    private fun initObserve(){
        viewModel.apply {
            initLiveData(initFine){initFine(it)}
        }
    }



    /**
     * A null fine leaves every view as it was.
     */
    private fun initFine(fine: Fine?) {
        binding.apply {
            if (fine != null) {
                tvFineTitle.text = fine.violationTitle
                val cal = Calendar.getInstance(Locale.getDefault())
                // violationDate is read as epoch milliseconds and shown in the device's default
                // time zone and locale calendar.
                cal.timeInMillis = fine.violationDate
                tvFineDate.text = DateFormat.format("dd.MM.yyyy HH:mm", cal).toString()
                tvFineNumber.text = fine.serialNumber
                tvFineAmount.text = AppUtils.formatTransactionAmount(requireContext(), fine.amount, "UZS")
                // The discount row appears only for discounted fines. For example, a
                // discountPercent of 50 becomes "50%" inside the gubdd_fines_discount string.
                if (fine.isDiscount) {
                    layoutFineSale.visibility = View.VISIBLE
                    tvFineAmountSaleTitle.text = root.context.getString(
                        R.string.gubdd_fines_discount, "${fine.discountPercent}%"
                    )
                    tvFineAmountSale.text =
                        AppUtils.formatTransactionAmount(requireContext(), fine.discountAmount, "UZS")
                } else {
                    layoutFineSale.visibility = View.GONE
                }
                // Statuses 2 and 5 also hide the pay button. Any status outside 1 to 5 shows the
                // literal text "error".
                tvFineStatus.text = when (fine.status) {
                    1 -> {
                        getString(R.string.gubdd_fine_status_01)
                    }
                    2 -> {
                        btnPay.visibility = View.GONE
                        getString(R.string.gubdd_fine_status_02)
                    }
                    3 -> {
                        getString(R.string.gubdd_fine_status_03)
                    }
                    4 -> {
                        getString(R.string.gubdd_fine_status_04)
                    }
                    5 -> {
                        btnPay.visibility = View.GONE
                        getString(R.string.gubdd_fine_status_05)
                    }
                    else -> "error"
                }
                tvFinePlace.text = fine.place ?: ""
                // The current-amount row is shown only when the fine has a non-null currentAmount.
                if (fine.currentAmount != null) {
                    layoutFineCurrentAmount.visibility = View.VISIBLE
                    tvFineCurrentAmount.text =
                        AppUtils.formatTransactionAmount(requireContext(), fine.currentAmount, "UZS")
                } else {
                    layoutFineCurrentAmount.visibility = View.GONE
                }
            }
        }
    }

    override fun navigateToGubddPayoff(payment: Payment) {
        Navigator.startPaymentActivity(requireContext(), payment, false, false, false)
    }
}

/*
 * Shows a bottom sheet where the user hides or shows the total balance, picks UZS or USD for it,
 * and switches balance visibility for each card in a list. A Builder sets the starting currency
 * and a callback before the sheet is shown. onCreate hands that currency to the view model, and
 * onViewCreated wires the clicks and observes the view model's pair of total and card list.
 * Changes to the hide flag and the currency are also saved through AppConfigUtils. When the sheet
 * stops, the callback gets the last total, the currency and the hide flag.
 */
package uz.maroqand.asakamobile.ui.main.home.balance

import android.graphics.Insets
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.Size
import android.util.TypedValue
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.model.CardPickerItem
import uz.maroqand.asakamobile.databinding.FragmentDialogCardSelectionBinding
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.config.AppConfigUtils

class BalanceSettingsDialogFragment : BottomSheetDialogFragment() {

    private val viewModel by viewModels<BalanceSettingsDialogViewModel>()
    private var mAdapter: CardSelectionAdapter? = null

    private var _binding: FragmentDialogCardSelectionBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, since _binding is null
     * there.
     */
    private val binding get() = _binding!!

    /**
     * Set by the Builder. It stays null if the Builder never set it, until onViewCreated picks a
     * currency.
     */
    private var balanceCurrency: String? = null
    /**
     * Last total received from the view model. onStop reports it to the callback.
     */
    private var totalBalance: Long = 0L

    /**
     * Callback run in onStop with the total, the currency and the hide flag.
     */
    private var setDismissAction: ((totalBalance: Long, balanceType: String, isHide: Boolean) -> Unit)? =
        null
    private var isHideBalance = false

    /**
     * Each setter writes straight into a field of the single instance that build returns.
     */
    class Builder {
        private val dialog = BalanceSettingsDialogFragment()
        fun setBalanceType(balanceType: String): Builder {
            dialog.apply {
                this.balanceCurrency = balanceType
            }
            return this
        }

        fun setDismissAction(action: (totalBalance: Long, balanceType: String, isHide: Boolean) -> Unit): Builder {
            dialog.apply {
                setDismissAction = action
            }
            return this
        }

        fun build(): BalanceSettingsDialogFragment {
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL, R.style.TransparentBottomSheetDialogFragmentTheme
        )
        // The view model gets the currency before any view exists, so it can be null here.
        viewModel.setBalanceCurrency(balanceCurrency)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        Log.d("CURRENT_ACTIVITY_FRAGMENT", javaClass.simpleName)
        _binding = FragmentDialogCardSelectionBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts from the saved hide flag, not from any value set by the Builder.
        isHideBalance = AppConfigUtils.isHideTotalBalance(requireContext())
        binding.txtTitle.setOnClickListener {
            isHideBalance = !isHideBalance
            // Reloading makes the observer run setCardWalletList again with the flipped flag,
            // which swaps the icon and the total text.
            viewModel.getCards()
            AppConfigUtils.setHideTotalBalance(requireContext(), isHideBalance)
        }
        //handle currency view ops.
        binding.apply {
            // The chosen label becomes 14sp in the primary colour and the other 10sp in the
            // secondary colour. The choice is then sent to the view model and saved.
            tvUzs.setOnClickListener {
                tvUzs.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                tvUzs.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.colorContentPrimary
                    )
                )
                tvUsd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10F)
                tvUsd.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.colorContentSecondary
                    )
                )
                balanceCurrency = Constants.UZS
                viewModel.onCurrencyChanged(balanceCurrency!!)
                AppConfigUtils.setTotalBalanceCurrency(requireContext(), balanceCurrency!!)
            }
            tvUsd.setOnClickListener {
                tvUsd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                tvUsd.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.colorContentPrimary
                    )
                )
                tvUzs.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10F)
                tvUzs.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.colorContentSecondary
                    )
                )
                balanceCurrency = Constants.USD
                viewModel.onCurrencyChanged(balanceCurrency!!)
                AppConfigUtils.setTotalBalanceCurrency(requireContext(), balanceCurrency!!)
            }
        }

        // The adapter starts empty and is filled by the observer. Toggling one card's balance is
        // passed to the view model.
        mAdapter = CardSelectionAdapter(emptyList()) { cardPickerItem ->
            viewModel.onItemShowBalanceChanged(cardPickerItem)
        }
        binding.rvCards.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
        // Clicking from code reuses the styling, view model and save steps. Any value other than
        // UZS, including null, falls to USD, so balanceCurrency is non-null after this line.
        if (balanceCurrency == Constants.UZS) binding.tvUzs.callOnClick()
        else binding.tvUsd.callOnClick()
        // Observing starts after mAdapter is set, because setCardWalletList feeds it.
        initObserve()
    }

    override fun onStart() {
        super.onStart()
        val windowManager: WindowManager =
            requireContext().getSystemService(FragmentActivity.WINDOW_SERVICE) as WindowManager
        val screenHeight: Int
        // Before Android R, the display size is read directly. From R on, navigation bar and
        // cutout insets are subtracted from the window bounds; for example, a 2400px height with a
        // 100px top and 130px bottom inset gives 2170.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val display: Display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            screenHeight = size.y
        } else {
            val windowMetrics: WindowMetrics = windowManager.currentWindowMetrics
            val insets: Insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout()
            )
            val insetsWidth: Int = insets.right + insets.left
            val insetsHeight: Int = insets.top + insets.bottom
            val bounds: Rect = windowMetrics.bounds
            val legacySize = Size(
                bounds.width() - insetsWidth,
                bounds.height() - insetsHeight
            )
            screenHeight = legacySize.height
        }
        // The root view takes the computed height, then AppUtils stretches the sheet to full
        // height.
        binding.root.apply {
            requestLayout()
            layoutParams.height = screenHeight
        }
        AppUtils.setBottomSheetDialogFullHeight(dialog as AppCompatDialog)
    }

    override fun onStop() {
        // Runs on every stop, such as when the app goes to the background, not only on dismiss.
        setDismissAction?.invoke(totalBalance, balanceCurrency!!, isHideBalance)
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held.
        _binding = null
    }

    private fun initObserve() {
        viewModel.setCardWalletList.observe(viewLifecycleOwner) {
            // The pair holds the total in the chosen currency first and the card list second.
            val totalBalanceByCurrency = it.first
            val cardPickerItemList = it.second
            setCardWalletList(totalBalanceByCurrency, cardPickerItemList)
        }
    }

    private fun setCardWalletList(
        totalBalanceByCurrency: Long, cardPickerItemList: List<CardPickerItem>
    ) {
        // When hidden, dashes and the invisible icon replace the total. Otherwise the total is
        // formatted through AppUtils.
        when (isHideBalance) {
            true -> {
                binding.txtTitle.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_total_balance_invisible,
                    0
                )
                binding.tvTotalBalanceByCurrency.text = "- - - - -"
            }

            false -> {
                binding.txtTitle.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_total_balance_visible, 0
                )
                binding.tvTotalBalanceByCurrency.text = AppUtils.getFormattedBalance(
                    totalBalanceByCurrency, false
                )
            }
        }

        // An empty list shows the no-cards message; otherwise the message is hidden.
        if (cardPickerItemList.isEmpty()) {
            binding.tvEmpty.setText(R.string.empty_cards_not_added)
            binding.tvEmpty.visibility = View.VISIBLE
        } else binding.tvEmpty.visibility = View.GONE
        mAdapter?.updateCardList(cardPickerItemList)
        // Stored even while hidden, so the callback still gets the real total.
        totalBalance = totalBalanceByCurrency
    }
}

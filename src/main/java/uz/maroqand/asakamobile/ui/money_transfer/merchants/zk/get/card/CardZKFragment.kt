/*
 * Shows a screen where the user picks a card before continuing, driven by CardZKViewModel. On
 * creation the fragment registers itself as the view model's navigator, subscribes to its error,
 * no-card and card-list events, and asks it to load data. View setup then wires the buttons and
 * observes progress and default-card updates. When a default card arrives, the card panel is
 * filled and Next is enabled; Next hands control back to the view model, which may call
 * openWebView. With no card, a dialog offers the card list and marks the screen to load again on
 * the next resume.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.get.card

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.db.entity.UserCardNew
import uz.maroqand.asakamobile.data.model.CardPickerItem
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.databinding.FragmentCardZkBinding
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.card_picker.CardPickerDialogFragment
import uz.maroqand.asakamobile.ui.card_picker.CardPickerTab
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.ViewUtils

class CardZKFragment :
    BaseFragment<FragmentCardZkBinding, CardZKViewModel>(
        FragmentCardZkBinding::inflate, CardZKViewModel::class.java
    ), CardZKNavigation {
    // Set when the card list is opened from the no-card dialog, so cards are loaded again on return.
    private var reloadCardsOnResume = false

    /**
     * The flag is cleared before reloading, so only the first resume after leaving for the card
     * list triggers a new load.
     */
    override fun onResume() {
        super.onResume()
        if (reloadCardsOnResume) {
            reloadCardsOnResume = false
            viewModel.onFirstViewAttach()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator is set before the first load below, so an openWebView call from the view
        // model already has a target.
        viewModel.setNavigator(this)
        // These observers use the fragment as owner because they are registered in onCreate; after
        // an error message is shown, the screen is popped.
        viewModel.showError.observe(
            this
        ) { data: ShowErrorData -> showBaseError(data.msg, data.msgId) { findNavController().popBackStack() } }
        viewModel.showErrorNoCard.observe(
            this
        ) { showError() }

        viewModel.onCardClicked.observe(
            this
        ) { userCards: List<UserCardNew> -> onCardClicked(userCards) }

        // The first load runs once per fragment creation, not on each view recreation.
        viewModel.onFirstViewAttach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the root by the status bar top and navigation bar bottom insets, so content stays
        // clear of the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.getRoot()
        ) { v: View?, insets: WindowInsetsCompat ->
            val statusBarsInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val navigationBarsInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            binding.root.setPadding(
                0,
                statusBarsInsets.top,
                0,
                navigationBarsInsets.bottom
            )
            insets
        }
        binding.btnToolbarBack.setOnClickListener { v: View? -> findNavController().popBackStack() }

        // Next stays disabled until setDefaultCard receives a card.
        binding.btnNext.isEnabled = false

        binding.btnNext.setOnClickListener { v: View? -> viewModel.onBtnNextClicked() }

        binding.btnPaymentMethod.setOnClickListener { v: View? ->
            // Ignore taps while the progress indicator is shown
            if (binding.pbCenter.visibility == View.GONE) {
                viewModel.onCardClicked()
            }
        }
        initObserve()
    }

    private fun initObserve() {

        initLiveData(
            viewModel.setVisibleProgressBar
        ) { progress: Boolean ->
            showBaseProgress(
                progress
            ) {}
        }

        initLiveData(
            viewModel.setDefaultCard
        ) { defaultCard: CardPickerItem -> setDefaultCard(defaultCard) }
    }

    private fun showError() {
        AlertDialog.Builder(
            requireContext()
        )
            .setIcon(R.drawable.ic_warning_white)
            .setDialogTitle(R.string.no_have_card)
            .setMessage(R.string.zk_description_card)
            .setPositiveButton(R.string.action_add) { dialog: BottomSheetDialog ->
                dialog.dismiss()
                reloadCardsOnResume = true
                Navigator.startCardListActivity(
                    requireContext()
                )
            }.setNegativeButton(R.string.action_cancel) { dialog: BottomSheetDialog -> dialog.dismiss() }
            .setCancelable(false)
            .show()
    }

    /**
     * Fills the payment method panel from the picker item, showing the content group in place of
     * the empty placeholder.
     */
    private fun setDefaultCard(defaultCard: CardPickerItem) {
        binding.btnNext.isEnabled = true
        val binding = this.binding
        binding.groupContentPaymentMethod.visibility = View.VISIBLE
        binding.tvEmptyPaymentMethod.visibility = View.GONE
        // Both images are center-cropped and then rounded with a 6 dp corner radius converted to
        // pixels.
        Glide.with(requireActivity()).load(defaultCard.itemCardBackground).transform(
            MultiTransformation(
                CenterCrop(), RoundedCorners(
                    ViewUtils.getPx(6)
                )
            )
        ).into(binding.imgCardPaymentMethod)
        Glide.with(requireActivity()).load(defaultCard.itemBankLogo).transform(
            MultiTransformation(
                CenterCrop(), RoundedCorners(
                    ViewUtils.getPx(6)
                )
            )
        ).into(binding.imgBankLogo)

        binding.imgCardTypePaymentMethod.setImageResource(defaultCard.getItemCardType(false))

        // A 16-character number is masked as a card number; any other length, including null
        // (treated as an empty string), is masked as an account number.
        binding.tvCardNumberPaymentMethod.text =
            if (defaultCard.itemCardNumber?.length == 16) AppUtils.getMaskedCardNumber(defaultCard.itemCardNumber) else AppUtils.getMaskedAccountNumber(
                defaultCard.itemCardNumber ?: ""
            )

        binding.tvCardNamePaymentMethod.text = defaultCard.itemTitle

        // A missing balance is shown as 0 in the item's currency.
        binding.tvCardBalancePaymentMethod.text = AppUtils.getFormattedBalance(
            requireContext(), defaultCard.itemCardBalance ?: 0L,
            defaultCard.itemCurrencyCode, false
        )
    }

    /**
     * Called by the view model through CardZKNavigation; all five values are passed unchanged to
     * the web view activity.
     */
    override fun openWebView(
        phone: String,
        firstName: String,
        lastName: String,
        middleName: String,
        encryptedPackage: String
    ) {
        Navigator.startWebViewZKActivity(activity, phone, firstName, lastName, middleName, encryptedPackage)
    }

    /**
     * Opens a picker with a single cards tab over the given list; the chosen item goes to
     * onCardChange and the second callback argument is ignored.
     */
    private fun onCardClicked(userCards: List<UserCardNew>) {
        CardPickerDialogFragment.Builder()
            .setTitle(getString(R.string.title_choose_card))
            .addTab(CardPickerTab("Card", R.string.title_tab_cards))
            .addItems(userCards)
            .setOnItemClickAction { item: CardPickerItem, _: String ->
                viewModel.onCardChange(
                    item
                )
            }
            .build()
            .show(requireActivity().supportFragmentManager, "")
    }

    companion object {
        @JvmStatic
        fun newInstance(): CardZKFragment {
            return CardZKFragment()
        }
    }
}

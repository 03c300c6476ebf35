/*
 * Lets the user choose a card to receive a microloan and a card for insurance, or tick the option
 * to open a virtual card or to include insurance instead. Navigation arguments seed the view model
 * in onCreate, and the view model then drives the screen through LiveData: card lists, progress,
 * errors, button state and the request that opens the public offer. Ticking an option and picking
 * a card exclude each other. Each change is sent to the view model.
 */
package uz.maroqand.asakamobile.ui.credit.main.new_credit.microloan.card_selection

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.credit.MicroloanRequest
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.databinding.FragmentMicroloanCardSelectionBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.navigateSafe

class MicroloanCardSelectionFragment : BaseFragment<FragmentMicroloanCardSelectionBinding, MicroloanCardSelectionViewModel>(
    FragmentMicroloanCardSelectionBinding::inflate,
    MicroloanCardSelectionViewModel::class.java
) {

    private val args by navArgs<MicroloanCardSelectionFragmentArgs>()

    /**
     * Hold the ticked state shown on the two options, so each tap can send the opposite value.
     */
    private var isVirtualCardChecked = false
    private var isInsuranceIncludeChecked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setCardTypeForCardFilter(args.cardTypeForCardFilter)
        viewModel.insuranceAmount = args.insuranceAmount
        viewModel.setRequest(args.request)

        // These observers use the fragment's lifecycle rather than the view's, so each fragment
        // instance registers them once and they stay attached while the view is rebuilt.
        viewModel.showErrorLiveData.observe(this) { showBaseError(it.msg, it.msgId) { } }
        // A request already held when this observer is added was handled by an earlier instance.
        var skipStored = viewModel.navigateToPublicOfferLiveData.value != null
        viewModel.navigateToPublicOfferLiveData.observe(this) {
            // LiveData hands its current value to a new observer at once. Only that first callback
            // is dropped, and only when a value already existed; later values navigate.
            if (skipStored) skipStored = false else navigateToPublicOffer(it)
        }
        viewModel.enableButtonLiveData.observe(this, this::enableButton)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            binding.root.setPadding(
                binding.root.paddingLeft,
                statusBars,
                binding.root.paddingRight,
                navigationBars
            )

            // Keyboard holatini aniqlash
            val keyboardSize = if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                // The IME inset already includes the navigation bar, which the root padding
                // covers. For example, an IME bottom of 900 with a navigation bar of 48 gives the
                // container 852.
                insets.getInsets(WindowInsetsCompat.Type.ime()).bottom - navigationBars
            } else {
                0 // Klaviatura hali yopiq bo‘lsa hech narsa qilma
            }
            binding.viewRoundedContainer.setPadding(0, 0, 0, keyboardSize)

            insets
        }
        // Every toolbar back tap pops this screen without asking the view model.
        binding.btnToolbarBack.setOnClickListener { findNavController().popBackStack() }
        binding.tvOpenVirtualCard.setOnClickListener { onVirtualCardClicked(!isVirtualCardChecked) }
        binding.tvInsuranceInclude.setOnClickListener { onInsuranceIncludeClicked(!isInsuranceIncludeChecked) }
        binding.btnNext.setOnClickListener { viewModel.onNextButtonClicked() }

        initObserve()
    }

    private fun initObserve() {
        // The callback passed to showBaseProgress pops this screen; BaseFragment decides when it
        // runs.
        viewModel.showProgressDialogLiveData.observe(viewLifecycleOwner, this::showProgressDialog)
        // A rebuilt view gets the latest button state here. The observer from onCreate does not
        // deliver an unchanged value again when only the view is recreated.
        viewModel.enableButtonLiveData.value?.let { enableButton(it) }
        viewModel.initCardsLiveData.observe(viewLifecycleOwner) {
            // Triple order: whether a virtual card already exists, cards for the credit, cards for
            // insurance.
            initCards(it.first, it.second, it.third)
        }
    }

    private fun showProgressDialog(show: Boolean) {
        showBaseProgress(show) {
            findNavController().popBackStack()
        }
    }

    private fun initCards(
        isVirtualCardAdded: Boolean,
        creditCardList: List<UserCard>,
        insuranceCardList: List<UserCard>
    ) {
        // If a virtual card already exists, the option to open one and its description are both
        // hidden.
        binding.tvVirtualDescription.visibility = if (isVirtualCardAdded) View.GONE else View.VISIBLE
        binding.tvOpenVirtualCard.visibility = if (isVirtualCardAdded) View.GONE else View.VISIBLE
        binding.customCardSelection.apply {
            this.setTitle(R.string.title_card_for_getting_credit)
            this.setCardList(creditCardList) { card ->
                viewModel.onCardForCreditSelected(card)
                // Picking a credit card unticks the virtual card option, so the view model never
                // holds both.
                onVirtualCardClicked(false)
            }
        }

        binding.customCardSelectionSecond.apply {
            this.setTitle(R.string.card_to_insurance_pay)
            this.setCardList(insuranceCardList) { card ->
                viewModel.onCardForInsuranceSelected(card)
                // Picking an insurance card likewise unticks insurance inclusion.
                onInsuranceIncludeClicked(false)
            }
        }
    }

    private fun enableButton(isEnable: Boolean) {
        binding.btnNext.isEnabled = isEnable
    }

    private fun navigateToPublicOffer(request: MicroloanRequest) {
        // The second argument is the fixed "Microloan" string passed to the public offer screen.
        val direction = MicroloanCardSelectionFragmentDirections.actionMicroloanMainToMicroloanPublicOffer(request, "Microloan")
        findNavController().navigateSafe(direction)
    }

    private fun onVirtualCardClicked(isChecked: Boolean) = binding.apply {
        isVirtualCardChecked = isChecked
        tvOpenVirtualCard.setCompoundDrawablesWithIntrinsicBounds(
            if (isChecked) R.drawable.checkbox_checked else R.drawable.checkbox_unchecked, 0, 0, 0
        )
        // The view model is told after the icon changes, for both ticking and unticking.
        viewModel.onVirtualCardChecked(isChecked)

        // Checking or unchecking the virtual card clears any card chosen in the list. This also
        // runs when a card is picked through the listener above, before the list marks that card.
        binding.customCardSelection.unselectAllCards()

        // The description text follows the tick, and it is updated even when called from a card
        // pick.
        binding.tvVirtualDescription.text = getString(
            if (isChecked) R.string.opening_virtual_card_will_increase_terms else R.string.get_credit_only_to_asakabank_cards
        )
    }

    private fun onInsuranceIncludeClicked(isChecked: Boolean) = binding.apply {
        isInsuranceIncludeChecked = isChecked
        tvInsuranceInclude.setCompoundDrawablesWithIntrinsicBounds(
            if (isChecked) R.drawable.checkbox_checked else R.drawable.checkbox_unchecked, 0, 0, 0
        )
        viewModel.onInsuranceIncludeClicked(isChecked)
        // Unlike the virtual card option, this one leaves any description text unchanged.
        binding.customCardSelectionSecond.unselectAllCards()
    }

}

/*
 * Screen where the user picks a card and types a secret number before moving on to transfer info.
 * Clicks and text changes go to RiaCardSelectionViewModel. The fragment renders the card list and
 * button state that the view model publishes through LiveData. It also registers itself as the
 * view model's navigator, so the view model can call onNext with the chosen values to navigate.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.ria.card_selection

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.databinding.FragmentRiaCardSelectionBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.navigateSafe

class RiaCardSelectionFragment :
    BaseFragment<FragmentRiaCardSelectionBinding, RiaCardSelectionViewModel>(
        FragmentRiaCardSelectionBinding::inflate,
        RiaCardSelectionViewModel::class.java
    ),
    RiaCardSelectionFragmentNavigation {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        insets(binding.viewRoundedContainer)
        binding.btnToolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.btnNext.setOnClickListener {
            viewModel.onNextButtonClicked()
        }
        // Every edit sends the whole current text, so the view model always validates against the
        // latest value.
        binding.inputSecretNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.onSecretNumberChanged(s.toString())
            }
        })
        // Must be set before the user can press next, because onNextButtonClicked reaches this
        // fragment only through the navigator.
        viewModel.navigator = this
        // Loading runs before the observers attach, but LiveData keeps its last value, so the
        // observers below still receive the list and the initial button state.
        viewModel.initUserCardList()
        viewModel.userCardListLiveData.observe(viewLifecycleOwner) { userCardArrayList -> setUserCardList(userCardArrayList) }
        viewModel.enableButtonLiveData.observe(viewLifecycleOwner) { enableButton -> binding.btnNext.setEnabled(enableButton) }

        binding.customCardSelection.setTitle(R.string.method_of_obtaining)
    }


    private fun setUserCardList(userCardArrayList: List<UserCard>) {
        // The picker's selection callback passes the chosen item straight to the view model, which
        // casts it to UserCard.
        binding.customCardSelection.setCardList(userCardArrayList, R.string.text_only_asakabank_cards) { card ->
            viewModel.onCardSelected(card)
        }
    }


    /**
     * Called from the view model with the secret number, the account type "Card" and the selected
     * card id. These are passed as arguments of the transfer info action.
     */
    override fun onNext(secretNumber: String, userAccountType: String, userAccountId: Long) {
        navigateSafe(findNavController(), RiaCardSelectionFragmentDirections.actionToRiaTransferInfo(secretNumber, userAccountType, userAccountId))
    }


}

/*
 * onCreate builds the contact picker, gives the view model its navigator and the hideCardId
 * argument, and starts its loading. onViewCreated sends clicks and search text to the view model
 * and redraws through showTab and showCards whenever its LiveData posts. Tab state, search
 * filtering and delete selection live in RedesignP2PReceiversViewModel; the fragment only draws
 * what it is given. Every way of picking ends in sendResult: a list row, a contact with one
 * number, or a number chosen from the dialog.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.receivers

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.P2pContactModel
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.model.CardPickerItem
import uz.maroqand.asakamobile.databinding.FragmentRedesignP2pReceiversBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.p2p.new_p2p.receivers.adapter.RedesignP2PCardSelectorAdapter
import uz.maroqand.asakamobile.util.contact_picker.ContactPicker

/**
 * Picks the receiver of a transfer: one of the user's own cards and wallets (tab "cards") or a
 * saved receiver (tab "receivers", searchable, with multi-delete), or a phone number from the
 * contacts. The choice goes back under "request_code" as receiverType (SavedCard, Card, Account or
 * PHONE_NUMBER) and receiver (an id or the phone's nine digits).
 */
class RedesignP2PReceiversFragment :
    BaseFragment<FragmentRedesignP2pReceiversBinding, RedesignP2PReceiversViewModel>(
        FragmentRedesignP2pReceiversBinding::inflate,
        RedesignP2PReceiversViewModel::class.java
    ),
    RedesignP2PReceiversNavigation {

    private val args: RedesignP2PReceiversFragmentArgs by navArgs()

    /**
     * Tapping a row picks it as the receiver. The other callback reports an item chosen for
     * deletion to the view model.
     */
    private val cardsAdapter = RedesignP2PCardSelectorAdapter(
        listOf(), { onReceiverChosen(it) }, { viewModel.onItemSelectedForDelete(it) }
    )

    private lateinit var contactPicker: ContactPicker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A single number is sent straight away. An array of numbers goes to a dialog so the user
        // picks one.
        contactPicker = ContactPicker(requireActivity(), this,
            { number -> sendResult("PHONE_NUMBER", phoneDigits(number)) },
            { numbers -> showContactNumbers(numbers) })
        viewModel.setNavigator(this)
        viewModel.setupCardId(args.hideCardId)
        // The navigator and the hidden card id are set first, so both are in place when
        // onFirstViewAttach runs.
        viewModel.onFirstViewAttach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        insets(binding.viewRoundedContainer)

        binding.btnToolbarBack.setOnClickListener { findNavController().popBackStack() }
        binding.rvCards.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCards.adapter = cardsAdapter
        binding.tvMyCards.setOnClickListener { viewModel.onTabClicked("cards") }
        binding.tvReceivers.setOnClickListener { viewModel.onTabClicked("receivers") }
        binding.etSearch.doAfterTextChanged { viewModel.onSearchTextChanged(it.toString()) }
        // Clearing the field goes through doAfterTextChanged as well, so the view model's search
        // is reset by the same path as typing.
        binding.btnClear.setOnClickListener { binding.etSearch.setText("") }
        binding.tvDelete.setOnClickListener { viewModel.onDeleteBtnClicked() }
        binding.btnContacts.setOnClickListener { contactPicker.chooseContact() }

        initLiveData(viewModel.showProgressDialog) { showBaseProgress(it) }
        initLiveData(viewModel.showError) { showBaseError(it.msg, it.msgId) }
        // initCards carries both the cards and the tab, so the first draw sets tab colours and
        // contents together. Later updates may change only one of them.
        initLiveData(viewModel.initCards) { showTab(it.second); showCards(it.first, it.second) }
        initLiveData(viewModel.setTabPosition) { showTab(it) }
        initLiveData(viewModel.setCards) { showCards(it.first, it.second) }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The permission result is forwarded with its request code so the contact picker sees the
        // outcome.
        contactPicker.handlePermission(requestCode, grantResults)
    }

    private fun showTab(tab: String) {
        val isReceivers = tab == "receivers"
        binding.tvMyCards.setTextColor(tabColor(!isReceivers))
        binding.tvReceivers.setTextColor(tabColor(isReceivers))
        // The search box and the delete button appear only on the receivers tab.
        binding.viewSearchContainer.visibility = if (isReceivers) View.VISIBLE else View.GONE
        binding.tvDelete.visibility = if (isReceivers) View.VISIBLE else View.GONE
    }

    private fun tabColor(selected: Boolean) =
        ContextCompat.getColor(requireContext(), if (selected) R.color.colorAccent else R.color.colorContentPrimary)

    private fun showCards(cards: List<CardPickerItem>, tab: String) {
        // The flag passed to the adapter is true only on the receivers tab.
        cardsAdapter.setItems(cards, tab == "receivers")
        binding.tvHint.visibility = if (cards.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun onReceiverChosen(item: CardPickerItem) {
        // Saved receivers map to SavedCard and the user's cards map to Card. Any other item is
        // sent as Account, with its itemId as text.
        val receiverType = when (item) {
            is P2pContactModel -> "SavedCard"
            is UserCard -> "Card"
            else -> "Account"
        }
        sendResult(receiverType, item.itemId.toString())
    }

    private fun showContactNumbers(numbers: Array<String>) {
        // Each entry goes through phoneDigits like a single number. For "+998 90 123 45 67" the
        // digits are 998901234567 and the last nine, 901234567, are sent. A number with fewer than
        // nine digits is sent whole.
        AlertDialog.Builder(requireContext())
            .setItems(numbers) { _, i -> sendResult("PHONE_NUMBER", phoneDigits(numbers[i])) }
            .show()
    }

    // The transfer form looks a phone up by its nine digits after the country code.
    private fun phoneDigits(number: String) = number.filter { it.isDigit() }.takeLast(9)

    /**
     * The result is set before popBackStack, so the screen listening for it has it when it comes
     * back to the foreground.
     */
    private fun sendResult(receiverType: String, receiver: String) {
        setFragmentResult("request_code", bundleOf("receiverType" to receiverType, "receiver" to receiver))
        findNavController().popBackStack()
    }
}

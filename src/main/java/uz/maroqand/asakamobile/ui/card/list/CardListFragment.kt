/*
 * Shows the user's cards in a swipe-to-refresh list backed by CardListViewModel. A
 * pull-to-refresh, a true value from the host CardListActivity's isChanged, or an OK result from
 * startForResultRecover each call viewModel.syncCards. The view model's LiveData then updates the
 * list, the empty-state view, the refresh spinner and error dialogs. Tapping a card opens
 * CardInfoActivity through the host activity's launcher, passing the card id and currency.
 */
package uz.maroqand.asakamobile.ui.card.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.databinding.FragmentCardListBinding
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.card.info.card_info_page.CardInfoActivity
import uz.maroqand.asakamobile.ui.card.list.adapter.CardListAdapter

class CardListFragment : BaseFragment<FragmentCardListBinding, CardListViewModel>(
    FragmentCardListBinding::inflate,
    CardListViewModel::class.java
) {

    companion object {
        fun newInstance() = CardListFragment()
    }

    private var mAdapter: CardListAdapter? = null
    /**
     * Any result code other than RESULT_OK is ignored, so the cards are resynced only on success.
     */
    private val startForResultRecover: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.syncCards()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was created without arguments, and setup needs
        // them for the currency filter.
        viewModel.setup(requireArguments())
        // Must run before the setCardList observer below, whose callback dereferences mAdapter
        // with !!.
        initAdapter()

        // The cast throws unless the fragment is hosted by CardListActivity; the card click
        // handler relies on the same host.
        val activity = (requireActivity() as CardListActivity)
        activity.isChanged.observe(this) { changed ->
            if (changed){
                viewModel.syncCards()
            }
        }

        binding.viewRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorRed
            )
        )
        binding.viewRefresh.setOnRefreshListener {
            viewModel.syncCards()
        }

        initLiveData(viewModel.setCardList) { cards ->
            mAdapter!!.updateList(cards)
            // The empty-state view shows only when the list is empty, for example after filtering
            // by a currency that has no cards.
            binding.viewCardNotFound.visibility = if (cards.isEmpty()) View.VISIBLE else View.GONE
        }

        initLiveData(viewModel.showProgressDialog) {
            // The view model sets this flag to true when a sync starts and to false when the sync
            // result arrives, so the spinner also covers programmatic syncs.
            binding.viewRefresh.isRefreshing = it
        }

        initLiveData(viewModel.showError) { errPair ->
            AlertDialog.Builder(requireContext())
                .setDialogTitle(errPair.first)
                .apply {
                    // The message is optional; a null second value produces a dialog with only a
                    // title.
                    errPair.second?.let {
                        setMessage(it)
                    }
                }
                .show()
        }
    }

    private fun initAdapter() {
        mAdapter = CardListAdapter()
        mAdapter!!.setOnCardItemClick { card ->
            val intent = Intent(context, CardInfoActivity::class.java)
            // A card with no id is sent as 0L, and a card with no currency is sent as
            // Constants.UZS.
            intent.putExtra("EXTRA_CARD_ID", card.cardId ?: 0L)
            val currency = card.currency
            intent.putExtra(
                "EXTRA_CARD_CURRENCY",
                currency?.code ?: Constants.UZS
            )
            (requireActivity() as CardListActivity).startForResult.launch(intent)
        }
        binding.rvCardList.adapter = mAdapter
    }

}

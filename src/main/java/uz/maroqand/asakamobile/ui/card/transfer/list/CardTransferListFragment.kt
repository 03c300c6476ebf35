/*
 * Lists a card's transfers and starts a new one. onViewCreated gives the view model the card id,
 * wires the buttons and pull to refresh, observes progress, totals, list and errors, and then asks
 * for the list. The next button hands the view model two callbacks, the direction sheet and the
 * not-enough-points dialog, and the view model calls one of them. In turn, the sheet hands
 * onTypeSelected two navigation callbacks, one to the offer and one to the address screen.
 */
package uz.maroqand.asakamobile.ui.card.transfer.list

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.DialogCardTransferInfoBinding
import uz.maroqand.asakamobile.databinding.DialogCardTransferTypeBinding
import uz.maroqand.asakamobile.databinding.FragmentCardTransferListBinding
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.card.transfer.list.adapter.CardTransferAdapter
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.navigateSafe

/**
 * The card's delivery transfers with the points and transfers earned; "next" picks a direction
 * (1 to the airport, 2 from it) and goes on to the offer, or straight to the address once the
 * card has transfers.
 */
class CardTransferListFragment :
    BaseFragment<FragmentCardTransferListBinding, CardTransferListViewModel>(
        FragmentCardTransferListBinding::inflate, CardTransferListViewModel::class.java
    ) {

    /**
     * Read through navArgs, so the card id comes from the bundle that CardTransferActivity set on
     * the graph.
     */
    private val args: CardTransferListFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment as owner, so coming back to this screen doesn't show it again.
        viewModel.openInfoDialog.observe(this) { openInfoDialog(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        insets(binding.viewScrollViewContainer)
        // setup runs before the list is requested at the end, so the view model has the card id
        // first.
        viewModel.setup(args.cardId)

        binding.rvTransfer.layoutManager = LinearLayoutManager(requireContext())
        // Back closes the whole activity rather than popping the navigation stack.
        binding.btnToolbarBack.setOnClickListener { requireActivity().finish() }
        binding.btnToolbarInfo.setOnClickListener { viewModel.onInfoClicked() }
        // Pull to refresh calls the same load as the first one, and setVisibilityProgress below
        // drives the spinner.
        binding.swipeRefresh.setOnRefreshListener { viewModel.getTransfersList() }
        binding.btnNext.setOnClickListener {
            viewModel.onNextButtonClicked(::openChooseTransferTypeDialog, ::openNotEnoughPointsDialog)
        }

        initLiveData(viewModel.setVisibilityProgress) { binding.swipeRefresh.isRefreshing = it }
        // The adapter is replaced on every update rather than refreshed. Each click opens the info
        // screen with that transfer and the support value from the same update.
        initLiveData(viewModel.initPointsAndTransfers) { info ->
            binding.tvEarnedPoints.text = info.pointsAmount.toString()
            binding.tvEarnedTransfers.text = info.transferAmount.toString()
            binding.tvEmpty.isVisible = info.transfers.isEmpty()
            binding.rvTransfer.adapter = CardTransferAdapter(info.transfers) { transfer ->
                navigateSafe(
                    findNavController(),
                    CardTransferListFragmentDirections.actionToTransferInfo(transfer, info.support)
                )
            }
        }
        // Errors come either as ready text or as a string resource id.
        initLiveData(viewModel.showError) { showBaseError(msg = it) }
        initLiveData(viewModel.showErrorId) { showBaseError(msgId = it) }

        viewModel.getTransfersList()
    }

    /**
     * A bottom sheet that shows only the description; no button is wired to close it.
     */
    private fun openInfoDialog(description: String) {
        val dialog = BottomSheetDialog(requireContext(), R.style.StatusDialogTheme)
        val dialogBinding = DialogCardTransferInfoBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        AppUtils.setBottomAppBarRoundedCorners(dialogBinding.bottomAppBar, 96f)
        dialogBinding.fabDialog.setImageResource(R.drawable.ic_card_transfer_info)
        dialogBinding.tvDesc.text = description
        dialog.show()
    }

    /**
     * "To the airport" is preselected, as the view model's direction starts at 1.
     */
    private fun openChooseTransferTypeDialog(transferAmount: Long) {
        val dialog = BottomSheetDialog(requireContext(), R.style.StatusDialogTheme)
        val dialogBinding = DialogCardTransferTypeBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        with(dialogBinding) {
            AppUtils.setBottomAppBarRoundedCorners(bottomAppBar, 96f)
            fabDialog.setImageResource(R.drawable.ic_card_transfer)
            tvTransferLeft.text = transferAmount.toString()
            imgIcon1.setImageResource(R.drawable.ic_card_transfer_to_airport)
            tvType1.setText(R.string.title_to_airport)
            imgIcon2.setImageResource(R.drawable.ic_card_transfer_from_airport)
            tvType2.setText(R.string.title_from_airport)
            // select keeps the view model and the two check marks in step. Any direction other
            // than 1 checks the second option.
            fun select(direction: Int) {
                viewModel.onTypeClickListener(direction)
                imgChecked1.isVisible = direction == 1
                imgChecked2.isVisible = direction != 1
            }
            select(1)
            btnTo.setOnClickListener { select(1) }
            btnFrom.setOnClickListener { select(2) }
            // The sheet is dismissed before onTypeSelected runs, so it is gone whichever callback
            // the view model picks. The offer callback also gets a url; the address callback gets
            // only the card id and direction.
            btnNext.setOnClickListener {
                dialog.dismiss()
                viewModel.onTypeSelected({ url, cardId, direction ->
                    navigateSafe(
                        findNavController(),
                        CardTransferListFragmentDirections.actionToOfferFragment(url, cardId, direction)
                    )
                }, { cardId, direction ->
                    navigateSafe(
                        findNavController(),
                        CardTransferListFragmentDirections.actionToTransferAddress(cardId, direction)
                    )
                })
            }
        }
        dialog.show()
    }

    /**
     * The view model's message becomes the title, and pointsLeft is formatted into the body. The
     * only button just closes the dialog.
     */
    private fun openNotEnoughPointsDialog(pointsLeft: Long, message: String) {
        AlertDialog.Builder(requireContext())
            .setIcon(R.drawable.ic_card_transfer_info)
            .setDialogTitle(message)
            .setMessage(getString(R.string.txt_card_transfer_points_left, pointsLeft))
            .setPositiveButton(R.string.action_go_back) { it.dismiss() }
            .show()
    }
}

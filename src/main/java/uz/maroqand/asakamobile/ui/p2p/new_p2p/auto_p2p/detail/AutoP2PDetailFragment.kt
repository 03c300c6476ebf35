/*
 * Shows one saved automatic card-to-card transfer and lets the user delete it or open it for
 * editing. onCreate gives the navigation argument to the view model, registers this fragment as
 * its navigator and observes errors, then starts loading. onViewCreated wires the buttons and
 * observes progress and initData; initData fills every view from one emitted model. The view model
 * reports results back through navigateToAutoP2PList and navigateToEdit.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.auto_p2p.detail

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.UserAutoP2pGetResponse
import uz.maroqand.asakamobile.databinding.FragmentAutoP2pDetailBinding
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialogNew
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.p2p.new_p2p.main.P2PRequest
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.ViewUtils
import uz.maroqand.asakamobile.util.navigateSafe

class AutoP2PDetailFragment :
    BaseFragment<FragmentAutoP2pDetailBinding, AutoP2PDetailViewModel>(
        FragmentAutoP2pDetailBinding::inflate, AutoP2PDetailViewModel::class.java
    ),
    AutoP2PDetailNavigation {

    private val args: AutoP2PDetailFragmentArgs by navArgs()

    private var bottomSheetDialog: BottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator is set before setupAutoP2PModel and onFirstViewAttach, so any navigation
        // those calls trigger already has a target.
        viewModel.setNavigator(this)
        viewModel.setupAutoP2PModel(args.autoP2PModel)

        // This is observed with the fragment as lifecycle owner and registered before
        // onFirstViewAttach, so an error posted during the first load is delivered once the
        // fragment starts.
        viewModel.showError.observe(this) { showError(it.msg, it.msgId) }

        viewModel.onFirstViewAttach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        insets(binding.viewRoundedContainer)


        binding.btnToolbarBack.setOnClickListener { findNavController().popBackStack() }
        binding.btnDelete.setOnClickListener {
            showDialog()
        }
        binding.tvEdit.setOnClickListener { viewModel.onEditClicked() }
        // Assignment replaces all existing paint flags with the underline flag alone, rather than
        // adding it to them.
        binding.tvEdit.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        //init live data
        initLiveData(viewModel.showProgressDialog) { showProgressDialog(it) }
        // The model's fields are unpacked here so that initData depends only on nullable
        // primitives.
        initLiveData(viewModel.initData) {
            initData(
                it.logo, it.name,
                it.senderCardType, it.senderCard,
                it.number,
                it.period, it.periodValue, it.hourAlert, it.hasSms, it.hasPush,
                it.transferAmount, it.code
            )
        }
    }

    private fun showDialog() {
        // The dialog returned by show() is kept in a field; deletion only proceeds through its
        // positive button.
        bottomSheetDialog = AlertDialogNew.Builder(requireContext())
            .setIcon(R.drawable.ic_trash)
            .setDialogTitle("Удалить автоперевод?")
            .setPositiveButton(R.string.action_delete) {
                // The sheet is dismissed before deletion starts, so it does not sit over the
                // progress dialog.
                it.dismiss()
                viewModel.onDeleteClicked()
            }.setNegativeButton(R.string.action_cancel) {
                it.dismiss()
            }.show()
    }

    private fun showProgressDialog(show: Boolean) {
        // A callback that pops the back stack is passed with each progress state.
        showBaseProgress(show) { findNavController().popBackStack() }
    }

    private fun showError(msg: String?, msgId: Int?) {
        showBaseError(msg, msgId) { findNavController().popBackStack() }
    }

    private fun initData(
        logo: String?, name: String?,
        senderCardType: String?, senderCard: String?,
        number: String?,
        period: String?, periodValue: Int?, hourAlert: Int?, hasSms: Boolean?, hasPush: Boolean?,
        transferAmount: Long?, code: String?
    ) {
        Glide.with(requireContext()).load(logo)
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(ViewUtils.getPx(12))))
            .into(binding.imgIcon)
        binding.tvName.text = name

        // The card-network logo is resolved by AppUtils from the sender card type string.
        Glide.with(requireContext()).load(AppUtils.getCardLogo(senderCardType))
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(ViewUtils.getPx(4))))
            .into(binding.imgCardType)
        binding.tvSenderCard.text = senderCard

        binding.tvReceiverCard.text = number

        val list = resources.getStringArray(R.array.autopay_periodicity).toList()
        // Only the exact string "Week" selects the second periodicity entry. Any other value,
        // including null, shows the first entry.
        binding.tvPeriod.text = if (period == "Week") {
            list[1]
        } else {
            list[0]
        }

        val list1 = if (period == "Week") {
            resources.getStringArray(R.array.week_days).toList()
        } else {
            resources.getStringArray(R.array.month_days).toList()
        }
        // periodValue is used directly as an array index. For example, period "Week" with
        // periodValue 0 shows the first entry of week_days. A null value shows the literal text
        // "null".
        binding.tvDay.text = if (periodValue != null) list1[periodValue] else "null"
        val list2 = resources.getStringArray(R.array.time_hours).toList()
        // hourAlert indexes time_hours in the same way. For example, 9 shows the tenth entry.
        binding.tvHour.text = if (hourAlert != null) list2[hourAlert] else "null"
        // If neither flag is true, the notification text keeps whatever the layout set.
        if (hasSms == true && hasPush == true) {
            binding.tvNotificationType.text = "СМС и Push"
        } else if (hasSms == true) {
            binding.tvNotificationType.text = "СМС"
        } else if (hasPush == true) {
            binding.tvNotificationType.text = "Push"
        }
        // The amount and currency code are formatted together by AppUtils.
        binding.tvAmount.text = AppUtils.formatTransactionAmount(requireContext(), transferAmount, code)
    }

    /**
     * AutoP2pDetailNavigation
     */
    override fun navigateToAutoP2PList() {
        // This is called after a successful delete, returning to the list screen.
        findNavController().popBackStack()
    }

    override fun navigateToEdit(autoP2P: UserAutoP2pGetResponse.UserAutoP2P) {
        // The existing transfer is passed to the create screen together with a fresh, empty
        // P2PRequest.
        val directions = AutoP2PDetailFragmentDirections.actionToAutoCreate(autoP2P, P2PRequest())
        findNavController().navigateSafe(directions)
    }
}

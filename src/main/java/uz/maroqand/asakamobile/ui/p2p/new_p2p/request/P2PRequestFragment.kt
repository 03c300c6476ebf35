/*
 * Screen for requesting a peer-to-peer transfer: the user picks one of their cards, enters an
 * amount and a comment, and the view model answers a request with a QR dialog or an error. In
 * onCreate the fragment registers itself as navigator, passes the card id from the navigation
 * argument, subscribes to one-shot events and triggers first-attach work. Each time the view is
 * created, it wires the clicks and binds the view model's LiveData to the card list, amount field,
 * button and progress. Input flows back through onCardSelected, onAmountChanged and
 * onNextButtonClicked.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.request

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.component.AmountFormatWatcher
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.databinding.FragmentP2pRequestBinding
import uz.maroqand.asakamobile.dialog.qr.QrDialogFragment
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment

class P2PRequestFragment : BaseFragment<FragmentP2pRequestBinding, P2PRequestViewModel>(
    FragmentP2pRequestBinding::inflate, P2PRequestViewModel::class.java
), P2PRequestNavigation {

    private val args: P2PRequestFragmentArgs by navArgs()

    private var clipboard: ClipboardManager? = null

    private var paymentAmountFormatWatcher: AmountFormatWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)
        // The card id is handed over before onFirstViewAttach; it is -1 when the caller passed no
        // argument.
        viewModel.setupSelectedCard(args.cardId)
        // Observers are bound to the fragment, not the view, so they survive view recreation and
        // are registered only once; a recreated fragment does not act on a value again.
        viewModel.showQrDialog.observeEvent(savedInstanceState) { showQrDialog(it.amount, it.comment, it.link, it.qrUrl) }
        viewModel.showError.observeEvent(savedInstanceState) { showError(it.msg, it.msgId) }
        // Runs once per fragment instance, not on each view recreation.
        viewModel.onFirstViewAttach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewRoundedContainer.insets()
        initView()
        // Unlike the event observers in onCreate, these are bound on every view creation because
        // they write into the current view's binding.
        initObserve()
    }

    private fun initView() {
        clipboard = (activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)

        binding.btnToolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.btnRequest.setOnClickListener {
            // Only the comment is read at click time; the amount has already reached the view
            // model through onAmountChanged.
            viewModel.onNextButtonClicked(binding.inputComment.text.toString())
        }
    }

    private fun initObserve() {
        initLiveData(viewModel.initCardList, ::initCardList)

        initLiveData(viewModel.setupPaymentAmountField) {
            // The triple carries the currency, whether decimals are allowed and the default sum.
            setupPaymentAmountField(it.first, it.second, it.third)
        }

        initLiveData(viewModel.setEnabledTransferButton, ::setEnabledTransferButton)

        initLiveData(viewModel.setVisibleProgress, ::setVisibleProgress)
    }

    private fun initCardList(cardList: List<UserCard>) {
        binding.customCardSelection.setCardList(cardList) {
            viewModel.onCardSelected(it)
        }
    }

    private fun setupPaymentAmountField(currency: String, availableDecimal: Boolean, defaultSum: String) {
        // Sets the keyboard type without changing the key listener, so the watcher keeps control
        // of formatting.
        binding.inputAmount.setRawInputType(InputType.TYPE_CLASS_PHONE)
        // Drops the previous watcher so repeated setups, for example after a card change, do not
        // stack watchers that each report the amount.
        if (paymentAmountFormatWatcher != null) {
            binding.inputAmount.removeTextChangedListener(paymentAmountFormatWatcher)
        }

        paymentAmountFormatWatcher = AmountFormatWatcher(requireContext(), availableDecimal) {
            viewModel.onAmountChanged(it.toDouble())
        }

        // Only USD changes the format and the cap of 99999.99; other currencies keep the watcher's
        // defaults.
        if (currency == Constants.USD) {
            paymentAmountFormatWatcher?.amountFormat = "%s $"
            paymentAmountFormatWatcher?.maxAmount = 99999.99
        }

        binding.inputAmount.addTextChangedListener(paymentAmountFormatWatcher)
        // Set after the watcher is attached, so the default sum is formatted and reported to the
        // view model.
        binding.inputAmount.setText(defaultSum)
    }

    private fun showQrDialog(amount: Long, comment: String, link: String, qrUrl: String) {
        QrDialogFragment.Builder()
            .setDialogInfo(amount, comment, link)
            .setQrImg(qrUrl)
            .build().show(requireActivity().supportFragmentManager, "")
    }

    private fun showError(msg: String?, msgId: Int?) {
        showBaseError(msg, msgId) {
            // The main activity is restarted only when the error has no message text, only an id.
            if (msg == null) Navigator.startMainActivity(requireActivity())
        }
    }

    private fun setEnabledTransferButton(enable: Boolean) {
        binding.btnRequest.isEnabled = enable
    }

    private fun setVisibleProgress(visible: Boolean) {
        // The request button stays disabled while progress shows, which blocks duplicate requests.
        binding.btnRequest.isEnabled = !visible
        showBaseProgress(visible) {
            findNavController().popBackStack()
        }
    }

}

package uz.maroqand.asakamobile.ui.identification.add_card

import android.app.Activity
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import kotlin.text.startsWith
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.component.CardExpireDateWatcher
import uz.maroqand.asakamobile.component.MaskFormatWatcher
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.model.CardsBackground
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.data.model.TempCard
import uz.maroqand.asakamobile.databinding.FragmentAddCardBinding
import uz.maroqand.asakamobile.dialog.IdentificationCheckDialog
import uz.maroqand.asakamobile.dialog.IdentificationSuccessDialog
import uz.maroqand.asakamobile.toast.SuccessToast
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.card.add.CardImageAdapter
import uz.maroqand.asakamobile.ui.card.scan.NfcReaderActivity
import uz.maroqand.asakamobile.util.ViewUtils

/**
 * Fragment for adding a card during identification. It forwards input and clicks to
 * AddCardIdentificationViewModel, renders what the view model emits through LiveData, and receives
 * navigation callbacks through AddCardIdentificationNavigator once setNavigator is called in
 * onViewCreated.
 */
class AddCardIdentificationFragment :
    BaseFragment<FragmentAddCardBinding, AddCardIdentificationViewModel>(
        FragmentAddCardBinding::inflate,
        AddCardIdentificationViewModel::class.java
    ),
    AddCardIdentificationNavigator {

    /**
     * Rebuilt every time setCardBackgrounds receives a list, so it only holds the adapter for the
     * latest emission.
     */
    private var mCardImageAdapter: CardImageAdapter? = null
    /**
     * Kept across view recreation because it is built in onCreate, not onViewCreated.
     */
    private var cardTextWatcher: MaskFormatWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // For every edit, the callback first reports the number to the view model and then updates
        // the card-type icon.
        cardTextWatcher =
            MaskFormatWatcher("#### #### #### ####", false) { inputText, _ ->
                viewModel.onCardNumberChange(inputText)
                // With fewer than four characters the icon is hidden. With four or more characters
                // that match no branch, the icon keeps whatever state it had before.
                if (inputText.length >= 4) {
                    when {
                        // This is a prefix check, so "8600 1234" still shows this icon.
                        inputText.startsWith("8600") -> {
                            binding.imgCardType.setImageResource(R.drawable.ic_uzcard)
                            binding.imgCardType.visibility = View.VISIBLE
                        }

                        inputText.startsWith("9860") -> {
                            binding.imgCardType.setImageResource(R.drawable.ic_humo)
                            binding.imgCardType.visibility = View.VISIBLE
                        }

                        // Unlike the two branches above, this tests whether the whole input text
                        // is an element of MASTERCARD_PREFIXES.
                        Constants.MASTERCARD_PREFIXES.contains(inputText) -> {
                            binding.imgCardType.setImageResource(R.drawable.ic_mastercard)
                            binding.imgCardType.visibility = View.VISIBLE
                        }
                    }
                } else {
                    binding.imgCardType.visibility = View.GONE
                }
            }
        // Runs once per fragment instance, not on each view recreation.
        viewModel.onFirstViewAttach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        insets(binding.root)
        viewModel.setNavigator(this)
        // Called before initLD registers observers. LiveData delivers the latest value to
        // observers added later, so anything this posts still reaches the view.
        if (NfcAdapter.getDefaultAdapter(requireContext()) == null) {
            viewModel.onNfcAdapterDoesNotExist()
        }
        binding.btnScanCard.setOnClickListener {
            viewModel.onScanCardClicked()
        }
        initView()
        initLD()
    }

    private fun initLD() {
        with(viewModel) {
            initLiveData(setCardBackground, ::setCardBackground)
            initLiveData(setCardBackgrounds, ::setCardBackgrounds)
            // An error may carry a text, a resource id, or both. Each one present opens its own
            // dialog with an empty callback.
            initLiveData(showError) { error: ShowErrorData ->
                error.msg?.let { msg -> showBaseError(msg) {} }
                error.msgId?.let { msgId -> showBaseError(msgId = msgId) {} }
            }
            initLiveData(setEnabledAddButton, ::setEnabledAddButton)
            initLiveData(showProgress, ::showBaseProgress)
            initLiveData(setExpiryDate, ::setExpiryDate)
            initLiveData(setCardNumber, ::setCardNumber)
            initLiveData(setVisibleCardBackgroundsProgress, ::setVisibleCardBackgroundsProgress)
            initLiveData(setScanButtonVisible, ::setScanButtonVisible)
        }
    }

    private fun initView() {
        binding.btnToolbarBack.setOnClickListener {
            // Uses an explicit navigation action rather than popping the back stack.
            findNavController().navigate(R.id.action_add_card_to_identification)
        }
        // Clicks on the add button go through onRegisterCardClicked, which rechecks the enabled
        // state.
        binding.btnAddCard.setOnClickListener { onRegisterCardClicked() }

        setupExpireDateFiled()

        // Removing first keeps the watcher attached at most once if initView runs again on the
        // same EditText.
        binding.etCardNumber.removeTextChangedListener(cardTextWatcher)
        binding.etCardNumber.addTextChangedListener(cardTextWatcher)
    }

    private fun onRegisterCardClicked() {
        val cardLabel = binding.etCardName.text.toString()
        val isMainCard = binding.switchCardMain.isChecked
        // The label and switch are read before this guard, but nothing is sent to the view model
        // unless the button is enabled.
        if (!binding.btnAddCard.isEnabled) return
        viewModel.checkCard(cardLabel, isMainCard)
    }

    private fun setCardBackground(backgroundUrl: String) {
        // The image is center-cropped before the corners are rounded, so the rounding is applied
        // to the cropped bounds.
        Glide.with(this)
            .load(backgroundUrl)
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(ViewUtils.getPx(20))))
            .into(binding.imgCard)
    }

    private fun setCardBackgrounds(cardImageList: List<CardsBackground>) {
        binding.rvImages.visibility = View.VISIBLE
        // The list is copied into a mutable list for the adapter, and a tapped item is passed to
        // cardBackgroundChanged.
        mCardImageAdapter = CardImageAdapter(cardImageList.toMutableList()).apply {
            setOnCardImageItemClick {
                viewModel.cardBackgroundChanged(it)
            }
        }
        binding.rvImages.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvImages.adapter = mCardImageAdapter
    }

    private fun setupExpireDateFiled() {
        // TextWatchers fire in the order they were added, so this one reports each change before
        // CardExpireDateWatcher runs. Any edit that watcher makes causes another onTextChanged
        // call here.
        binding.etExpireDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onExpireDateChange(text.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etExpireDate.addTextChangedListener(CardExpireDateWatcher(binding.etExpireDate))
    }

    /**
     * When identified, the main activity starts only after the dialog's positive button is
     * pressed. Otherwise a toast is shown and the main activity starts at once.
     */
    override fun addCardSuccess(identified: Boolean) {
        if (identified) {
            IdentificationSuccessDialog.Builder(requireContext())
                .setPositiveButton {
                    it.dismiss()
                    Navigator.startMainActivity(requireContext())
                }
                .show()
        } else {
            SuccessToast.makeText(requireActivity(), R.string.msg_add_card_success).show()
            Navigator.startMainActivity(requireContext())
        }
    }

    override fun showIdentificationDialog() {
        // The positive button registers the card and then dismisses the dialog. The neutral button
        // opens identification info without dismissing it.
        IdentificationCheckDialog.Builder(requireContext())
            .setPositiveButton {
                viewModel.registerCard()
                it.dismiss()
            }
            .setNegativeButton {
                it.dismiss()
            }
            .setNeutralButton {
                Navigator.startIdentificationInfo(requireContext())
            }
            .show()

    }

    private fun setEnabledAddButton(enabled: Boolean) {
        binding.btnAddCard.isEnabled = enabled
        // The keyboard is hidden only when the button becomes enabled.
        if (enabled) ViewUtils.hideKeyboard(requireActivity())
    }

    private fun setExpiryDate(expiryDate: String) {
        with(binding) {
            // Clearing first stops the appended characters from mixing with old text. The clear
            // itself also passes through both expiry watchers.
            etExpireDate.setText("")
            // Append char by char so the expiry date watcher formats the input
            etExpireDate.text.let { expireDateText ->
                expiryDate.forEach { char ->
                    expireDateText.append(char)
                }
            }
        }
    }

    private fun setCardNumber(cardNumber: String) {
        // setText triggers cardTextWatcher, so a scanned number is reported back to the view model
        // and updates the card-type icon just as typing does.
        binding.etCardNumber.setText(cardNumber)
    }

    private fun setVisibleCardBackgroundsProgress(visible: Boolean) {
        binding.progressBarImages.isVisible = visible
    }

    private fun setScanButtonVisible(visible: Boolean) {
        binding.btnScanCard.isVisible = visible
    }

    override fun startNfcReaderForResult() {
        // The result arrives in getNfcReaderResult below.
        getNfcReaderResult.launch(Intent(requireContext(), NfcReaderActivity::class.java))
    }

    /**
     * This is registered as a property initializer so it exists before the fragment is created,
     * which the Activity Result API requires.
     */
    private val getNfcReaderResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any result other than RESULT_OK is ignored. On success, either extra may be missing
            // and is passed on as null.
            if (it.resultCode == Activity.RESULT_OK) {
                val expireDate = it.data?.extras?.getString("EXTRA_EXPIRY_DATE")
                val cardNumber = it.data?.extras?.getString("EXTRA_CARD_NUMBER")
                viewModel.setScannedCardInfo(expireDate, cardNumber)
            }
        }

    override fun confirmCard(tempCard: TempCard) {
        // Null fields are replaced before navigating: confirmId becomes 0, smsPhone an empty
        // string, and expiresIn 120. The other fields are passed unchanged.
        val action = AddCardIdentificationFragmentDirections.actionAddCardToConfirm(
            confirmId = tempCard.confirmId ?: 0,
            smsPhone = tempCard.smsPhone ?: "",
            expiresIn = tempCard.expiresIn ?: 120,
            cardNumber = tempCard.cardNumber,
            cardName = tempCard.cardName,
            expireDate = tempCard.expireDate,
            backgroundId = tempCard.backgroundId
        )
        findNavController().navigate(action)
    }
}

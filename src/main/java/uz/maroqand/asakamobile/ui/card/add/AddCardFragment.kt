/*
 * Runs the add-card screen: it gathers card number, expiry date, name, main flag and background
 * image, and hands each edit to AddCardViewModel. The view model replies through LiveData, which
 * the fragment renders as icons, images, dialogs, field text or navigation. Observers that
 * navigate, toast or show errors are registered once in onCreate with the fragment as owner, while
 * view-bound observers are registered in onViewCreated with viewLifecycleOwner. An NFC scan runs
 * as a separate activity whose result is forwarded to the view model.
 */
package uz.maroqand.asakamobile.ui.card.add

import android.app.Activity
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.component.CardExpireDateWatcher
import uz.maroqand.asakamobile.component.MaskFormatWatcher
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.databinding.FragmentAddCardBinding
import uz.maroqand.asakamobile.dialog.IdentificationSuccessDialog
import uz.maroqand.asakamobile.dialog.ProgressDialog
import uz.maroqand.asakamobile.toast.SuccessToast
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.card.scan.NfcReaderActivity
import uz.maroqand.asakamobile.util.ViewUtils

/**
 * Fragment for entering a new card; all decisions about validity and submission sit in
 * AddCardViewModel.
 */
class AddCardFragment : BaseFragment<FragmentAddCardBinding, AddCardViewModel>(
    FragmentAddCardBinding::inflate, AddCardViewModel::class.java
) {

    private var mCardImageAdapter: CardImageAdapter? = null
    private var mProgressDialog: ProgressDialog? = null
    /**
     * Created once in onCreate but attached to the card-number field in initView, so it can
     * outlive a destroyed view and be reattached.
     */
    private lateinit var cardTextWatcher: MaskFormatWatcher

    companion object {
        fun newInstance() = AddCardFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each masked edit is sent to the view model, then the first four digits choose the brand
        // icon. The first matching branch wins. When four or more characters match no prefix, the
        // icon keeps whatever state it had before.
        cardTextWatcher = MaskFormatWatcher("#### #### #### ####", false) { text, _ ->
            viewModel.onCardNumberChange(text)
            when {
                text.length >= 4 -> {
                    when {
                        text.startsWith("8600") -> {
                            binding.imgCardType.setImageResource(R.drawable.ic_uzcard)
                            binding.imgCardType.isVisible = true
                        }
                        text.startsWith("9860") -> {
                            binding.imgCardType.setImageResource(R.drawable.ic_humo)
                            binding.imgCardType.isVisible = true
                        }
                        Constants.MASTERCARD_PREFIXES.contains(text) -> {
                            binding.imgCardType.setImageResource(R.drawable.ic_mastercard)
                            binding.imgCardType.isVisible = true
                        }
                    }
                }
                else -> {
                    binding.imgCardType.isVisible = false
                }
            }
        }

        // Missing values fall back to defaults: confirmId 0, an empty phone and an expiry of 120.
        viewModel.confirmCardLiveData.observe(this) { card ->
            val action =
                AddCardFragmentDirections.actionAddCardToConfirm(
                    card.confirmId ?: 0L,
                    card.smsPhone ?: "",
                    card.expiresIn ?: 120L,
                    card.cardNumber,
                    card.cardName,
                    card.expireDate,
                    card.backgroundId
                )
            findNavController().navigate(action)
        }
        // Finishing the hosting activity closes the whole add-card flow, not just this fragment.
        viewModel.addCardSuccessLiveData.observe(this) {
            SuccessToast.makeText(requireActivity(), R.string.msg_add_card_success).show()
            requireActivity().finish()
        }

        viewModel.showErrorLiveData.observe(this) { data ->
            showBaseError(data.msg, data.msgId) {}
        }

        // Runs after the observers above are registered, so results it posts in response are not
        // missed.
        viewModel.onFirstViewAttach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root is padded for the status and navigation bars. The keyboard height is then
        // measured above the navigation bar, since the root padding already covers that part.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val statusBarSize = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top

            val navBarSize = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            binding.root.updatePadding(top = statusBarSize, bottom = navBarSize)

            val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            // Example: an IME inset of 900 px with a 48 px navigation bar gives 852 px; with the
            // keyboard hidden it gives 0.
            val keyboardHeight =
                if (imeVisible) insets.getInsets(WindowInsetsCompat.Type.ime()).bottom - navBarSize
                else 0

            val lp = binding.viewKeyboardBackground.layoutParams
            // With no keyboard, the spacer keeps a 1 dp height instead of 0.
            lp.height = if (keyboardHeight > 0) keyboardHeight else ViewUtils.getPx(1)

            binding.viewScrollContainer.setPadding(0, 0, 0, keyboardHeight)

            insets
        }

        // Devices without NFC only report this to the view model, which can then hide the scan
        // button through setScanButtonVisibleLiveData.
        if (NfcAdapter.getDefaultAdapter(requireContext()) == null) {
            viewModel.onNfcAdapterDoesNotExist()
        }
        binding.btnScanCard.setOnClickListener {
            getNfcReaderResult.launch(Intent(requireContext(), NfcReaderActivity::class.java))
        }

        initView()
        observeViewModel()
    }

    /**
     * Registered as a property initializer so registration happens at construction, before the
     * fragment is started, as the Activity Result API requires. Either extra may be null and is
     * passed on unchanged.
     */
    private val getNfcReaderResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val expiryDate = result.data?.extras?.getString("EXTRA_EXPIRY_DATE")
                val cardNumber = result.data?.extras?.getString("EXTRA_CARD_NUMBER")
                viewModel.setScannedCardInfo(expiryDate, cardNumber)
            }
        }

    private fun observeViewModel() {
        viewModel.setCardBackgroundLiveData.observe(viewLifecycleOwner) { image ->
            Glide.with(this)
                .load(image)
                .placeholder(R.drawable.ic_card_placeholder)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(ViewUtils.getPx(20))
                    )
                )
                .into(binding.imgCard)
        }
        viewModel.setScanButtonVisibleLiveData.observe(viewLifecycleOwner) {
            binding.btnScanCard.isVisible = it
        }
        // Each emission builds a new adapter and layout manager and replaces the previous ones, so
        // the list is rebuilt rather than updated.
        viewModel.setCardBackgroundsLiveData.observe(viewLifecycleOwner) {
            binding.rvImages.isVisible = true
            mCardImageAdapter = CardImageAdapter(it.toMutableList()).apply {
                setOnCardImageItemClick { item ->
                    viewModel.cardBackgroundChanged(item)
                }
            }
            binding.rvImages.layoutManager =
                LinearLayoutManager(
                    context,
                    RecyclerView.HORIZONTAL,
                    false
                )
            binding.rvImages.adapter = mCardImageAdapter
        }
        viewModel.setVisibleImagesProgressLiveData.observe(viewLifecycleOwner) {
            binding.progressBarImages.isVisible = it
        }
        // The dialog is non-cancelable and the reference is cleared after cancel, so the next true
        // always opens a fresh dialog.
        viewModel.setVisibleProgressLiveData.observe(viewLifecycleOwner) { visible ->
            if (visible) {
                mProgressDialog = ProgressDialog.Builder(requireContext())
                    .setCancelable(false)
                    .show()
            } else {
                mProgressDialog?.cancel()
                mProgressDialog = null
            }
        }
        viewModel.identificationSuccessLiveData.observe(viewLifecycleOwner) {
            IdentificationSuccessDialog.Builder(requireContext())
                .setPositiveButton {
                    it.dismiss()
                    requireActivity().finish()
                }
                .show()
        }
        // The field is cleared and refilled one character at a time, so both expiry watchers run
        // once per character, as they do for typed input.
        viewModel.setExpiryDateLiveData.observe(viewLifecycleOwner) {
            binding.etExpireDate.setText("")
            it.forEach { char ->
                binding.etExpireDate.text.append(char)
            }
        }
        viewModel.setCardNumberLiveData.observe(viewLifecycleOwner) {
            binding.etCardNumber.setText(it)
        }

        // Hiding the keyboard once the form becomes complete leaves the add button in view.
        viewModel.setEnabledAddButtonLiveData.observe(viewLifecycleOwner) {
            binding.btnAddCard.isEnabled = it
            if (it) {
                ViewUtils.hideKeyboard(requireActivity())
            }
        }
    }

    private fun initView() {
        binding.btnToolbarBack.setOnClickListener {
            requireActivity().finish()
        }
        binding.btnAddCard.setOnClickListener {
            onRegisterCardClicked()
        }

        setupExpireDateFiled()
        // Removing before adding keeps exactly one registration when the view is recreated and
        // initView runs again.
        binding.etCardNumber.removeTextChangedListener(cardTextWatcher)
        binding.etCardNumber.addTextChangedListener(cardTextWatcher)
    }


    /**
     * The enabled check repeats the view model's decision, so a click that arrives on a disabled
     * button does not submit.
     */
    private fun onRegisterCardClicked() {
        val cardName = binding.etCardName.text.toString()
        val isMain = binding.switchCardMain.isChecked
        if (!binding.btnAddCard.isEnabled){
            return
        }
        viewModel.registerCard(cardName, isMain)
    }

    /**
     * Two watchers are attached in this order: the first reports raw text to the view model during
     * onTextChanged, and CardExpireDateWatcher is added second.
     */
    private fun setupExpireDateFiled() {
        binding.etExpireDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {


            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onExpireDateChange(s.toString())

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        binding.etExpireDate.addTextChangedListener(CardExpireDateWatcher(binding.etExpireDate))
    }
}

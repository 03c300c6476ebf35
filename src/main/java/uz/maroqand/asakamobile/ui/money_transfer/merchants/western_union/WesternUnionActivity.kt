/*
 * Shows the Western Union transfer form and passes what the user enters to WesternUnionViewModel,
 * which drives the screen through LiveData. The user picks a sender card, a country and an amount,
 * and types a control number and the recipient's first, last and middle names. onCreate hands the
 * intent to the view model, wires the input listeners, registers the observers and only then calls
 * onFirstViewAttach. Values emitted from that point reach the screen. The request button is
 * enabled both by local validation and by the view model's setEnabledRequestButton, so whichever
 * writes last decides its state.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.western_union

import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.component.AmountFormatWatcher
import uz.maroqand.asakamobile.component.SimpleTextWatcher
import uz.maroqand.asakamobile.data.api.model.MoneyTransferAgent
import uz.maroqand.asakamobile.data.api.model.MoneyTransferCountry
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.databinding.ActivityWesternUnionBinding
import uz.maroqand.asakamobile.dialog.SuccessDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity
import uz.maroqand.asakamobile.ui.card_picker.CardPickerDialogFragment
import uz.maroqand.asakamobile.ui.card_picker.CardPickerTab
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.ViewUtils
import uz.maroqand.asakamobile.widget.spinner.MaterialSpinnerView

class WesternUnionActivity : BaseAppCompatActivity(), WesternUnionNavigation {
    private val viewModel: WesternUnionViewModel by viewModels()
    private lateinit var binding: ActivityWesternUnionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWesternUnionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Read once, before the listener runs. The listener later zeroes this padding, so reading
        // it inside would lose the original value needed to restore it.
        val viewScrollContainerPaddingBottom = binding.viewScrollContainer.paddingBottom
        // The root is padded by the system bars: status bar height at the top and navigation bar
        // height at the bottom. The insets are returned unchanged, so child views still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            binding.root.setPadding(
                binding.root.paddingLeft,
                statusBars,
                binding.root.paddingRight,
                navigationBars,
            )

            // The root already pads for the navigation bar, so the keyboard height is measured
            // above it. For example, an IME bottom inset of 900 and a navigation bar of 120 give
            // 780. While the keyboard shows, the scroll container drops its own bottom padding so
            // the two paddings do not stack. It is restored when the keyboard hides.
            val keyboardHeight = when (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                true -> {
                    val ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                    val kh = ime - navigationBars

                    binding.viewScrollContainer.setPadding(0, 0, 0, 0)
                    kh
                }

                else -> {
                    binding.viewScrollContainer.setPadding(
                        0,
                        0,
                        0,
                        viewScrollContainerPaddingBottom
                    )
                    0
                }
            }

            binding.viewRoundedContainer.setPadding(0, 0, 0, keyboardHeight)

            insets
        }

        // Runs before initView and initObserve, so the view model has the intent before any
        // listener or observer can call into it.
        viewModel.setup(intent)

        initView()
        initObserve()
    }

    /**
     * The toolbar button reaches here through onBackClick, so both back paths end in the same
     * finish call.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private fun initObserve() {
        // Observers that use !! require the view model to emit non-null values; a null would throw
        // here.
        viewModel.setSenderCard.observe(this) {
            setSenderCard(it!!)
        }
        viewModel.showError.observe(this) {
            showBaseError(it.msg, it.msgId) {}
        }
        viewModel.setEnabledRequestButton.observe(this) {
            setEnabledRequestButton(it!!)
        }
        viewModel.initMoneyTransferAgent.observe(this) {
            initMoneyTransferAgent(it!!)
        }
        viewModel.setCountries.observe(this) {
            setCountries(it!!)
        }
        viewModel.setVisibleProgress.observe(this) {
            showBaseProgress(it!!) {}
        }
        viewModel.addUserMoneyTransferSuccess.observe(this) {
            addUserMoneyTransferSuccess(it!!)
        }
        // Called after every observer is registered, so anything it posts is rendered.
        viewModel.onFirstViewAttach()
    }

    /**
     * Replaces the "select sender" placeholder with the card view. cardNumber, hideBalance and
     * isMain must be non-null, and so must currency and its code whenever balance is set. The
     * balance shows only when status is exactly "Active" and balance is non-null. Otherwise
     * statusText goes into the error label, including for an active card with no balance.
     */
    private fun setSenderCard(cardItem: UserCard) {
        binding.viewSender.visibility = View.VISIBLE
        binding.viewSelectSender.visibility = View.GONE
        binding.txtSenderCardName.text = cardItem.cardName
        val cardNumber = cardItem.cardNumber
        binding.txtSenderCardNumber.text = AppUtils.getMaskedCardNumber(cardNumber!!)
        if (cardItem.balance != null) {
            binding.txtSenderBalance.text = AppUtils.getFormattedBalance(
                this,
                cardItem.balance!!,
                cardItem.currency!!.code!!,
                cardItem.hideBalance!!
            )
        }
        if (cardItem.status == "Active" && cardItem.balance != null) {
            binding.txtSenderBalance.visibility = View.VISIBLE
            binding.txtCardError.visibility = View.GONE
        } else {
            binding.txtSenderBalance.visibility = View.GONE
            binding.txtCardError.visibility = View.VISIBLE
            binding.txtCardError.text = cardItem.statusText
        }
        if (!cardItem.isMain!!) {
            binding.imgCardStatus.visibility = View.GONE
        }
        Glide.with(this)
            .load(cardItem.backgroundImage)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(ViewUtils.getPx(6))
                )
            )
            .into(binding.imgSenderCard)
        binding.viewSenderCardType.setImageResource(AppUtils.getCardLogo(cardItem.cardType))
    }

    private fun setEnabledRequestButton(enabled: Boolean) {
        binding.btnRequest.isEnabled = enabled
    }

    private fun initMoneyTransferAgent(agent: MoneyTransferAgent) {
        Glide.with(this)
            .load(agent.image)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(ViewUtils.getPx(6))
                )
            )
            .into(binding.imgMerchantLogo)

        binding.tvAgentName.text = agent.nameRu
    }

    /**
     * The selection listener is attached before index 0 is selected. Whether that selection calls
     * onCountryChange depends on MaterialSpinnerView. Each selected item is cast to
     * MoneyTransferCountry, so a null entry in the list cannot be delivered as a valid country.
     */
    private fun setCountries(countries: List<MoneyTransferCountry?>) {
        binding.regionSpinner.setItems(countries)
        binding.regionSpinner.setOnItemSelectedListener(object :
            MaterialSpinnerView.OnItemSelectedListener {
            override fun onItemSelected(position: Int, item: Any) {
                viewModel.onCountryChange(item as MoneyTransferCountry)
            }
        })

        binding.regionSpinner.selectedIndex = 0
    }

    /**
     * The only way out of this dialog that is wired here is the positive button, which dismisses
     * it and closes the screen.
     */
    private fun addUserMoneyTransferSuccess(msg: String) {
        SuccessDialog.Builder(this)
            .setDialogIcon(R.drawable.ic_check)
            .setDialogTitle(msg)
            .setPositiveButton(R.string.action_back_to_main) {
                it.dismiss()
                finish()
            }
            .show()
    }

    private fun initView() {
        binding.btnToolbarBack.setOnClickListener {
            onBackClick()
        }

        binding.viewSender.setOnClickListener {
            showSenderCardPickerDialog()
        }

        binding.viewSelectSender.setOnClickListener {
            showSenderCardPickerDialog()
        }

        // Only the four text fields are passed. The amount, country and sender card reach the view
        // model earlier, through onAmountChange, onCountryChange and onSenderCardChange.
        binding.btnRequest.setOnClickListener {
            viewModel.addUserMoneyTransfer(
                binding.etControlNumber.text.toString(),
                binding.etFirstName.text.toString(),
                binding.etLastName.text.toString(),
                binding.etMiddleName.text.toString()
            )
        }

        // Each of the four text fields re-runs checkValidation after every edit, so the button
        // tracks the current text.
        binding.etFirstName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkValidation()
            }

        })

        binding.etLastName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkValidation()
            }

        })

        binding.etMiddleName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkValidation()
            }

        })


        binding.etControlNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkValidation()
            }

        })


        setupAmountField()
    }

    /**
     * The button is disabled first, so any early return leaves it off. For example, with an empty
     * middle name it stays disabled whatever the control number holds. The amount and the card are
     * not checked here.
     */
    private fun checkValidation() {
        binding.btnRequest.isEnabled = false

        if (binding.etFirstName.text.isNullOrEmpty()) return
        if (binding.etLastName.text.isNullOrEmpty()) return
        if (binding.etMiddleName.text.isNullOrEmpty()) return

        // The control number counts as complete only when isTextReady accepts it against the mask
        // "## ### ## ##".
        val simpleTextWatcher = SimpleTextWatcher()
        binding.btnRequest.isEnabled =
            simpleTextWatcher.isTextReady(
                binding.etControlNumber.text.toString(),
                "## ### ## ##"
            )
    }

    private fun setupAmountField() {
        // The raw input type selects the keyboard without touching the field's other text
        // handling.
        binding.etAmount.setRawInputType(Configuration.KEYBOARD_12KEY)
        // The watcher reports each parsed amount to the view model as a Double. The "%s $" format
        // controls how the amount is displayed in the field.
        val af = AmountFormatWatcher(this, true) { amount: Double ->
            viewModel.onAmountChange(amount)
        }
        af.setAmountFormat("%s $")
        binding.etAmount.addTextChangedListener(af)
    }

    /**
     * The picked item is sent to onSenderCardChange. The sender view changes only when the view
     * model later emits setSenderCard, since that observer is the only caller of setSenderCard.
     */
    private fun showSenderCardPickerDialog() {
        CardPickerDialogFragment.Builder()
            .setTitle(getString(R.string.title_payment_method))
            .addDefaultCardsTab(
                CardPickerTab(
                    "Card",
                    R.string.title_tab_cards,
                )
            )
            .setOnItemClickAction { item, _ ->
                viewModel.onSenderCardChange(item)
            }
            .setCardErrorMessage(getString(R.string.error_card_is_not_supported))
            .build()
            .show(supportFragmentManager, "")
    }

    /**
     * Delegates to onBackPressed so the toolbar and system back share one exit path.
     */
    private fun onBackClick() {
        onBackPressed()
    }
}

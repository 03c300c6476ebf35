/*
 * Shows a card's summary and lets the user submit a new SMS-notification phone number for it.
 * onCreate parses the card from the "jsonData" intent extra. initView then wires the masked phone
 * input and save button and calls initCard to draw the images, labels and balances. Save strips
 * spaces and calls changeSmsInfo, which keeps a progress dialog up until the API replies. Every
 * request goes into one CompositeDisposable that onDestroy clears.
 */
package uz.maroqand.asakamobile.ui.card.info

import android.os.Bundle
import android.view.View
import android.view.WindowManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.gson.Gson

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.component.SimpleTextWatcher
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.databinding.ActivityCardChangeSmsInfoBinding
import uz.maroqand.asakamobile.dialog.InfoDialog
import uz.maroqand.asakamobile.dialog.ProgressDialog
import uz.maroqand.asakamobile.dialog.SuccessDialog
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.ViewUtils
import uz.maroqand.asakamobile.R

class CardChangeSmsInfoActivity : BaseAppCompatActivity() {

    @Inject
    lateinit var mApiService: ApiService

    private lateinit var binding: ActivityCardChangeSmsInfoBinding
    private var userCard: UserCard? = null
    private var mProgressDialog: ProgressDialog? = null
    private var mSubscriptions: CompositeDisposable = CompositeDisposable()

    /**
     * Injection runs in the constructor, before onCreate, so mApiService is already set when save
     * is tapped.
     */
    init {
        App.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCardChangeSmsInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val jsonData = intent.getStringExtra("jsonData")

        // Gson returns null for a null extra, so userCard stays null: initCard then draws nothing
        // and the request is sent with card id 0.
        userCard = Gson().fromJson(jsonData, UserCard::class.java)

        initView()
    }

    private fun initView() {

        binding.btnToolbarBack.setOnClickListener {
            finish()
        }

        initCard()

        // The mask has nine digit slots, and save stays disabled until all of them are filled.
        binding.inputPhone.addTextChangedListener(SimpleTextWatcher.Builder()
            .setParameters(binding.inputPhone, "## ### ## ##")
            .setTextReadyListener(object : SimpleTextWatcher.TextReadyListener {
                override fun onTextReady(text: String) {
                    // Once the number is complete the keyboard is hidden and the button is
                    // enabled.
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    ViewUtils.hideKeyboard(this@CardChangeSmsInfoActivity)
                    binding.btnSave.isEnabled = true
                }
            })
            .setTextNotReadyListener(object : SimpleTextWatcher.TextNotReadyListener {
                // Deleting digits disables btnSave again, so only a full number can be submitted.
                override fun onTextNotReady() {
                    binding.btnSave.isEnabled = false
                }
            })
            .build()
        )

        binding.btnSave.setOnClickListener {
            // Mask spaces are removed before sending, so "90 123 45 67" becomes "901234567".
            changeSmsInfo(binding.inputPhone.text.toString().replace(" ", ""))
        }
    }

    private fun initCard() {
        userCard?.let { userCard ->
            Glide.with(this)
                .load(userCard.backgroundImage)
                .placeholder(R.drawable.ic_card_placeholder)
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(ViewUtils.getDp(20))))
                .into(binding.cardImg)

            // The !! throws if the card carries no bankLogoOptions, unlike the background image,
            // which falls back to a placeholder.
            Glide.with(this)
                .load(userCard.bankLogoOptions!!.light)
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(ViewUtils.getDp(20))))
                .into(binding.imgBankLogo)

            binding.tvVirtualCardTitle.visibility = if (userCard.virtual == true) View.VISIBLE else View.GONE
            // The overdraft label needs a non-null, non-zero overdraftBalance; 0L hides it.
            binding.tvOverdraftCardTitle.visibility = if (userCard.overdraftBalance != null && userCard.overdraftBalance != 0L) View.VISIBLE else View.GONE

            binding.txtCardName.text = userCard.itemTitle
            // cardNumber, expireDate and isMain are force-unwrapped here, so a card JSON lacking
            // any of them crashes the screen.
            binding.txtCardNumber.text = AppUtils.getMaskedCardNumber(userCard.cardNumber!!)
            binding.txtExpireDate.text = AppUtils.getFormattedExpireDate(userCard.expireDate!!)
            binding.imgCardMain.visibility = if (userCard.isMain!!) View.VISIBLE else View.GONE
            binding.imgCardType.setImageResource(AppUtils.getCardLogo(userCard.cardType))

            // Balances appear only for status "Active"; any other status hides them and shows
            // statusText instead.
            if (userCard.status == "Active") {
                binding.viewCardStatus.visibility = View.GONE

                // Both fields start from the single card balance; only a multi-currency card
                // overrides them from multiCurrencyBalances.
                var uzsBalance = userCard.balance
                var usdBalance = userCard.balance

                // INVISIBLE keeps the hidden field's space. For a currency that is neither UZS nor
                // USD, both fields keep their layout visibility.
                if (userCard.currency?.code == Constants.UZS) {
                    binding.txtBalanceUzs.visibility = View.VISIBLE
                    binding.txtBalanceUsd.visibility = View.INVISIBLE
                } else if (userCard.currency?.code == Constants.USD) {
                    if (userCard.isMultiCurrency) {
                        binding.txtBalanceUzs.visibility = View.VISIBLE
                        binding.txtBalanceUsd.visibility = View.VISIBLE

                        // Multi-currency cards: USD amount goes to the USD field, any other to the UZS field
                        if (userCard.multiCurrencyBalances != null && userCard.multiCurrencyBalances!!.balance != null) {
                            // With several non-USD entries the last one wins, e.g. [UZS 100, EUR
                            // 5, USD 7] gives uzs=5 and usd=7.
                            for (item in userCard.multiCurrencyBalances!!.balance!!) {
                                if (item.currencyCode == Constants.USD) {
                                    usdBalance = item.amount
                                } else {
                                    uzsBalance = item.amount
                                }
                            }
                        }
                    } else {
                        binding.txtBalanceUzs.visibility = View.INVISIBLE
                        binding.txtBalanceUsd.visibility = View.VISIBLE
                    }
                }

                // Both texts are set even when a field is hidden, and a null hideBalance counts as
                // false.
                binding.txtBalanceUzs.text = AppUtils.getFormattedBalance(binding.root.context, uzsBalance, Constants.UZS, userCard.hideBalance ?: false)
                binding.txtBalanceUsd.text = AppUtils.getFormattedBalance(binding.root.context, usdBalance, Constants.USD, userCard.hideBalance ?: false)
            } else {
                binding.viewCardStatus.visibility = View.VISIBLE
                binding.txtBalanceUzs.visibility = View.GONE
                binding.txtBalanceUsd.visibility = View.GONE
                binding.txtCardSituation.text = userCard.statusText
            }
        }
    }

    private fun setVisibilityProgress(visible: Boolean) {
        // Each true call builds a new dialog and overwrites the reference, so only the latest one
        // can be dismissed here.
        mProgressDialog = if (visible) {
            ProgressDialog.Builder(this)
                .setOnBackClickListener { onBackPressed() }
                .show()
        } else {
            mProgressDialog?.dismiss()
            null
        }
    }

    private fun showError(msg: String) {
        InfoDialog.Builder(this)
            .setDialogTitle(msg)
            .show()
    }

    /**
     * This overload takes a string resource id and shows an AlertDialog, while the String overload
     * uses InfoDialog.
     */
    private fun showError(msgId: Int) {
        AlertDialog.Builder(this)
            .setDialogTitle(msgId)
            .show()
    }

    /**
     * The dialog is not cancelable, and a null message falls back to a fixed title.
     */
    private fun showSuccess(message: String?) {
        SuccessDialog.Builder(this)
            .setCancelable(false)
            .setDialogIcon(R.drawable.ic_check)
            .setDialogTitle(message ?: "Успешно")
            .setPositiveButton(R.string.action_go_back) { dialog ->
                dialog.dismiss()
                // RESULT_OK is reported to the caller only after the user taps the button.
                setResult(RESULT_OK)
                finish()
            }
            .show()
    }

    override fun onDestroy() {
        // Clearing disposes any pending request, so its callbacks no longer reach this activity.
        mSubscriptions.clear()
        super.onDestroy()
    }

    private fun changeSmsInfo(phone: String) {
        setVisibilityProgress(true)

        // The action name "ChangeCardPhone" selects the operation, and a null card sends id 0L.
        mSubscriptions.add(
            mApiService.userCardActionSmsInfo(userCard?.cardId ?: 0L, "ChangeCardPhone", phone)
                .subscribe(
                    { response ->
                        if (response.isSuccess) {
                            showSuccess(response.result.message)
                        } else {
                            showError(response.result.message ?: "error")
                        }
                        // On success the result dialog opens before the progress dialog closes,
                        // while the error path closes the progress dialog first.
                        setVisibilityProgress(false)
                    },
                    {
                        setVisibilityProgress(false)
                        showError(R.string.error_message_server)
                    }
                )
        )
    }
}

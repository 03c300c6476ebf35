/*
 * Runs a contactless card payment screen. Button clicks and back presses go to HumoPayViewModel,
 * and the view model's LiveData streams call the private handlers here to update views, open
 * dialogs or system screens, or finish the activity. The card state and the empty-wallet state
 * each set the same group of views in opposite ways, so whichever ran last decides the screen.
 * Contactless setup goes through a system activity, and its result callback always starts the
 * payment. onDestroy tells the view model to stop the payment.
 */
package uz.maroqand.asakamobile.ui.payment.humo_pay

import android.content.ComponentName
import android.content.Intent
import android.nfc.NfcManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.quatalin.hce.HCEService
import com.quatalin.hce.dao.Transaction
import java.text.DecimalFormat
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.databinding.ActivityHumoPayBinding
import uz.maroqand.asakamobile.dialog.TransactionSuccessDialog
import uz.maroqand.asakamobile.dialog.action_list.ActionDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity
import uz.maroqand.asakamobile.ui.card_picker.CardPickerDialogFragment
import uz.maroqand.asakamobile.ui.card_picker.CardPickerTab
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.ViewUtils

class HumoPayActivity : BaseAppCompatActivity() {
    private val viewModel: HumoPayViewModel by viewModels()
    private lateinit var binding: ActivityHumoPayBinding
    /**
     * Registered as a field so that it exists before the activity starts. The result code is
     * ignored, so the payment starts whether the user accepts or cancels the default-app change.
     */
    private val getDefaultForContactlessResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.onStartContactlessPayment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHumoPayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnEmptyCard.setOnClickListener { viewModel.onAddCardClicked() }
        binding.btnCard.setOnClickListener { viewModel.onCardClicked() }
        binding.btnBack.setOnClickListener { viewModel.onBackClicked() }
        initObserve()
    }

    /**
     * Runs on every destroy, because isFinishing is not checked. The view model is told to stop
     * before super tears down the activity.
     */
    override fun onDestroy() {
        viewModel.onStopContactlessPayment()
        super.onDestroy()
    }

    /**
     * super is not called, so back never closes the screen by itself. The view model decides, and
     * its close event ends up in finish().
     */
    override fun onBackPressed() {
        viewModel.onBackClicked()
    }

    private fun initObserve() {
        // The emitted value is ignored. Any emission shows the toast and finishes the activity.
        viewModel.deviceIsRooted.observe(this) { deviceIsRooted() }
        viewModel.onVisibleProgressBar.observe(this) { onVisibleProgressBar(it) }
        viewModel.showUserCards.observe(this) { showUserCards(it) }
        viewModel.setHumoPayCard.observe(this) { setHumoPayCard(it) }
        viewModel.onEmptyWallet.observe(this) {
            onEmptyWallet()
        }
        viewModel.requestForDefaultContactless.observe(this) {
            requestForDefaultContactless()
        }
        viewModel.setTimer.observe(this) {
            setTimer(it)
        }
        viewModel.showSettings.observe(this) {
            showSettings()
        }
        viewModel.requestNfcEnabled.observe(this) {
            requestNfcEnabled()
        }
        viewModel.onTransactionComplete.observe(this) {
            onTransactionComplete(it)
        }
        viewModel.onWalletCreationFail.observe(this) {
            onWalletCreationFail()
        }
        viewModel.onCardActivationFail.observe(this) {
            onCardActivationFail()
        }
        viewModel.onTransactionFail.observe(this) {
            onTransactionFail()
        }
        viewModel.close.observe(this) {
            close()
        }
    }

    private fun deviceIsRooted() {
        Toast.makeText(this, R.string.device_rooted, Toast.LENGTH_LONG).show()
        finish()
    }

    /**
     * The progress group and the sign group are always opposite. The empty-card button stays
     * disabled while loading, so repeated taps can't reach the view model.
     */
    private fun onVisibleProgressBar(visible: Boolean) {
        binding.groupProgressEmptyCard.visibility = if (visible) VISIBLE else GONE
        binding.groupSignEmptyCard.visibility = if (visible) GONE else VISIBLE
        binding.btnEmptyCard.isEnabled = !visible
    }

    /**
     * The tag checked in the click action must match the id given to CardPickerTab. Clicks whose
     * tag differs are dropped.
     */
    private fun showUserCards(cards: List<UserCard>) {
        CardPickerDialogFragment.Builder()
            .setTitle(getString(R.string.title_humopay_cards_dialog))
            .setWarningMessage(getString(R.string.msg_humopay_cards_dialog))
            .addTab(CardPickerTab("Card", R.string.title_tab_cards))
            .addItems(cards)
            .setCardErrorMessage(getString(R.string.msg_card_is_not_supported))
            .setOnItemClickAction { item, tag ->
                if (tag == "Card") {
                    viewModel.onCardSelected(item.itemId)
                }
            }
            .build()
            .show(supportFragmentManager, "")
    }

    private fun setHumoPayCard(card: UserCard) {
        binding.imgWalletSign.visibility = GONE
        binding.tvWalletStatus.visibility = GONE
        binding.animationView.visibility = VISIBLE
        // The animation starts 400 ms after the view becomes visible, through a post on the view's
        // own message queue.
        binding.animationView.postDelayed({ binding.animationView.playAnimation() }, 400)
        binding.card.visibility = VISIBLE
        binding.emptyCard.visibility = INVISIBLE
        binding.groupSignEmptyCard.visibility = GONE
        binding.groupProgressEmptyCard.visibility = GONE
        binding.btnCard.isEnabled = true
        binding.btnEmptyCard.isEnabled = false

        val cardRadius = ViewUtils.getPx(24)

        Glide.with(this)
            .load(card.backgroundImage)
            .placeholder(R.drawable.ic_card_placeholder)
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(cardRadius)))
            .into(binding.btnCard)

        // bankLogoOptions, cardNumber and expireDate are force-unwrapped below. A card missing any
        // of them throws here.
        Glide.with(this)
            .load(card.bankLogoOptions!!.light)
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(cardRadius)))
            .into(binding.imgBankLogo)

        binding.tvVirtualCardTitle.visibility = if (card.virtual == true) VISIBLE else GONE
        // The overdraft label shows only for a non-null, non-zero overdraftBalance. Both null and
        // 0L hide it.
        binding.tvOverdraftCardTitle.visibility = if (card.overdraftBalance != null && card.overdraftBalance != 0L) VISIBLE else GONE
        binding.tvCardName.text = card.itemTitle
        binding.tvCardNumber.text = AppUtils.getMaskedCardNumber(card.cardNumber!!)
        binding.tvExpireDate.text = AppUtils.getFormattedExpireDate(card.expireDate!!)
        binding.imgMainCard.visibility = if (card.isMain == true) VISIBLE else GONE
        binding.imgCardType.setImageResource(AppUtils.getCardLogo(card.cardType))

        // The check is an exact, case-sensitive string match. Any other status shows statusText in
        // place of the balance, and a null hideBalance counts as false.
        if (card.status == "Active") {
            binding.tvCardStatus.visibility = GONE
            binding.tvBalance.visibility = VISIBLE
            binding.tvBalance.text = AppUtils.getFormattedBalance(this, card.balance, Constants.UZS, card.hideBalance
                ?: false)
        } else {
            binding.tvCardStatus.visibility = VISIBLE
            binding.tvBalance.visibility = GONE
            binding.tvCardStatus.text = card.statusText
        }
    }

    private fun onEmptyWallet() {
        binding.tvWalletStatus.setText(R.string.msg_humopay_wallet_empty)
        binding.imgWalletSign.visibility = VISIBLE
        binding.tvWalletStatus.visibility = VISIBLE
        binding.animationView.visibility = GONE
        // The animation is cancelled only if it is running. The view is already hidden, so this
        // just stops an animation that can no longer be seen.
        if (binding.animationView.isAnimating) binding.animationView.cancelAnimation()
        binding.emptyCard.visibility = VISIBLE
        binding.card.visibility = INVISIBLE
        binding.groupSignEmptyCard.visibility = VISIBLE
        binding.groupProgressEmptyCard.visibility = GONE
        binding.btnEmptyCard.isEnabled = true
        binding.btnCard.isEnabled = false
    }

    private fun requestForDefaultContactless() {
        val intent = Intent()
        // A system action that asks the user to make HCEService the default handler for the
        // "payment" card-emulation category. The extras keys are "component" and "category".
        intent.action = "android.nfc.cardemulation.action.ACTION_CHANGE_DEFAULT"
        intent.putExtra("component", ComponentName(this, HCEService::class.java))
        intent.putExtra("category", "payment")
        getDefaultForContactlessResult.launch(intent)
    }

    /**
     * A negative time hides the timer. Otherwise the milliseconds are shown as mm:ss, for example
     * 125000 gives 2 minutes and 125 % 60 = 5 seconds, so "02:05". Minutes are not wrapped, so
     * 3600000 shows "60:00".
     */
    private fun setTimer(time: Long) {
        if (time < 0) {
            binding.tvTimer.visibility = GONE
        } else {
            binding.tvTimer.visibility = VISIBLE
            val formattedMinute = String.format("%02d:%02d", time / 60000, (time / 1000) % 60)
            binding.tvTimer.text = formattedMinute
        }
    }

    private fun showSettings() {
        ActionDialog.Builder(this)
            .setDialogIcon(R.drawable.ic_card_black)
            .addActionListener(
                R.drawable.ic_card_delete_black,
                R.string.action_delete_card
            ) {
                it.dismiss()
                viewModel.onDeleteWallet()
            }
            .show()
    }

    private fun requestNfcEnabled() {
        // A null adapter, meaning the device has no NFC, also opens the settings screen. Nothing
        // checks whether the user turned NFC on afterwards.
        val manager = getSystemService(NFC_SERVICE) as NfcManager
        val adapter = manager.defaultAdapter
        if (adapter == null || !adapter.isEnabled) {
            startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
        }
    }

    private fun onTransactionComplete(transaction: Transaction) {
        val format = "###,###,###.##"
        val df = DecimalFormat(format)
        // transaction.amount is divided by 100 as a Float, so 123456 gives "1,234.56". The "##"
        // fraction drops trailing zeros, so 10000 gives "100". The separators follow the default
        // locale.
        val amount = df.format((transaction.amount).toFloat() / 100)
        // The dialog cannot be cancelled, so its button is the only way out. That button opens the
        // main activity without finishing this one.
        TransactionSuccessDialog.Builder(this)
            .setDialogTitle(R.string.message_success)
            .setMessage(getString(R.string.msg_contacless_payment, amount), true)
            .setCancelable(false)
            .setPositiveButton(R.string.action_back_to_main) {
                it.dismiss()
                Navigator.startMainActivity(this)
            }
            .show()
    }

    /**
     * All three failure handlers show the same generic toast. Only the log message under the
     * HUMO_PAY_LOG tag tells them apart.
     */
    private fun onWalletCreationFail() {
        Toast.makeText(this, R.string.error_default, Toast.LENGTH_LONG).show()
        Log.d("HUMO_PAY_LOG", "onWalletCreationFail: ")
    }

    private fun onCardActivationFail() {
        Toast.makeText(this, R.string.error_default, Toast.LENGTH_LONG).show()
        Log.d("HUMO_PAY_LOG", "onCardActivationFail: ")
    }

    private fun onTransactionFail() {
        Toast.makeText(this, R.string.error_default, Toast.LENGTH_LONG).show()
        Log.d("HUMO_PAY_LOG", "onTransactionFail: ")
    }

    /**
     * This is reached only through the view model's close event. Since onBackPressed does not call
     * super, that event is how back leaves the screen.
     */
    private fun close() {
        finish()
    }
}

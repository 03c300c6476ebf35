/*
 * Shows one user card's details inside a swipeable pager of the user's cards, and routes every
 * card action through CardInfoViewModel: transfers, limits, history, locking, PIN change,
 * deletion, renewal and multi-currency priority. onCreate hands the launching intent to the view
 * model, builds the views and click listeners, then subscribes to the view model's LiveData. From
 * then on the view model drives the screen by posting the card list, the selected card, progress
 * state, button enablement and one-off events. The selected card lives in mCard, which only the
 * setCardInfo observer assigns, and every handler reads it at click time, so each action applies
 * to whichever card is currently shown. Screens launched through startForResult cause a card sync
 * when they return RESULT_OK.
 */
package uz.maroqand.asakamobile.ui.card.info.card_info_page

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.databinding.ActivityCardInfoBinding
import uz.maroqand.asakamobile.dialog.IdentificationDeleteDialog
import uz.maroqand.asakamobile.dialog.InfoDialog
import uz.maroqand.asakamobile.dialog.PinDialog
import uz.maroqand.asakamobile.dialog.ProgressDialog
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialog
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialogNew
import uz.maroqand.asakamobile.dialog.action_list.ActionDialog
import uz.maroqand.asakamobile.toast.SuccessToast
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity
import uz.maroqand.asakamobile.ui.card.info.CardChangeSmsInfoActivity
import uz.maroqand.asakamobile.ui.card.info.ConfirmSmsCodeActivity
import uz.maroqand.asakamobile.ui.main.home.adapter.CardPageAdapter
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.ViewUtils
import uz.maroqand.asakamobile.widget.TaskPageTransformer

class CardInfoActivity : BaseAppCompatActivity() {


    /**
     * Activity-scoped view model obtained through the viewModels delegate; it survives
     * configuration changes, and because the observers are registered again in each onCreate,
     * LiveData hands them its latest values.
     */
    internal val viewModel by viewModels<CardInfoViewModel>()
    private lateinit var binding: ActivityCardInfoBinding


    /**
     * Stays null until the first setCardInfo emission. Handlers that use ?. fall back to id 0 (or
     * -1 in the renewal flow), while handlers that use !! need a card to have been posted first.
     */
    private var mCard: UserCard? = null
    // Whether the card shown has the Insurance service, which the actions sheet then offers.
    private var mHasInsurance = false
    /**
     * Created once in initCardPager and reused for every setCards and updateCards emission.
     */
    private var mCardsAdapter: CardPageAdapter? = null
    /**
     * Holds the progress dialog opened when setVisibilityProgress posts true; it is cleared when
     * false arrives and is dismissed in onDestroy.
     */
    private var mProgressDialog: ProgressDialog? = null
    /**
     * Set by showCardPinDialog. The PIN indicator, backspace, success and error observers only
     * touch it while it is non-null.
     */
    private var mPinDialog: PinDialog? = null
    /**
     * The last alert raised by showErrorId; it is dismissed before a new one is shown, so these
     * alerts do not pile up.
     */
    private var errorAlert: BottomSheetDialog? = null

    /**
     * Both colours are resolved once in initView and then applied by the four button-enablement
     * observers in initLiveData.
     */
    private var mEnabledTextColor = 0
    private var mDisabledTextColor = 0


    /**
     * The order matters. setUp receives the intent before anything observes the view model.
     * initView creates mCardsAdapter and the text colours before initLiveData registers observers
     * that write into them. If the order were swapped, a setCards emission would find a null
     * adapter and skip the update.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCardInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.setUp(intent)

        initView()

        initLiveData()

    }


    /**
     * The progress dialog is dismissed before the activity goes away, so it is not left attached
     * to a window that is being torn down.
     */
    override fun onDestroy() {
        mProgressDialog?.dismiss()
        mProgressDialog = null
        super.onDestroy()
    }

    private fun initView() {
        mEnabledTextColor = ContextCompat.getColor(this, R.color.colorContentPrimaryAlt)
        mDisabledTextColor = ContextCompat.getColor(this, R.color.colorContentThirdlyAlt)

        binding.btnToolbarBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.btnOperations.setOnClickListener { onOperationsClicked() }
        binding.btnActions.setOnClickListener { onActionsClicked() }
        // History opens only for a card whose status is "Active"; for any other status the click
        // does nothing, whatever setEnabledHistory set.
        binding.btnHistory.setOnClickListener {
            if (mCard?.status == "Active") {
                Navigator.startHistoryByParamActivity(
                    this, "HISTORY_FROM_USER_CARD", mCard?.cardId ?: 0
                )
            }
        }

        binding.btnLimits.setOnClickListener {
            // Limits open when the card is "Active" or isAsakaBank is true, so an isAsakaBank card
            // with status "Block" still opens them. The card type defaults to "Uzcard" when no
            // card is set.
            val isEnabled = mCard?.status == "Active" || mCard?.isAsakaBank!!
            if (isEnabled) {
                Navigator.startLimitsActivity(
                    this,
                    mCard?.cardId ?: 0,
                    mCard?.cardType ?: "Uzcard"
                )
            }
        }

        // Whether this button is shown at all comes from the second value of
        // setMasterCardServices.
        binding.layoutBtnTransfer.setOnClickListener {
            Navigator.startCardTransfer(this, mCard?.cardId ?: 0)
        }

        binding.viewIdentificationSet.setOnClickListener {
            // After the identification call, a card sync is requested in the callback, so the card
            // data is refreshed from the view model.
            viewModel.setIdentification { viewModel.syncCards() }
        }
        binding.viewIdentificationRemove.setOnClickListener { onIdentificationRemoveClicked() }

        initCardPager()
    }

    /**
     * Sets up the horizontal card pager. offscreenPageLimit 3 keeps up to three pages on each side
     * of the current one laid out, and 32 dp of side padding is applied to the pager itself.
     */
    private fun initCardPager() {
        mCardsAdapter = CardPageAdapter()
        binding.cardViewPager.offscreenPageLimit = 3
        binding.cardViewPager.setPadding(ViewUtils.getPx(32), 0, ViewUtils.getPx(32), 0)
        binding.cardViewPager.setPageTransformer(TaskPageTransformer(0))

        // ViewPager2 keeps its pages in an internal RecyclerView as its first child; that view is
        // fetched here only to turn off the overscroll effect.
        val recyclerView: RecyclerView = binding.cardViewPager.getChildAt(0) as RecyclerView
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        binding.cardViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // A page selection is the only way the user picks a card. The position goes to the
                // view model, which decides which card it refers to.
                viewModel.onCardPagerScrolled(position)

            }
        })
        // The adapter is attached only after the page callback is registered.
        binding.cardViewPager.adapter = mCardsAdapter
    }

    /**
     * Removal runs only after the user confirms in the alert. Unlike setIdentification, no sync
     * callback is passed here.
     */
    private fun onIdentificationRemoveClicked() {
        AlertDialog.Builder(this).setIcon(R.drawable.ic_alert_filled_white)
            .setDialogTitle(R.string.title_identification_remove)
            .setMessage(R.string.message_identification_remove)
            .setPositiveButton(
                R.string.action_delete
            ) { dialog: BottomSheetDialog ->
                dialog.dismiss()
                viewModel.removeIdentification()
            }
            .setNegativeButton(R.string.action_cancel) { dialog: BottomSheetDialog -> dialog.dismiss() }.show()
    }

    private fun onOperationsClicked() {
        // The operations sheet opens only for an "Active" card. Its first item starts an outgoing
        // P2P transfer by card id, and its second starts a P2P request towards this card.
        if (mCard?.status == "Active") {
            ActionDialog.Builder(this)
                .setDialogIcon(R.drawable.ic_transfer_card)
                .addActionListener(
                    R.drawable.ic_outbox_black,
                    R.string.action_transfer_from_card
                ) { dialog: BottomSheetDialog ->
                    Navigator.startP2PActivityByCardId(this, mCard?.cardId ?: 0)
                    dialog.dismiss()
                }
                .addActionListener(
                    R.drawable.ic_inbox_black,
                    R.string.action_transfer_to_card
                ) { dialog: BottomSheetDialog ->
                    Navigator.startP2PActivityForRequest(this, mCard?.cardId ?: 0)
                }
                .show()
        }
    }

    /**
     * First of the two renewal confirmations, reached from the setCardAmount observer after the
     * replace-card action. The amount text is formatted into the title. "Yes" moves on to
     * onReNewAcceptBtnClicked with the same amount.
     */
    private fun onReNewBtnClicked(amount: String) {
        AlertDialogNew.Builder(this)
            .setIcon(R.drawable.ic_card_swap)
            .setDialogTitle(
                getString(
                    R.string.renew_card_coast,
                    amount
                )
            )
            .setMessage(R.string.accept_renew_card)
            .setNegativeButton(R.string.action_no) { dialog: BottomSheetDialog -> dialog.dismiss() }
            .setPositiveButton(R.string.action_yes) { dialog: BottomSheetDialog ->
                dialog.dismiss()
                onReNewAcceptBtnClicked(amount)
            }
            .show()
    }

    /**
     * Second confirmation: its title holds the masked card number, or a masked empty string when
     * no card is set. Agreeing starts the payment screen with the replace_cards title, the amount
     * and the card id, which falls back to -1 here rather than 0.
     */
    private fun onReNewAcceptBtnClicked(amount: String) {
        AlertDialogNew.Builder(this)
            .setIcon(R.drawable.ic_warning_black)
            .setDialogTitle(
                getString(
                    R.string.card_gonna_be_blocked_forever,
                    AppUtils.getMaskedCardNumber(mCard?.cardNumber ?: "")
                )
            )
            .setNegativeButton(R.string.action_cancel) { dialog: BottomSheetDialog -> dialog.dismiss() }
            .setPositiveButton(
                R.string.txt_i_agree
            ) { dialog: BottomSheetDialog ->
                Navigator.startPaymentActivity(
                    this,
                    R.string.replace_cards,
                    amount,
                    mCard?.cardId ?: -1
                )
                dialog.dismiss()
            }
            .show()
    }

    private fun onActionsClicked() {
        // The actions sheet is rebuilt from mCard's current fields on every tap, so the items
        // always match the card shown at that moment. Each block below adds its item only when its
        // own conditions hold.
        val builder = ActionDialog.Builder(this)
            .setDialogIcon(R.drawable.ic_settings_black_red)

        // "Replace card" is offered only for a virtual MasterCard with isAsakaBank true. Tapping
        // it asks the view model for the amount, which comes back through setCardAmount and opens
        // the renewal dialogs.
        if (mCard?.isAsakaBank == true) {
            if (mCard?.cardType == "MasterCard") {
                if (mCard?.virtual == true) {
                    builder.addActionListener(
                        R.drawable.ic_card_swap,
                        R.string.replace_cards
                    ) { dialog: BottomSheetDialog ->
                        dialog.dismiss()
                        viewModel.getCardAmount()
                    }
                }
            }
        }

        // A virtual card in "NotActivated" goes to activationCard. This is a different call from
        // activateCard, which non-virtual "NotConfirm" cards reach through showActivateDialog.
        if (mCard?.virtual == true) {
            if (mCard?.status == "NotActivated") {
                builder.addActionListener(
                    R.drawable.ic_card_pin_code,
                    R.string.action_activate
                ) { dialog: BottomSheetDialog ->
                    dialog.dismiss()
                    viewModel.activationCard(mCard!!)
                }
            }
        }


        // At most one of these three status branches adds items: non-virtual "NotConfirm",
        // "Active", or "PinCodeNotAssigned". A virtual "NotConfirm" card matches none of them,
        // because the first test needs virtual == false.
        if ((mCard?.status == "NotConfirm") && mCard?.virtual == false) {
            builder.addActionListener(
                R.drawable.ic_card_requisites_black,
                R.string.action_activate
            ) { dialog: BottomSheetDialog ->
                dialog.dismiss()
                showActivateDialog()
            }
        } else if (mCard?.status == "Active") {
            // The requisites screen receives the whole card object, not just its id.
            if (mCard?.isAsakaBank == true) {
                builder.addActionListener(
                    R.drawable.ic_card_requisites_black,
                    R.string.action_requisites
                ) { dialog: BottomSheetDialog ->
                    (dialog.dismiss())
                    Navigator.startCardRequisitesActivity(
                        this,
                        mCard
                    )
                }
            }

            if ((mCard?.isAsakaBank == true) && (mCard?.cardType == "MasterCard")) {
                builder.addActionListener(
                    R.drawable.security,
                    R.string.title_settings_security
                ) { dialog: BottomSheetDialog ->
                    dialog.dismiss()
                    Navigator.startSafetyActivity(
                        this,
                        mCard?.cardId ?: 0
                    )
                }
            }

            // mHasInsurance stays false until setMasterCardServices has emitted, so the insurance
            // item is hidden until then.
            if (mHasInsurance) {
                builder.addActionListener(R.drawable.ic_card_insurance, R.string.insurance) { dialog: BottomSheetDialog ->
                    dialog.dismiss()
                    Navigator.startCardInsurance(this, mCard?.cardId ?: 0)
                }
            }

            builder.addActionListener(
                R.drawable.ic_card_edit_black,
                R.string.action_edit_card
            ) { dialog: BottomSheetDialog ->
                dialog.dismiss()
                onEditClicked()
            }

            builder.addActionListener(
                R.drawable.ic_card_cvv,
                R.string.text_get_card_number_with_cvv
            ) { dialog: BottomSheetDialog ->
                dialog.dismiss()
                // The view model returns the number, the expiry and the CVV through a callback.
                // They appear as three lines in the title of an info dialog.
                viewModel.getCardNumberAndCVV { cardNumber, expireDate, cvv ->
                    InfoDialog.Builder(this).setDialogTitle("$cardNumber\n$expireDate\n$cvv").show()
                }
            }

            // A comparison with false leaves out cards whose isMain or virtual is null, as well as
            // cards that are already main or virtual.
            if ((mCard?.isMain == false) && (mCard?.virtual == false)) {
                builder.addActionListener(
                    R.drawable.ic_card_favorite,
                    R.string.action_set_main
                ) { dialog: BottomSheetDialog ->
                    dialog.dismiss()
                    viewModel.setCardMain(true) { viewModel.syncCards() }
                }
            }

            // Offered only for own cards of type "Uzcard" or "MasterCardColbeyj". The connections
            // screen itself is opened by the openCardSecurity observer.
            if ((mCard?.own == true) && ((mCard?.cardType == "Uzcard") || (mCard?.cardType == "MasterCardColbeyj"))) {
                builder.addActionListener(
                    R.drawable.ic_card_security_black,
                    R.string.title_where_card_connected
                ) { dialog: BottomSheetDialog ->
                    dialog.dismiss()
                    viewModel.onCardSecurityClicked(mCard!!)
                }
            }


            // PIN change needs a non-virtual, own, isAsakaBank card of type MasterCard,
            // MasterCardHumoColbeyj or Humo. Key presses in the PIN dialog go to the view model,
            // which drives the dialog's indicators.
            if ((mCard?.virtual == false) && (mCard?.own == true) && mCard?.isAsakaBank == true && ((mCard?.cardType == "MasterCard") || (mCard?.cardType == "MasterCardHumoColbeyj") || (mCard?.cardType == "Humo"))) {
                builder.addActionListener(
                    R.drawable.ic_card_pin_code,
                    R.string.title_card_change_pin_code
                ) { dialog: BottomSheetDialog ->
                    dialog.dismiss()
                    showCardPinDialog()
                }
            }

            // The SMS-info item needs bankId 4 together with one of the types Humo,
            // MasterCardHumoColbeyj or MasterCard.
            val isHumoCard = (mCard?.bankId == 4L)
            if (isHumoCard && (mCard?.cardType == "Humo" || mCard?.cardType == "MasterCardHumoColbeyj" || mCard?.cardType == "MasterCard")) {
                builder.addActionListener(
                    R.drawable.ic_mail_black,
                    R.string.change_sms_info
                ) { dialog: BottomSheetDialog ->
                    dialog.dismiss()
                    onChangeSmsInfoClicked()
                }
            }


            // Shown only when isMultiCurrency is exactly false, for an isAsakaBank MasterCard. On
            // success the view model's message arrives through showActionAddMultiAccountSuccess.
            if (mCard?.isMultiCurrency == false) {
                if ((mCard?.isAsakaBank == true) && (mCard?.cardType == "MasterCard")) {
                    builder.addActionListener(
                        R.drawable.ic_mutli_account,
                        R.string.action_add_multi_account
                    ) { dialog: BottomSheetDialog ->
                        dialog.dismiss()
                        viewModel.addMultiAccount(mCard!!)
                    }
                }
            }

        } else if (mCard?.status == "PinCodeNotAssigned") {
            // Assigning a PIN opens the same dialog as changing one; only the menu label differs.
            if ((mCard?.own == true) && (mCard?.isAsakaBank == true) && (mCard?.cardType == "MasterCard")) {
                builder.addActionListener(
                    R.drawable.ic_card_pin_code,
                    R.string.title_card_assign_pin_code
                ) { dialog: BottomSheetDialog ->
                    dialog.dismiss()
                    showCardPinDialog()
                }
            }
        }

        // This check applies to every status. A missing pinTryCount counts as 0. Example: a
        // non-virtual isAsakaBank Uzcard with 3 tries shows the reset item, the same card with 2
        // tries does not, and any non-virtual MasterCard shows it even with 0 tries.
        val tryCount = mCard?.pinTryCount ?: 0
        if ((mCard?.virtual == false) && ((tryCount > 2 && mCard?.isAsakaBank == true) || mCard?.cardType == "MasterCard")) {
            builder
                .addActionListener(
                    R.drawable.ic_card_pin_code,
                    R.string.title_reset_pin_code_counter
                ) { dialog: BottomSheetDialog ->
                    dialog.dismiss()
                    viewModel.resetPinCounter(mCard)
                }
        }

        // Lock and unlock are offered only for bankId 4. An "Active" card gets lock, a "Block"
        // card gets unlock, and any other status gets neither.
        val isHumoCard = (mCard?.bankId == 4L)


        if (isHumoCard) {
            when (mCard?.status) {
                "Active" -> {
                    builder.addActionListener(
                        R.drawable.ic_card_lock_black,
                        R.string.action_lock_card
                    ) { dialog: BottomSheetDialog ->
                        dialog.dismiss()
                        // A MasterCard is offered a choice between a temporary and a permanent
                        // block. Other cards are blocked directly with the action "Block".
                        if (mCard?.cardType == "MasterCard") {
                            onLockMasterCardClicked()
                        } else {
                            onLockClicked(
                                action = "Block",
                                R.string.action_lock_card,
                                R.string.action_lock
                            )
                        }
                    }
                }

                "Block" -> {
                    builder.addActionListener(
                        R.drawable.ic_card_unlock_black,
                        R.string.action_unlock_card
                    ) { dialog: BottomSheetDialog ->
                        dialog.dismiss()
                        onLockClicked(
                            action = "UnBlock",
                            R.string.action_unlock_card,
                            R.string.action_unlock
                        )
                    }
                }
            }
        }

        // Delete is hidden only for virtual cards that are not "Expired". Example: a virtual
        // "Active" card has no delete item, while a virtual "Expired" card or any physical card
        // does.
        val isVirtual = mCard?.virtual == true
        val isNotExpired = mCard?.status != "Expired"
        if (!(isVirtual && isNotExpired)) {
            builder.addActionListener(
                R.drawable.ic_card_delete_black,
                R.string.action_delete_card
            ) { dialog: BottomSheetDialog ->
                dialog.dismiss()
                onDeleteClicked()
            }
        }

        builder.show()
    }

    /**
     * Two-item sheet: the first item opens the block confirmation with isHardBlock false, the
     * second with isHardBlock true.
     */
    private fun onLockMasterCardClicked() {
        ActionDialog.Builder(this)
            .setDialogIcon(R.drawable.ic_card_lock_black)
            .addActionListener(
                R.drawable.ic_clock_black,
                R.string.block_for_while
            ) { dialog: BottomSheetDialog ->
                dialog.dismiss()
                openMasterCardBlockDialog(false)
            }
            .addActionListener(
                R.drawable.ic_card_lock_black,
                R.string.block_forever
            ) { dialog: BottomSheetDialog ->
                dialog.dismiss()
                openMasterCardBlockDialog(true)
            }
            .show()
    }

    /**
     * isHardBlock chooses the title and message pair and the action sent to blockCard, either
     * "HardBlock" or "Block". A card sync follows through the first callback; the second callback
     * is empty, so this screen does nothing with it.
     */
    private fun openMasterCardBlockDialog(isHardBlock: Boolean) {
        val title = if (isHardBlock) R.string.card_block_text_1 else R.string.card_block_text_2
        val message = if (isHardBlock) R.string.card_block_text_3 else R.string.card_block_text_4

        AlertDialog.Builder(this)
            .setIcon(R.drawable.ic_lock_red)
            .setDialogTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.action_lock) { dialog ->
                dialog.dismiss()
                viewModel.blockCard(
                    mCard!!,
                    if (isHardBlock) "HardBlock" else "Block",
                    { viewModel.syncCards() },
                    { }
                )
            }
            .setNegativeButton(R.string.action_go_back) { dialog: BottomSheetDialog -> dialog.dismiss() }
            .show()

    }


    private fun onChangeSmsInfoClicked() {
        AlertDialog.Builder(this).setIcon(R.drawable.ic_alert_filled_white)
            .setDialogTitle(R.string.text_sms_change)
            .setMessage(R.string.text_sms_change_)
            .setPositiveButton(R.string.action_change) { dialog: BottomSheetDialog ->
                dialog.dismiss()
                val intent = Intent(this, CardChangeSmsInfoActivity::class.java)
                // The card is passed to the SMS-info screen as Gson JSON under "jsonData".
                // Launching through startForResult means a RESULT_OK return triggers a sync.
                intent.putExtra("jsonData", Gson().toJson(mCard))
                startForResult.launch(intent)
            }
            .setNegativeButton(R.string.action_go_back) { dialog: BottomSheetDialog -> dialog.dismiss() }
            .show()
    }

    private fun onEditClicked() {
        // The edit screen is opened by the openEditCard observer, and editCardSuccess shows the
        // success toast.
        viewModel.editCard(mCard!!)
    }


    /**
     * Shared confirmation for blocking non-MasterCard cards and for unblocking. The action string
     * goes to blockCard unchanged, and a card sync is requested in the first callback.
     */
    private fun onLockClicked(action: String, @StringRes titleResId: Int, @StringRes btnTitleResId: Int) {
        AlertDialog.Builder(this).setIcon(R.drawable.ic_lock_red)
            .setDialogTitle(titleResId)
            .setPositiveButton(btnTitleResId) { dialog: BottomSheetDialog ->
                dialog.dismiss()
                viewModel.blockCard(mCard!!, action, { viewModel.syncCards() }, { })
            }
            .setNegativeButton(R.string.action_go_back) { dialog: BottomSheetDialog -> dialog.dismiss() }
            .show()

    }


    private fun onDeleteClicked() {
        // An identified card gets the identification-aware delete dialog, which also links to
        // identification info; any other card gets a plain confirmation. In both cases the screen
        // is closed through the back dispatcher in the delete callback.
        if (mCard?.identified!!) {
            IdentificationDeleteDialog.Builder(this)
                .setPositiveButton { dialog: BottomSheetDialog ->
                    dialog.dismiss()
                    viewModel.deleteCard(mCard) { onBackPressedDispatcher.onBackPressed() }
                }
                .setNegativeButton { dialog: BottomSheetDialog -> dialog.dismiss() }
                .setIdentificationInfoButton { dialog: BottomSheetDialog ->
                    dialog.dismiss()
                    Navigator.startIdentificationInfo(this)
                }
                .show()
        } else {
            AlertDialog.Builder(this).setIcon(R.drawable.ic_alert_filled_white)
                .setDialogTitle(R.string.title_delete_card)
                .setMessage(R.string.msg_delete_card)
                .setPositiveButton(R.string.action_delete_card) { dialog: BottomSheetDialog ->
                    dialog.dismiss()

                    viewModel.deleteCard(mCard!!) { onBackPressedDispatcher.onBackPressed() }

                }
                .setNegativeButton(R.string.action_go_back) { dialog: BottomSheetDialog -> dialog.dismiss() }
                .show()
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires. The SMS-info screen and both SMS-code confirmation screens use
     * it, and each RESULT_OK return leads to a sync.
     */
    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.syncCards()
        }
    }


    /**
     * Every observer is bound to this activity's lifecycle. LiveData delivers only while the
     * activity is at least started and drops the observers when it is destroyed.
     */
    private fun initLiveData() {

        viewModel.showActionAddMultiAccountSuccess.observe(this) {
            showActionAddMultiAccountSuccess(
                it!!
            )
        }
        // The pair holds the card id and the expiration time for the virtual-card SMS
        // confirmation.
        viewModel.startConfirmVirtualCard.observe(this) { pair ->
            startConfirmActivatedCard(
                pair.first,
                pair.second
            )
        }
        viewModel.editCardSuccess.observe(this) { SuccessToast.makeText(this, R.string.msg_edit_card_success).show() }
        viewModel.showActiveCardVirtualSuccess.observe(this) {
            SuccessToast.makeText(
                this,
                R.string.message_success_activated_virtual_card
            ).show()
        }
        viewModel.resetPinCounterSuccess.observe(this) {
            SuccessToast.makeText(this, R.string.txt_reset_pin_success).show()
        }
        // The pair holds the card id and the phone number used for the PIN-reset SMS confirmation.
        viewModel.startConfirmCardPinReset.observe(this) {
            startConfirmCardPinReset(
                it.first,
                it.second
            )
        }
        viewModel.showRenewCardDialogDeadline.observe(this) {
            showRenewCardDialogDeadline(
                it.first,
                it.second
            )
        }
        viewModel.showRenewCardDateExpired.observe(this) { showRenewCardDateExpired(it!!) }
        viewModel.navigateBack.observe(this) { onBackPressedDispatcher.onBackPressed() }
        // The pair holds the card list and the index to show. Detaching and reattaching the
        // adapter makes the pager rebuild its pages, and setCurrentItem jumps to the index without
        // animation. A new TabLayoutMediator keeps the dots in line with the list, and the actions
        // bar becomes visible once cards have arrived.
        viewModel.setCards.observe(this) { pair ->
            mCardsAdapter?.updateList(pair.first)
            // A renew tap on a card page calls renewCardDate right away, without the deadline or
            // expiry dialogs.
            mCardsAdapter?.setOnRenewCardClickListener { card, _ -> viewModel.renewCardDate(card) }
            binding.cardViewPager.adapter = null
            binding.cardViewPager.adapter = mCardsAdapter
            binding.cardViewPager.setCurrentItem(pair.second, false)
            TabLayoutMediator(binding.dotsIndicator, binding.cardViewPager) { _, _ -> }
                .attach()
            binding.viewActions.visibility = View.VISIBLE
        }

        // Both values go to the adapter's single-card update, and the mediator is attached again
        // so the dots stay in step with the pager.
        viewModel.updateCards.observe(this) {
            mCardsAdapter?.onCardUpdated(it.first, it.second)
            TabLayoutMediator(binding.dotsIndicator, binding.cardViewPager) { _, _ -> }
                .attach()
        }

        // A null card id is ignored, so no security screen opens.
        viewModel.openCardSecurity.observe(this) { cardId ->
            if (cardId == null) return@observe
            Navigator.startCardSecurityActivity(this, cardId)
        }

        // This is the only place mCard is assigned. The name falls back to the full name when
        // cardName is null or empty, a missing expiry formats as 0, and a missing number is masked
        // as an empty string.
        viewModel.setCardInfo.observe(this) { card ->
            mCard = card
            binding.txtCardName.text =
                if (card.cardName.isNullOrEmpty()) mCard?.fullName else mCard?.cardName
            binding.txtExpireDate.text = AppUtils.getFormattedExpireDate(mCard?.expireDate ?: 0L)
            binding.txtBankName.text = mCard?.bankName
            binding.txtOwner.text = mCard?.fullName
            binding.txtCardNumber.text =
                AppUtils.getMaskedCardNumber(
                    if (card.cardNumber == null) "" else card.cardNumber!!
                )
            // The switch shows as checked only for an "Active" card whose hideBalance is false,
            // and it can be toggled only while the card is "Active".
            binding.switchShowBalance.isChecked =
                mCard?.status == "Active" && !mCard?.hideBalance!!
            binding.switchShowBalance.isEnabled = mCard!!.status == "Active"
            // A switch toggles itself before its click listener runs, so the negation sent is the
            // new hide flag. Turning the switch on sends false; turning it off sends true. A new
            // listener replaces the old one on every emission.
            binding.switchShowBalance.setOnClickListener {
                viewModel.onCardShowBalanceChanged(!binding.switchShowBalance.isChecked)
            }

            // The overdraft block is hidden when overdraftBalance is null or 0, or when mySum is
            // null. Otherwise both amounts are formatted in the card's currency code, which must
            // be non-null.
            if (mCard?.overdraftBalance == null || mCard?.overdraftBalance == 0L || mCard?.mySum == null) {
                binding.layoutOverdraft.visibility = View.GONE
            } else {
                binding.layoutOverdraft.visibility = View.VISIBLE
                binding.tvOverdraft.text = AppUtils.getFormattedBalance(
                    this,
                    mCard?.overdraftBalance,
                    mCard?.currency?.code!!,
                    false
                )

                binding.tvMyBalance.text = AppUtils.getFormattedBalance(
                    this,
                    mCard?.mySum,
                    mCard?.currency?.code!!,
                    false
                )

                // Only a strictly positive mySum gets the green "personal" style. Example: mySum 0
                // or any negative amount gets the red "used" style.
                if (mCard?.mySum!! > 0) {
                    binding.layoutOverdraftMySum.setBackgroundResource(R.drawable.bg_rounded_green_16_alt)
                    binding.tvMyBalanceTitle.text = getString(R.string.personal)
                } else {
                    binding.layoutOverdraftMySum.setBackgroundResource(R.drawable.bg_rounded_red_16_alt)
                    binding.tvMyBalanceTitle.text = getString(R.string.used)
                }
            }

            // bankLogoOptions must be non-null. Both listener methods return false, so Glide still
            // delivers the result to the image view as usual; the listener only hides the logo
            // view on failure and shows it on success. The logo is centre-cropped and then given
            // 12 dp rounded corners.
            val bankLogoOptions = card.bankLogoOptions!!
            Glide.with(this)
                .load(bankLogoOptions.logo)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.imgBankLogo.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.imgBankLogo.visibility = View.VISIBLE
                        return false
                    }
                })
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(
                            ViewUtils.getPx(12)
                        )
                    )
                )
                .into(binding.imgBankLogo)
        }

        // The amount asked for by the replace-card action arrives here and starts the two-step
        // renewal confirmation.
        viewModel.setCardAmount.observe(this) { amount ->
            onReNewBtnClicked(
                amount!!
            )
        }

        viewModel.openEditCard.observe(this) { pair ->
            Navigator.startEditCardActivity(
                this,
                pair.first,
                pair.second
            )
        }

        // true opens a new progress dialog and keeps it; false dismisses the kept dialog and
        // clears the field. Pressing back on the progress dialog is passed on to the activity's
        // back dispatcher.
        viewModel.setVisibilityProgress.observe(this) { isShow ->
            mProgressDialog = if (isShow!!) {
                ProgressDialog.Builder(this)
                    .setOnBackClickListener { onBackPressedDispatcher.onBackPressed() }
                    .show()
            } else {
                mProgressDialog?.dismiss()
                null
            }
        }

        viewModel.confirmActivateCard.observe(this) { card ->
            Navigator.startActivateCardActivity(
                this,
                card!!
            )
        }

        // All four enablement observers follow the same pattern: the icon's selected state, the
        // button's enabled state and the label colour all track the posted flag.
        viewModel.setEnabledLimits.observe(this) { isEnabled ->
            binding.imgLimits.isSelected = isEnabled!!
            binding.btnLimits.isEnabled = isEnabled
            binding.txtLimits.setTextColor(if (isEnabled) mEnabledTextColor else mDisabledTextColor)
        }

        viewModel.setEnabledActions.observe(this) { isEnabled ->
            binding.imgActions.isSelected = isEnabled!!
            binding.btnActions.isEnabled = isEnabled
            binding.txtActions.setTextColor(if (isEnabled) mEnabledTextColor else mDisabledTextColor)
        }

        viewModel.setEnabledHistory.observe(this) { isEnabled ->
            binding.imgHistory.isSelected = isEnabled!!
            binding.btnHistory.isEnabled = isEnabled
            binding.txtHistory.setTextColor(if (isEnabled) mEnabledTextColor else mDisabledTextColor)
        }

        viewModel.setEnabledOperations.observe(this) { isEnabled ->
            binding.imgOperations.isSelected = isEnabled!!
            binding.btnOperations.isEnabled = isEnabled
            binding.txtOperations.setTextColor(if (isEnabled) mEnabledTextColor else mDisabledTextColor)
        }

        // The set-identification and remove-identification views are shown or hidden
        // independently, each by its own flag.
        viewModel.setVisibleIdentificationSet.observe(this@CardInfoActivity) { isVisible ->
            binding.viewIdentificationSet.visibility = if (isVisible!!) View.VISIBLE else View.GONE
        }
        viewModel.setVisibleIdentificationRemove.observe(this) { isVisible ->
            binding.viewIdentificationRemove.visibility = if (isVisible!!) View.VISIBLE else View.GONE
        }

        // Indicator and backspace updates are dropped when no PIN dialog has been opened.
        viewModel.setPinIndicator.observe(this@CardInfoActivity) { length ->
            if (mPinDialog != null) mPinDialog?.setPinIndicators(
                length!!
            )
        }
        viewModel.setVisibleBackspace.observe(this@CardInfoActivity) { isVisible ->
            if (mPinDialog != null) mPinDialog?.setVisibleBackspace(
                isVisible!!
            )
        }

        // Only a true value dismisses the PIN dialog and shows the success toast; false is
        // ignored.
        viewModel.changePinSuccess.observe(this@CardInfoActivity) { isSuccess ->
            if (isSuccess!!) {
                if (mPinDialog != null) mPinDialog?.dismiss()
                SuccessToast.makeText(this@CardInfoActivity, R.string.message_success_change_card_pin).show()
            }
        }
        // Carries a string resource id rather than text. The previous error alert is closed first,
        // so only the newest one remains.
        viewModel.showErrorId.observe(this@CardInfoActivity) { msgId ->
            errorAlert?.dismiss()
            errorAlert = AlertDialog.Builder(this@CardInfoActivity)
                .setDialogTitle(msgId!!)
                .show()
        }
        // Free-text errors close any open PIN dialog before the info dialog is shown.
        viewModel.showError.observe(this@CardInfoActivity) { msg ->
            if (mPinDialog != null) mPinDialog?.dismiss()
            InfoDialog.Builder(this@CardInfoActivity).setDialogTitle(msg!!).show()
        }

        // The pair holds a flag and the balance items. When the flag is on, exactly the first two
        // items are read, so the list must hold at least two.
        viewModel.setMultiCurrencyPriority.observe(this) { pair ->
            val isEnabled = pair.first
            val balanceItems = pair.second
            if (isEnabled) {
                binding.tvMulticurrencyTitle.visibility = View.VISIBLE
                binding.layoutMulticurrency.visibility = View.VISIBLE
                val mItem1 = balanceItems[0]
                binding.tvCurrencySymbol1.text = mItem1.currency
                // Any currency code other than Constants.UZS is shown with the US flag and the USD
                // name.
                if (mItem1.currencyCode == Constants.UZS) {
                    binding.imgCurrencyIcon1.setImageResource(R.drawable.ic_flag_uz)
                    binding.tvCurrencyName1.text = getString(R.string.text_uzs)
                } else {
                    binding.imgCurrencyIcon1.setImageResource(R.drawable.ic_flag_us)
                    binding.tvCurrencyName1.text = getString(R.string.text_usd)
                }
                val mItem2 = balanceItems[1]
                binding.tvCurrencySymbol2.text = mItem2.currency
                if (mItem2.currencyCode == Constants.UZS) {
                    binding.imgCurrencyIcon2.setImageResource(R.drawable.ic_flag_uz)
                    binding.tvCurrencyName2.text = getString(R.string.text_uzs)
                } else {
                    binding.imgCurrencyIcon2.setImageResource(R.drawable.ic_flag_us)
                    binding.tvCurrencyName2.text = getString(R.string.text_usd)
                }
                // Resource 0 clears the check image, so only an item whose isMain is true shows a
                // check.
                binding.imgCheck1.setImageResource(
                    if (mItem1.isMain == true) R.drawable.ic_check_filled_black else 0
                )
                binding.imgCheck2.setImageResource(
                    if (mItem2.isMain == true) R.drawable.ic_check_filled_black else 0
                )

                // Tapping either currency row sends that item as the priority and requests a sync
                // in the callback, which updates the checks.
                binding.layoutCurrency1.setOnClickListener {
                    viewModel.onCurrencyPriorityClicked(mItem1) { viewModel.syncCards() }
                }

                binding.layoutCurrency2.setOnClickListener {
                    viewModel.onCurrencyPriorityClicked(mItem2) { viewModel.syncCards() }
                }

            } else {
                binding.tvMulticurrencyTitle.visibility = View.GONE
                binding.layoutMulticurrency.visibility = View.GONE
            }
        }


        viewModel.setMasterCardServices.observe(this@CardInfoActivity) { pair ->
            mHasInsurance = pair.first
            val isEnabled = pair.second
            // The second value controls whether the transfer button is shown; the first, whether
            // the actions sheet offers insurance.
            binding.layoutBtnTransfer.visibility = if (isEnabled) View.VISIBLE else View.GONE
        }
    }


    /**
     * Offered for non-virtual "NotConfirm" cards. The positive button activates the card; the
     * negative button deletes it and then leaves the screen.
     */
    private fun showActivateDialog() {
        AlertDialog.Builder(this)
            .setIcon(R.drawable.ic_account_white)
            .setDialogTitle(R.string.title_activate_card)
            .setPositiveButton(R.string.action_activate) { dialog ->
                dialog.dismiss()
                viewModel.activateCard(mCard!!)
            }
            .setNegativeButton(R.string.action_delete_card) {
                viewModel.deleteCard(mCard!!) { onBackPressedDispatcher.onBackPressed() }
            }
            .show()
    }


    /**
     * The dialog only reports digit and backspace presses to the view model. Its indicators and
     * backspace visibility come back through setPinIndicator and setVisibleBackspace. The same
     * dialog serves both PIN change and PIN assignment.
     */
    private fun showCardPinDialog() {
        mPinDialog = PinDialog.Builder(this)
            .setTitle(R.string.title_new_pin_code)
            .setDifferentPinLength(true)
            .setNumbersListener { number, tvNumber ->
                viewModel.onNumberClick(number, tvNumber)
            }
            .setBackspaceListener { viewModel.onBackspaceClick() }
            .show()
    }

    /**
     * Opens the SMS-code screen in "CONFIRM_RESET_PIN_CODE" mode with the card id and phone
     * number. Launching through startForResult means a RESULT_OK return triggers a sync.
     */
    private fun startConfirmCardPinReset(cardId: Long, dial: String) {
        val intent = Intent(this, ConfirmSmsCodeActivity::class.java)
        intent.putExtra("EXTRA_CARD_ID", cardId)
        intent.putExtra("EXTRA_PHONE_NUMBER", dial)
        intent.putExtra("EXTRA_CONFIRM_TYPE", "CONFIRM_RESET_PIN_CODE")
        startForResult.launch(intent)
    }

    /**
     * Same screen in "CONFIRM_ADD_VIRTUAL_CARD" mode; it carries the expiration time in place of a
     * phone number.
     */
    private fun startConfirmActivatedCard(cardId: Long, expireDate: Long) {
        val intent = Intent(this, ConfirmSmsCodeActivity::class.java)
        intent.putExtra("EXTRA_CARD_ID", cardId)
        intent.putExtra("EXTRA_EXPIRATION_TIME", expireDate)
        intent.putExtra("EXTRA_CONFIRM_TYPE", "CONFIRM_ADD_VIRTUAL_CARD")
        startForResult.launch(intent)
    }

    /**
     * The deadline text is formatted into the title, and "Yes" asks the view model to renew the
     * card.
     */
    private fun showRenewCardDialogDeadline(card: UserCard, deadlineDate: String) {
        AlertDialogNew.Builder(this)
            .setIcon(R.drawable.ic_error_for_popup)
            .setDialogTitle(getString(R.string.renew_card_dialog_title, deadlineDate))
            .setMessage(R.string.renew_card_dialog_text)
            .setNegativeButton(R.string.action_no) { dialog: BottomSheetDialog -> dialog.dismiss() }
            .setPositiveButton(
                R.string.action_yes
            ) { dialog ->
                viewModel.renewCardDate(card)
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Same renewal request as the deadline dialog, but with a fixed title and no date.
     */
    private fun showRenewCardDateExpired(card: UserCard) {
        AlertDialogNew.Builder(this)
            .setIcon(R.drawable.ic_error_for_popup)
            .setDialogTitle(getString(R.string.renew_card_expired_dialog_title))
            .setMessage(R.string.renew_card_dialog_text)
            .setNegativeButton(R.string.action_no) { dialog: BottomSheetDialog -> dialog.dismiss() }
            .setPositiveButton(
                R.string.action_yes
            ) { dialog ->
                viewModel.renewCardDate(card)
                dialog.dismiss()
            }
            .show()
    }


    /**
     * Built with setCancelable(false); its only button opens the main screen with the view model's
     * message still on display.
     */
    private fun showActionAddMultiAccountSuccess(show: String) {
        AlertDialogNew.Builder(this)
            .setIcon(R.drawable.ic_success_for_popup)
            .setMessage(show)
            .setCancelable(false)
            .setPositiveButton(
                R.string.action_open_main
            ) { dialog ->
                Navigator.startMainActivity(this@CardInfoActivity)
                dialog.dismiss()
            }
            .show()
    }
}

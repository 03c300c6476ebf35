/*
 * Launches the app's screens and a few outside apps from one place, through static helpers in the
 * companion object of an interface with no instance members. Most helpers build an explicit Intent
 * for one activity, attach extras under string keys, and start it from the given context. The keys
 * are the only contract with the receiving activities, so a renamed key or a changed value type
 * here has to be matched where that activity reads it. A few helpers clear the back stack so the
 * started screen becomes the root, and others fire implicit intents for a browser, a maps app, the
 * dialer, mail or the share sheet.
 */
package uz.maroqand.asakamobile

import android.app.Activity
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ShareCompat
import uz.maroqand.asakamobile.data.api.model.MoneyTransferAgent
import uz.maroqand.asakamobile.data.api.model.UserAutoConversionGetResponse
import uz.maroqand.asakamobile.data.api.model.UserBankAccountListResponse
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.model.Credit
import uz.maroqand.asakamobile.data.model.News
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.data.model.TempCard
import uz.maroqand.asakamobile.data.model.Wallet
import uz.maroqand.asakamobile.ui.account.AccountActivity
import uz.maroqand.asakamobile.ui.account.history.history_activity.AccountHistoryActivity
import uz.maroqand.asakamobile.ui.account.info.AccountInfoActivity
import uz.maroqand.asakamobile.ui.atm.AtmActivity
import uz.maroqand.asakamobile.ui.auth.create_pin.CreatePinActivity
import uz.maroqand.asakamobile.ui.auth.forgot.ForgotActivity
import uz.maroqand.asakamobile.ui.auth.launcher.LauncherActivity
import uz.maroqand.asakamobile.ui.auth.login.LoginActivity
import uz.maroqand.asakamobile.ui.auth.pin.PinActivity
import uz.maroqand.asakamobile.ui.card.activate.ActivateCardConfirmActivity
import uz.maroqand.asakamobile.ui.card.add.AddCardActivity
import uz.maroqand.asakamobile.ui.card.card_recovery.CardRecoveryActivity
import uz.maroqand.asakamobile.ui.card.create_virtual_card.AddVirtualCardActivity
import uz.maroqand.asakamobile.ui.card.edit.EditCardActivity
import uz.maroqand.asakamobile.ui.card.info.ConfirmSmsCodeActivity
import uz.maroqand.asakamobile.ui.card.info.payment.CardPaymentActivity
import uz.maroqand.asakamobile.ui.card.insurance.CardInsuranceActivity
import uz.maroqand.asakamobile.ui.card.limits.LimitsActivity
import uz.maroqand.asakamobile.ui.card.limits.add_limit.AddLimitActivity
import uz.maroqand.asakamobile.ui.card.list.CardListActivity
import uz.maroqand.asakamobile.ui.card.order.CardOrderActivity
import uz.maroqand.asakamobile.ui.card.requisites.CardRequisitesActivity
import uz.maroqand.asakamobile.ui.card.safety.SafetyCardActivity
import uz.maroqand.asakamobile.ui.card.security.CardSecurityActivity
import uz.maroqand.asakamobile.ui.card.transfer.CardTransferActivity
import uz.maroqand.asakamobile.ui.cheque.ChequeActivity
import uz.maroqand.asakamobile.ui.cheque.new_cheque.NewChequeActivity
import uz.maroqand.asakamobile.ui.credit.CreditActivity
import uz.maroqand.asakamobile.ui.demo.faq.FaqActivity
import uz.maroqand.asakamobile.ui.deposit.DepositActivity
import uz.maroqand.asakamobile.ui.egov.EGOVActivity
import uz.maroqand.asakamobile.ui.electronic_queue.QueueActivity
import uz.maroqand.asakamobile.ui.exchangeMoney.ExchangeMoneyActivity
import uz.maroqand.asakamobile.ui.favorite.favorite_payment_activity.FavoritePaymentActivity
import uz.maroqand.asakamobile.ui.gubdd.GUBDDActivity
import uz.maroqand.asakamobile.ui.hints.Media3Activity
import uz.maroqand.asakamobile.ui.history.HistoryActivity
import uz.maroqand.asakamobile.ui.history.HistoryByParamActivity
import uz.maroqand.asakamobile.ui.identification.IdentificationActivity
import uz.maroqand.asakamobile.ui.identification.info.IdentificationInfoActivity
import uz.maroqand.asakamobile.ui.main.MainActivity
import uz.maroqand.asakamobile.ui.main.payment.search_provider.SearchProviderActivity
import uz.maroqand.asakamobile.ui.money_transfer.MoneyTransferActivity
import uz.maroqand.asakamobile.ui.money_transfer.merchants.money_send.MoneySendActivity
import uz.maroqand.asakamobile.ui.money_transfer.merchants.ria.RIAActivity
import uz.maroqand.asakamobile.ui.money_transfer.merchants.western_union.WesternUnionActivity
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.ZKActivity
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.get.WebViewZKActivity
import uz.maroqand.asakamobile.ui.my_home.MyHomeActivity
import uz.maroqand.asakamobile.ui.news.NewsActivity
import uz.maroqand.asakamobile.ui.news.NewsInfoActivity
import uz.maroqand.asakamobile.ui.news.notifications.NotificationDetailsActivity
import uz.maroqand.asakamobile.ui.offices.OfficesActivity
import uz.maroqand.asakamobile.ui.p2p.new_p2p.RedesignP2PActivity
import uz.maroqand.asakamobile.ui.p2p.to_account.TransferToAccountActivity
import uz.maroqand.asakamobile.ui.payment.PaymentActivity
import uz.maroqand.asakamobile.ui.payment.humo_pay.HumoPayActivity
import uz.maroqand.asakamobile.ui.payment.receipt.ReceiptActivity
import uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.activity.UzAgroInsuranceActivity
import uz.maroqand.asakamobile.ui.settings.appearance.AppearanceActivity
import uz.maroqand.asakamobile.ui.settings.language.LanguageSettingActivity
import uz.maroqand.asakamobile.ui.settings.notifications.NotificationSettingActivity
import uz.maroqand.asakamobile.ui.settings.person_info.PersonInfoActivity
import uz.maroqand.asakamobile.ui.settings.profile.ProfileActivity
import uz.maroqand.asakamobile.ui.settings.public_offer.PublicOfferAppActivity
import uz.maroqand.asakamobile.ui.settings.security.SecurityActivity
import uz.maroqand.asakamobile.ui.settings.support.SupportActivity
import uz.maroqand.asakamobile.ui.wallet.WalletActivity
import uz.maroqand.asakamobile.ui.wallet.edit.WalletEditActivity
import uz.maroqand.asakamobile.ui.wallet.info.WalletInfoActivity
import uz.maroqand.asakamobile.ui.wallet.requisites.WalletRequisitesActivity

/**
 * Has no abstract members, so it is never implemented; callers reach the helpers as
 * Navigator.startX(...) through the companion, and the helpers keep no state between calls.
 */
interface Navigator {

    companion object {
        /**
         * These three constants are the extra keys for the CardPaymentActivity overload of
         * startPaymentActivity; the receiver has to read with the same names, and the value types
         * are Int for SERVICE_NAME, String for SERVICE_COAST and Long for REPLACE_CARD_ID.
         */
        const val SERVICE_NAME = "service_name"
        const val SERVICE_COAST = "service_coast"
        const val REPLACE_CARD_ID = "replace_card_id"

        /**
         * NEW_TASK together with CLEAR_TASK empties the existing task before the launcher starts,
         * so Back cannot return to any earlier screen; NEW_TASK also lets this run from a
         * non-Activity context.
         */
        fun startLauncher(context: Context?) {
            val startLaunchActivity = Intent(context, LauncherActivity::class.java)
            startLaunchActivity.flags =
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context?.startActivity(startLaunchActivity)
        }

        /**
         * No flags are set, so the login screen is pushed on top of the caller and Back returns to
         * it; with no NEW_TASK flag the context has to be an Activity, or startActivity throws.
         */
        fun startLoginActivity(context: Context?) {
            val loginActivity = Intent(context, LoginActivity::class.java)
            context?.startActivity(loginActivity)
        }

        /**
         * Same flag set as startLauncher, so login becomes the only screen in a fresh task and
         * everything opened before it is dropped.
         */
        fun startLoginActivityClearTop(context: Context?) {
            val loginActivity = Intent(context, LoginActivity::class.java)
            loginActivity.flags =
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context?.startActivity(loginActivity)
        }

        /**
         * The context is non-null here, and the phone goes under the lowercase key "phone", unlike
         * the EXTRA_-prefixed keys used by most other helpers.
         */
        fun startForgotActivity(context: Context, phone: String) {
            val forgotActivity = Intent(context, ForgotActivity::class.java)
            forgotActivity.putExtra("phone", phone)
            context.startActivity(forgotActivity)
        }

        /**
         * The task is cleared and MainActivity becomes its root, so nothing from the calling flow
         * stays behind it on the stack.
         */
        fun startMainActivity(context: Context?) {
            val mainActivity = Intent(context, MainActivity::class.java)
            mainActivity.flags =
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context?.startActivity(mainActivity)
        }

        /**
         * Unlike startMainActivity, NEW_TASK is left out, so the context passed here has to be an
         * Activity for startActivity to succeed.
         */
        fun startMainActivityAndFinishPop(context: Context?) {
            val mainActivity = Intent(context, MainActivity::class.java)
            mainActivity.flags =
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            context?.startActivity(mainActivity)
        }

        /**
         * Order matters: MainActivity is started first and only then does finishAffinity close the
         * caller and the activities below it with the same affinity. The new screen sits above the
         * caller, so it is not among those closed.
         */
        fun startMainActivityNew(activity: AppCompatActivity) {
            val mainActivity = Intent(activity, MainActivity::class.java)
            activity.startActivity(mainActivity)
            activity.finishAffinity()
        }

        /**
         * Same start-then-finishAffinity sequence as the overload above, with the uid also passed
         * under EXTRA_UID.
         */
        fun startMainActivityNew(activity: AppCompatActivity, uid: String) {
            val mainActivity = Intent(activity, MainActivity::class.java)
            mainActivity.putExtra("EXTRA_UID", uid)
            activity.startActivity(mainActivity)
            activity.finishAffinity()
        }

        /**
         * Same stack clearing as the one-argument startMainActivity; the extra EXTRA_UID key is
         * the only difference.
         */
        fun startMainActivity(context: Context?, uid: String) {
            val mainActivity = Intent(context, MainActivity::class.java)
            mainActivity.flags =
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            mainActivity.putExtra("EXTRA_UID", uid)
            context?.startActivity(mainActivity)
        }

        /**
         * The activity argument is a String tag stored under EXTRA_ACTIVITY_TYPE, not an Activity
         * object; showNewsFirst defaults to false and is always written, so the key is present on
         * every launch.
         */
        fun startNewsActivity(
            context: Context?,
            activity: String,
            showNewsFirst: Boolean = false
        ) {
            val newsActivity = Intent(context, NewsActivity::class.java)
            newsActivity.putExtra("EXTRA_ACTIVITY_TYPE", activity)
            newsActivity.putExtra("EXTRA_SHOW_NEWS_FIRST", showNewsFirst)
            context?.startActivity(newsActivity)
        }

        /**
         * The whole News object is marshalled into the Intent, which compiles only because News
         * fits one of the Parcelable or Serializable putExtra overloads; the receiver gets a copy,
         * not the caller's instance.
         */
        fun startNewsInfoActivity(context: Context?, newsItem: News) {
            val newsInfoActivity = Intent(context, NewsInfoActivity::class.java)
            newsInfoActivity.putExtra("NEWS_ITEM", newsItem)
            context?.startActivity(newsInfoActivity)
        }

        fun startSupportActivity(context: Context?) {
            val supportActivity = Intent(context, SupportActivity::class.java)
            context?.startActivity(supportActivity)
        }

        fun startOfficesActivity(context: Context?) {
            val officesActivity = Intent(context, OfficesActivity::class.java)
            context?.startActivity(officesActivity)
        }

        fun startCardListActivity(context: Context?) {
            val cardListActivity = Intent(context, CardListActivity::class.java)
            context?.startActivity(cardListActivity)
        }

        /**
         * CLEAR_TOP with NEW_TASK: if an AddCardActivity is already in the task, every activity
         * above it is removed before the launch.
         */
        fun startAddCardActivity(context: Context?) {
            val addCardActivity = Intent(context, AddCardActivity::class.java)
            addCardActivity.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            context?.startActivity(addCardActivity)
        }

        fun startAddVirtualCardActivity(context: Context?) {
            val addVirtualCardActivity = Intent(context, AddVirtualCardActivity::class.java)
            context?.startActivity(addVirtualCardActivity)
        }

        /**
         * A null cardItem is still written, so EXTRA_CARD_ITEM is present but holds null; the
         * position goes separately under EXTRA_CARD_ITEM_POSITION, and no result is requested
         * back.
         */
        fun startEditCardActivity(context: Context?, cardItem: UserCard?, position: Int) {
            val editCardActivity = Intent(context, EditCardActivity::class.java)
            editCardActivity.putExtra("EXTRA_CARD_ITEM", cardItem)
            editCardActivity.putExtra("EXTRA_CARD_ITEM_POSITION", position)
            context?.startActivity(editCardActivity)
        }

        /**
         * The card id is a Long under EXTRA_CARD_ID, the key shared by the limits, insurance,
         * transfer, safety and P2P-by-card helpers.
         */
        fun startCardSecurityActivity(context: Context, cardId: Long) {
            val safetyActivity = Intent(context, CardSecurityActivity::class.java)
            safetyActivity.putExtra("EXTRA_CARD_ID", cardId)
            context.startActivity(safetyActivity)
        }

        /**
         * The full UserCard goes under EXTRA_CARD_ITEM, the same key startEditCardActivity uses; a
         * null card yields a present but null extra.
         */
        fun startCardRequisitesActivity(context: Context?, cardItem: UserCard?) {
            val cardRequisitesActivity = Intent(context, CardRequisitesActivity::class.java)
            cardRequisitesActivity.putExtra("EXTRA_CARD_ITEM", cardItem)
            context?.startActivity(cardRequisitesActivity)
        }

        /**
         * Uses the same CLEAR_TOP and NEW_TASK pair as startAddCardActivity, so an existing
         * confirm screen in the task has the activities above it removed; the TempCard travels
         * under EXTRA_CARD_ITEM.
         */
        fun startActivateCardActivity(context: Context?, tempCard: TempCard) {
            val smsAddCardActivity = Intent(context, ActivateCardConfirmActivity::class.java)
            smsAddCardActivity.putExtra("EXTRA_CARD_ITEM", tempCard)
            smsAddCardActivity.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            context?.startActivity(smsAddCardActivity)
        }

        fun startAccountActivity(context: Context?) {
            val accountActivity = Intent(context, AccountActivity::class.java)
            context?.startActivity(accountActivity)
        }

        /**
         * The bank account goes under EXTRA_ACCOUNT, the same key startAccountHistoryActivity uses
         * for a different screen.
         */
        fun startAccountInfoActivity(
            context: Context?,
            account: UserBankAccountListResponse.BankAccount
        ) {
            val accountInfoActivity = Intent(context, AccountInfoActivity::class.java)
            accountInfoActivity.putExtra("EXTRA_ACCOUNT", account)
            context?.startActivity(accountInfoActivity)
        }

        /**
         * Only the target class differs from startAccountInfoActivity; the account object and its
         * EXTRA_ACCOUNT key are the same.
         */
        fun startAccountHistoryActivity(
            context: Context?,
            account: UserBankAccountListResponse.BankAccount
        ) {
            val accountInfoActivity = Intent(context, AccountHistoryActivity::class.java)
            accountInfoActivity.putExtra("EXTRA_ACCOUNT", account)
            context?.startActivity(accountInfoActivity)
        }

        fun startWalletActivity(context: Context?) {
            val walletActivity = Intent(context, WalletActivity::class.java)
            context?.startActivity(walletActivity)
        }

        fun startMoneyTransferActivity(context: Context?) {
            val moneyTransferActivity = Intent(context, MoneyTransferActivity::class.java)
            context?.startActivity(moneyTransferActivity)
        }

        /**
         * Only wallet.accountId is sent, not the whole Wallet, so WalletInfoActivity has to load
         * the rest itself, while the requisites and edit helpers below pass the full object.
         */
        fun startWalletInfoActivity(context: Context?, wallet: Wallet) {
            val walletInfoActivity = Intent(context, WalletInfoActivity::class.java)
            walletInfoActivity.putExtra("EXTRA_WALLET_ID", wallet.accountId)
            context?.startActivity(walletInfoActivity)
        }

        /**
         * The whole Wallet goes under EXTRA_WALLET_ITEM, the same key startEditWalletActivity
         * uses.
         */
        fun startWalletRequisitesActivity(context: Context?, wallet: Wallet) {
            val walletRequisitesActivity = Intent(context, WalletRequisitesActivity::class.java)
            walletRequisitesActivity.putExtra("EXTRA_WALLET_ITEM", wallet)
            context?.startActivity(walletRequisitesActivity)
        }

        /**
         * Besides the wallet, its list position is passed under EXTRA_WALLET_ITEM_POSITION; the
         * screen is started without asking for a result.
         */
        fun startEditWalletActivity(context: Context?, wallet: Wallet, position: Int) {
            val editWalletActivity = Intent(context, WalletEditActivity::class.java)
            editWalletActivity.putExtra("EXTRA_WALLET_ITEM", wallet)
            editWalletActivity.putExtra("EXTRA_WALLET_ITEM_POSITION", position)
            context?.startActivity(editWalletActivity)
        }

        /**
         * Opens a fixed web address in whichever app handles VIEW for it. If no app can handle it,
         * startActivity throws ActivityNotFoundException, and a null context skips the launch.
         */
        fun openAsakaWebsite(context: Context?) {
            val browserIntent = Intent(Intent.ACTION_VIEW)
            browserIntent.data = Uri.parse("https://www.bank.example")
            context?.startActivity(browserIntent)
        }

        /**
         * The string is parsed as given, with no scheme added or check made, and the same outcomes
         * for a missing handler or a null context apply as in openAsakaWebsite.
         */
        fun openWebsite(context: Context?, webUrl: String) {
            val browserIntent = Intent(Intent.ACTION_VIEW)
            browserIntent.data = Uri.parse(webUrl)
            context?.startActivity(browserIntent)
        }

        /**
         * Note the argument order: the URL is built as lat first, then lng, so lng is the second
         * coordinate. Swapping them at the call site moves the destination.
         */
        fun openNavigator(context: Context?, lng: Double, lat: Double) {
            // Worked example: openNavigator(ctx, lng = 69.24, lat = 41.31) builds
            // daddr=41.31,69.24, so a destination in the URL is read as latitude first.
            val url = String.format(
                "http://maps.google.com/maps?daddr=%s,%s",
                lat.toString().replace(",", "."),
                lng.toString().replace(",", ".")
            )
            // The http maps URL goes out as an implicit VIEW intent, so it opens in whatever app
            // claims such links, a maps app or a browser.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            context?.startActivity(intent)
        }

        fun startCreatePinActivity(context: Context?) {
            val createPinActivity = Intent(context, CreatePinActivity::class.java)
            context?.startActivity(createPinActivity)
        }

        /**
         * The instance check stops a PIN screen from opening another PIN screen over itself; when
         * the caller is already a PinActivity, nothing happens and the type is ignored.
         */
        fun startPinActivity(context: Context?, type: String) {
            if (context !is PinActivity) {
                val pinActivity = Intent(context, PinActivity::class.java)
                pinActivity.putExtra("EXTRA_PIN_TYPE", type)
                context?.startActivity(pinActivity)
            }
        }

        /**
         * This overload has no PinActivity check, so calling it from a PIN screen stacks a second
         * one; it also sends the uid under EXTRA_UID.
         */
        fun startPinActivity(context: Context?, type: String, uid: String) {
            val pinActivity = Intent(context, PinActivity::class.java)
            pinActivity.putExtra("EXTRA_PIN_TYPE", type)
            pinActivity.putExtra("EXTRA_UID", uid)
            context?.startActivity(pinActivity)
        }

        fun startExchangeMoneyActivity(context: Context?) {
            val exchangeMoneyActivity = Intent(context, ExchangeMoneyActivity::class.java)
            context?.startActivity(exchangeMoneyActivity)
        }

        /**
         * The conversion type and the current auto-conversion object are both sent, so the
         * exchange screen opens with that conversion loaded; the one-argument overload opens it
         * with no extras.
         */
        fun startExchangeMoneyActivity(
            context: Context?,
            p2pType: String,
            userAutoConversion: UserAutoConversionGetResponse.UserAutoConversion
        ) {
            val exchangeMoneyActivity = Intent(context, ExchangeMoneyActivity::class.java)
            exchangeMoneyActivity.putExtra("EXTRA_CONVERSION_TYPE", p2pType)
            exchangeMoneyActivity.putExtra(
                "EXTRA_AUTO_CONVERSION",
                userAutoConversion
            )
            context?.startActivity(exchangeMoneyActivity)
        }

        /**
         * Launches PaymentActivity; the other startPaymentActivity overload, taking Int, String
         * and Long, launches CardPaymentActivity instead. Both default flags are always written,
         * so every key is present on every launch.
         */
        fun startPaymentActivity(
            context: Context?,
            payment: Payment,
            isFromQrScanner: Boolean,
            isPredefinedPayment: Boolean = false,
            isFromMyCredit: Boolean = false,
        ) {
            val paymentActivity = Intent(context, PaymentActivity::class.java)
            paymentActivity.putExtra("payment", payment)
            paymentActivity.putExtra("ARG_FROM_QR_SCANNER", isFromQrScanner)
            paymentActivity.putExtra("ARG_IS_PREDEFINED_PAYMENT", isPredefinedPayment)
            paymentActivity.putExtra("ARG_IS_FROM_MY_CREDIT", isFromMyCredit)
            context?.startActivity(paymentActivity)
        }

        fun startSearchProviderActivity(context: Context?) {
            val searchProviderActivity = Intent(context, SearchProviderActivity::class.java)
            context?.startActivity(searchProviderActivity)
        }

        fun startDepositActivity(context: Context?) {
            val depositActivity = Intent(context, DepositActivity::class.java)
            context?.startActivity(depositActivity)
        }

        /**
         * pagerPosition is nullable, so putExtra takes the Serializable overload and a null value
         * still leaves EXTRA_PAGER_POS present, holding null.
         */
        fun startDepositActivity(
            context: Context?,
            actionType: String,
            pagerPosition: Int? = null,
        ) {
            val depositActivity = Intent(context, DepositActivity::class.java)
            depositActivity.putExtra("EXTRA_ACTION_TYPE", actionType)
            depositActivity.putExtra("EXTRA_PAGER_POS", pagerPosition)
            context?.startActivity(depositActivity)
        }

        /**
         * Overload choice follows the third argument's type: startDepositActivity(ctx, "X", 5L)
         * lands here with EXTRA_DEPOSIT_ID, while startDepositActivity(ctx, "X", 5) goes to the
         * pager overload above.
         */
        fun startDepositActivity(context: Context?, actionType: String, depositId: Long) {
            val depositActivity = Intent(context, DepositActivity::class.java)
            depositActivity.putExtra("EXTRA_ACTION_TYPE", actionType)
            depositActivity.putExtra("EXTRA_DEPOSIT_ID", depositId)
            context?.startActivity(depositActivity)
        }

        fun startCreditActivity(context: Context?) {
            val creditActivity = Intent(context, CreditActivity::class.java)
            context?.startActivity(creditActivity)
        }

        /**
         * Only the position of the user's credit is sent, as an Int under EXTRA_USER_CREDIT_POS.
         */
        fun startCreditActivity(context: Context?, userCreditPos: Int) {
            val creditActivity = Intent(context, CreditActivity::class.java)
            creditActivity.putExtra("EXTRA_USER_CREDIT_POS", userCreditPos)
            context?.startActivity(creditActivity)
        }

        /**
         * Sends a whole Credit object with its group tag, a separate entry path from the
         * position-based overload above.
         */
        fun startCreditActivity(context: Context?, credit: Credit, group: String) {
            val creditActivity = Intent(context, CreditActivity::class.java)
            creditActivity.putExtra("EXTRA_CREDIT_OBJECT", credit)
            creditActivity.putExtra("EXTRA_CREDIT_GROUP_TYPE", group)
            context?.startActivity(creditActivity)
        }

        fun startHistoryActivity(context: Context?) {
            val historyActivity = Intent(context, HistoryActivity::class.java)
            context?.startActivity(historyActivity)
        }

        /**
         * The module tag and the id are sent under KEY_-prefixed keys, unlike the EXTRA_ keys used
         * elsewhere; the order of the two putExtra calls has no effect.
         */
        fun startHistoryByParamActivity(
            context: Context?,
            fromWhichModule: String,
            passedParamId: Long,
        ) {
            val historyByParam = Intent(context, HistoryByParamActivity::class.java)
            historyByParam.putExtra("KEY_PASSED_PARAM_ID", passedParamId)
            historyByParam.putExtra("KEY_FROM_WHICH_MODULE", fromWhichModule)
            context?.startActivity(historyByParam)
        }

        /**
         * Card id and card type use the same keys as startAddLimitActivity, so the limits screen
         * can pass them on unchanged.
         */
        fun startLimitsActivity(context: Context?, cardId: Long, cardType: String) {
            val limitsActivity = Intent(context, LimitsActivity::class.java)
            limitsActivity.putExtra("EXTRA_CARD_ID", cardId)
            limitsActivity.putExtra("EXTRA_CARD_TYPE", cardType)
            context?.startActivity(limitsActivity)
        }

        /**
         * Overloads are told apart by argument order: (String?, Long) lands here and puts the tax
         * QR URL, while (Long, String) lands in the next one. A null URL still leaves its key
         * present.
         */
        fun startChequeActivity(context: Context?, taxQrCodeUrl: String?, transactionId: Long) {
            val chequeInfoActivity = Intent(context, ChequeActivity::class.java)
            chequeInfoActivity.putExtra("TRANSACTION_QRCODE_URL", taxQrCodeUrl)
            chequeInfoActivity.putExtra("TRANSACTION_ID", transactionId)
            context?.startActivity(chequeInfoActivity)
        }

        /**
         * Shares TRANSACTION_ID with the overload above but adds EXTRA_TRANSACTION_TYPE instead of
         * the QR URL.
         */
        fun startChequeActivity(context: Context?, transactionId: Long, type: String) {
            val chequeActivity = Intent(context, ChequeActivity::class.java)
            chequeActivity.putExtra("TRANSACTION_ID", transactionId)
            chequeActivity.putExtra("EXTRA_TRANSACTION_TYPE", type)
            context?.startActivity(chequeActivity)
        }

        /**
         * The button action defaults to NewChequeActivity.actionBack and is always written, so the
         * receiver gets a value even when the caller passes none.
         */
        fun startNewChequeActivity(
            context: Context?,
            transactionId: Long,
            type: String,
            chequeBtnAction: String = NewChequeActivity.actionBack,
        ) {
            val newChequeActivity = Intent(context, NewChequeActivity::class.java)
            newChequeActivity.putExtra("TRANSACTION_ID", transactionId)
            newChequeActivity.putExtra("EXTRA_TRANSACTION_TYPE", type)
            newChequeActivity.putExtra("EXTRA_CHEQUE_BTN_ACTION", chequeBtnAction)
            context?.startActivity(newChequeActivity)
        }

        /**
         * The transaction id goes under TRANSACTION_NUMBER here, not TRANSACTION_ID as in the
         * cheque helpers.
         */
        fun startCommunalReceiptActivity(context: Context?, transactionId: Long) {
            val communalReceiptActivity = Intent(context, ReceiptActivity::class.java)
            communalReceiptActivity.putExtra("TRANSACTION_NUMBER", transactionId)
            context?.startActivity(communalReceiptActivity)
        }

        /**
         * actionType defaults to "PAYMENT_PREFS_SAVE"; the payment uses the same lowercase
         * "payment" key as startPaymentActivity.
         */
        fun startFavoritePaymentActivity(
            context: Context?,
            payment: Payment,
            actionType: String = "PAYMENT_PREFS_SAVE",
        ) {
            val favoritePayment = Intent(context, FavoritePaymentActivity::class.java)
            favoritePayment.putExtra("payment", payment)
            favoritePayment.putExtra("EXTRA_ACTION_TYPE", actionType)
            context?.startActivity(favoritePayment)
        }

        fun startNotificationDetails(context: Context?, id: String) {
            val notificationDetails = Intent(context, NotificationDetailsActivity::class.java)
            notificationDetails.putExtra("EXTRA_NOTIFICATION_ID", id)
            context?.startActivity(notificationDetails)
        }

        /**
         * Unlike startNotificationDetails, TaskStackBuilder adds the parent chain declared for the
         * target activity below it and starts them together, so Back from a push-opened screen
         * goes to that parent instead of leaving the app.
         */
        fun startNotificationDetailsFromPush(context: Context?, id: String) {
            val notificationDetails = Intent(context, NotificationDetailsActivity::class.java)
            notificationDetails.putExtra("EXTRA_NOTIFICATION_ID", id)
            val builder = TaskStackBuilder.create(context)
            builder.addNextIntentWithParentStack(notificationDetails)
            builder.startActivities()
        }

        /**
         * Only builds and returns the Intent and does not start it; the caller has to launch it,
         * for example through a result launcher.
         */
        fun startAddLimitActivity(context: Context?, cardId: Long, cardType: String): Intent {
            val addLimitActivity = Intent(context, AddLimitActivity::class.java)
            addLimitActivity.putExtra("EXTRA_CARD_ID", cardId)
            addLimitActivity.putExtra("EXTRA_CARD_TYPE", cardType)
            return addLimitActivity
        }

        /**
         * The general-sounding name launches WesternUnionActivity in particular, with the agent
         * object under EXTRA_MONEY_TRANSFER_AGENT.
         */
        fun startMoneyTransferRequestActivity(context: Context?, agent: MoneyTransferAgent) {
            val moneyTransferRequestActivity = Intent(context, WesternUnionActivity::class.java)
            moneyTransferRequestActivity.putExtra(
                "EXTRA_MONEY_TRANSFER_AGENT",
                agent
            )
            context?.startActivity(moneyTransferRequestActivity)
        }

        /**
         * Opens MoneySendActivity with no extras.
         */
        fun startMoneySendRequestActivity(context: Context?) {
            val moneyTransferRequestActivity = Intent(context, MoneySendActivity::class.java)
            context?.startActivity(moneyTransferRequestActivity)
        }

        /**
         * Opens ZKActivity with no extras.
         */
        fun startZKRequestActivity(context: Context?) {
            val moneyTransferRequestActivity = Intent(context, ZKActivity::class.java)
            context?.startActivity(moneyTransferRequestActivity)
        }

        fun openFaqActivity(context: Context?) {
            val openFaqActivity = Intent(context, FaqActivity::class.java)
            context?.startActivity(openFaqActivity)
        }

        /**
         * Both defaults are always written, so the isForCallCenter and uId keys are present even
         * when the caller passes neither.
         */
        fun startIdentification(
            context: Context?,
            isForCallCenter: Boolean = false,
            uId: String = ""
        ) {
            val identificationIntent = Intent(context, IdentificationActivity::class.java)
            identificationIntent.putExtra("isForCallCenter", isForCallCenter)
            identificationIntent.putExtra("uId", uId)
            context?.startActivity(identificationIntent)
        }

        fun startIdentificationInfo(context: Context?) {
            val identificationInfoIntent = Intent(context, IdentificationInfoActivity::class.java)
            context?.startActivity(identificationInfoIntent)
        }

        fun startHumoPayActivity(context: Context?) {
            val humoPayActivity = Intent(context, HumoPayActivity::class.java)
            context?.startActivity(humoPayActivity)
        }

        /**
         * ACTION_DIAL only opens the dialer with the number filled in and places no call, so it
         * needs no call permission; the number goes into the URI without encoding.
         */
        fun callToSupport(context: Context?, phoneNumber: String) {
            val uri: Uri = Uri.parse("tel:${phoneNumber}")
            val intent = Intent(Intent.ACTION_DIAL, uri)
            context?.startActivity(intent)
        }

        /**
         * The mailto URI goes into a VIEW intent, and that intent is wrapped in a chooser titled
         * "E-mail", so the user picks the mail app.
         */
        fun sendMail(context: Context?, emailAddress: String) {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("mailto:$emailAddress")
            }
            context?.startActivity(
                Intent.createChooser(
                    intent,
                    "E-mail"
                )
            )
        }

        /**
         * The !! makes a null activity throw NullPointerException before any sharing starts; the
         * text is offered as plain text through the system share sheet.
         */
        fun share(activity: Activity?, url: String) {
            ShareCompat.IntentBuilder(activity!!)
                .setType("text/plain")
                .setChooserTitle("Share URL")
                .setText(url)
                .startChooser()
        }

        /**
         * All five strings are sent as given, and the encrypted package is passed along without
         * being read or changed here.
         */
        fun startWebViewZKActivity(
            context: Context?,
            phone: String,
            firstName: String,
            lastName: String,
            middleName: String,
            encryptedPackage: String,
        ) {
            val webViewZKActivity = Intent(context, WebViewZKActivity::class.java)
            webViewZKActivity.putExtra("EXTRA_ZK_PHONE", phone)
            webViewZKActivity.putExtra("EXTRA_ZK_FIRSTNAME", firstName)
            webViewZKActivity.putExtra("EXTRA_ZK_LASTNAME", lastName)
            webViewZKActivity.putExtra("EXTRA_ZK_MIDDLENAME", middleName)
            webViewZKActivity.putExtra("EXTRA_ZK_CRYPTOPACKAGE", encryptedPackage)
            context?.startActivity(webViewZKActivity)
        }

        fun startTransferToAccountActivity(context: Context?) {
            val transferToAccountActivity = Intent(context, TransferToAccountActivity::class.java)
            context?.startActivity(transferToAccountActivity)
        }

        fun startGUBDDActivity(context: Context) {
            context.startActivity(Intent(context, GUBDDActivity::class.java))
        }

        fun startProfileActivity(context: Context) {
            context.startActivity(Intent(context, ProfileActivity::class.java))
        }

        /**
         * navigateToServices defaults to false and is always written under a camelCase key, unlike
         * the EXTRA_ style used elsewhere.
         */
        fun startAppearanceActivity(context: Context?, navigateToServices: Boolean = false) {
            val intent = Intent(context, AppearanceActivity::class.java)
            intent.putExtra("navigateToServices", navigateToServices)
            context?.startActivity(intent)
        }

        fun startSecurityActivity(context: Context) {
            context.startActivity(Intent(context, SecurityActivity::class.java))
        }

        fun startNotificationSettingActivity(context: Context) {
            context.startActivity(Intent(context, NotificationSettingActivity::class.java))
        }

        fun startLanguageSettingActivity(context: Context) {
            context.startActivity(Intent(context, LanguageSettingActivity::class.java))
        }

        fun startPublicOfferAppActivity(context: Context) {
            context.startActivity(Intent(context, PublicOfferAppActivity::class.java))
        }

        /**
         * Both extras use camelCase keys, and allItems travels as a single String, so the receiver
         * has to read exactly these names and types.
         */
        fun startHintVideoActivity(context: Context, clickedGroupId: Long, allItems: String) {
            context.startActivity(Intent(context, Media3Activity::class.java).apply {
                putExtra("clickedGroupId", clickedGroupId)
                putExtra("allItems", allItems)
            })
        }

        fun startMyHomeActivity(context: Context) {
            context.startActivity(Intent(context, MyHomeActivity::class.java))
        }

        /**
         * The card id goes under EXTRA_CARD_ID as a Long; the context is non-null here.
         */
        fun startCardInsurance(context: Context, cardId: Long) {
            val intent = Intent(context, CardInsuranceActivity::class.java)
            intent.putExtra("EXTRA_CARD_ID", cardId)
            context.startActivity(intent)
        }

        /**
         * Same single Long extra as startCardInsurance, sent to the card transfer screen.
         */
        fun startCardTransfer(context: Context, cardId: Long) {
            val intent = Intent(context, CardTransferActivity::class.java)
            intent.putExtra("EXTRA_CARD_ID", cardId)
            context.startActivity(intent)
        }

        fun startEGOVActivity(context: Context) {
            context.startActivity(Intent(context, EGOVActivity::class.java))
        }

        fun startPersonalInfoActivity(context: Context) {
            context.startActivity(Intent(context, PersonInfoActivity::class.java))
        }

        /**
         * cardProductId defaults to null, and CARD_PRODUCT_ID is written either way, so the key is
         * present even with no product chosen.
         */
        fun startOrderCardActivity(context: Context?, cardProductId: String? = null) {
            val orderCardIntent = Intent(context, CardOrderActivity::class.java).apply {
                putExtra("CARD_PRODUCT_ID", cardProductId)
            }
            context?.startActivity(orderCardIntent)
        }

        /**
         * Starts the P2P screen with no EXTRA_P2P_TYPE, unlike the variants below, each of which
         * sets that key to pick a mode.
         */
        fun startP2PActivity(context: Context?) {
            val p2pIntent = Intent(context, RedesignP2PActivity::class.java)
            context?.startActivity(p2pIntent)
        }

        /**
         * The mode string KEY_P2P_BY_CARD tells the screen to read EXTRA_CARD_ID as a Long card
         * id.
         */
        fun startP2PActivityByCardId(context: Context?, cardId: Long) {
            val p2pIntent = Intent(context, RedesignP2PActivity::class.java)
            p2pIntent.putExtra(
                "EXTRA_P2P_TYPE",
                "KEY_P2P_BY_CARD"
            )
            p2pIntent.putExtra("EXTRA_CARD_ID", cardId)
            context?.startActivity(p2pIntent)
        }

        /**
         * Mode P2P_CONTACT_ID, whose value lacks the KEY_ prefix the other modes use.
         */
        fun startP2PActivityByContactId(context: Context?, contactId: String) {
            val p2pIntent = Intent(context, RedesignP2PActivity::class.java)
            p2pIntent.putExtra(
                "EXTRA_P2P_TYPE",
                "P2P_CONTACT_ID"
            )
            // The contact id is stored as a String under the key the by-card and request variants
            // fill with a Long, so a reader of EXTRA_CARD_ID has to choose its getter by
            // EXTRA_P2P_TYPE.
            p2pIntent.putExtra("EXTRA_CARD_ID", contactId)
            context?.startActivity(p2pIntent)
        }

        /**
         * Mode KEY_P2P_BY_QR, with the scanned uid under EXTRA_P2P_UID.
         */
        fun startP2PActivityByQRCode(context: Context?, uid: String) {
            val p2pIntent = Intent(context, RedesignP2PActivity::class.java)
            p2pIntent.putExtra(
                "EXTRA_P2P_TYPE",
                "KEY_P2P_BY_QR"
            )
            p2pIntent.putExtra("EXTRA_P2P_UID", uid)
            context?.startActivity(p2pIntent)
        }

        /**
         * Mode KEY_P2P_BY_CONTACT, yet the value sent is a phone number under EXTRA_P2P_PHONE,
         * while P2P_CONTACT_ID is the mode for contact ids.
         */
        fun startP2PActivityByPhone(context: Context?, phone: String) {
            val p2pIntent = Intent(context, RedesignP2PActivity::class.java)
            p2pIntent.putExtra(
                "EXTRA_P2P_TYPE",
                "KEY_P2P_BY_CONTACT"
            )
            p2pIntent.putExtra("EXTRA_P2P_PHONE", phone)
            context?.startActivity(p2pIntent)
        }

        /**
         * Mode KEY_P2P_REQUEST_TO_CARD reuses EXTRA_CARD_ID with a Long, as the by-card variant
         * does.
         */
        fun startP2PActivityForRequest(context: Context?, cardId: Long) {
            val p2pIntent = Intent(context, RedesignP2PActivity::class.java)
            p2pIntent.putExtra(
                "EXTRA_P2P_TYPE",
                "KEY_P2P_REQUEST_TO_CARD"
            )
            p2pIntent.putExtra("EXTRA_CARD_ID", cardId)
            context?.startActivity(p2pIntent)
        }

        fun startCardRecoveryActivity(context: Context?) {
            val cardRecoveryIntent = Intent(context, CardRecoveryActivity::class.java)
            context?.startActivity(cardRecoveryIntent)
        }

        /**
         * Same function name as the Payment overload but a different target, CardPaymentActivity,
         * with keys taken from the companion constants so sender and receiver can share them.
         */
        fun startPaymentActivity(
            context: Context?,
            serviceName: Int,
            serviceCoast: String,
            replaceCardId: Long
        ) {
            val paymentIntent = Intent(context, CardPaymentActivity::class.java).apply {
                putExtra(SERVICE_NAME, serviceName)
                putExtra(REPLACE_CARD_ID, replaceCardId)
                putExtra(SERVICE_COAST, serviceCoast)
            }
            context?.startActivity(paymentIntent)
        }

        fun startAtmActivity(context: Context?) {
            val atmActivity = Intent(context, AtmActivity::class.java)
            context?.startActivity(atmActivity)
        }

        /**
         * All four values are sent as given; the expiry is a Long under EXTRA_EXPIRATION_TIME, and
         * its unit is whatever the caller supplies.
         */
        fun startConfirmActivity(
            context: Context?,
            phoneNumber: String,
            confirmId: Long,
            expiresIn: Long,
            confirmType: String
        ) {
            val confirmActivity = Intent(context, ConfirmSmsCodeActivity::class.java)
            confirmActivity.putExtra("EXTRA_PHONE_NUMBER", phoneNumber)
            confirmActivity.putExtra("EXTRA_CONFIRM_ID", confirmId)
            confirmActivity.putExtra("EXTRA_EXPIRATION_TIME", expiresIn)
            confirmActivity.putExtra("EXTRA_CONFIRM_TYPE", confirmType)
            context?.startActivity(confirmActivity)
        }

        /**
         * The upper amount limit is a Long under EXTRA_AMOUNT_LIMIT_MAX.
         */
        fun startUzAgroInsuranceActivity(context: Context?, maxAmount: Long) {
            val intent = Intent(context, UzAgroInsuranceActivity::class.java).apply {
                putExtra("EXTRA_AMOUNT_LIMIT_MAX", maxAmount)
            }
            context?.startActivity(intent)
        }

        fun startRIAActivity(context: Context?) {
            val intent = Intent(context, RIAActivity::class.java)
            context?.startActivity(intent)
        }

        fun startElectronicQueue(context: Context?) {
            val intent = Intent(context, QueueActivity::class.java)
            context?.startActivity(intent)
        }

        /**
         * Sends the same EXTRA_CARD_ID Long as startCardSecurityActivity but to
         * SafetyCardActivity, and accepts a nullable context.
         */
        fun startSafetyActivity(context: Context?, cardId: Long) {
            val safetyActivity = Intent(context, SafetyCardActivity::class.java)
            safetyActivity.putExtra("EXTRA_CARD_ID", cardId)
            context?.startActivity(safetyActivity)
        }
    }
}

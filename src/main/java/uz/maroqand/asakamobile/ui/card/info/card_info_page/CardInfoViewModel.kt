/*
 * Drives a card detail screen. It loads the user's cards of one currency from the local database,
 * tracks which card the pager shows, and publishes that card's UI state through LiveData: enabled
 * sections, identification buttons, multi-currency balances and MasterCard service flags. User
 * actions such as PIN change, block, delete, set main, identification, activation, priority
 * currency, renewal and reading card details go to ApiService. Each action toggles the progress
 * flag and reports back through the error LiveData or a caller callback. setUp must run first,
 * because getCards needs the id and currency it stores. Many actions ask the app bus to resync,
 * and a sync that reports changed cards reloads the list and re-derives the current page.
 */
package uz.maroqand.asakamobile.ui.card.info.card_info_page

import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.Pair

import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.add_virual_cards.ActivateVirtualCardRequest
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.db.entity.BalanceItem
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.model.TempCard
import uz.maroqand.asakamobile.util.AppUtils

class CardInfoViewModel : ViewModel() {

    /**
     * Filled by App.appComponent.inject in init; as a lateinit property it throws if read before
     * that.
     */
    @Inject
    lateinit var mApiService: ApiService

    @Inject
    lateinit var mDbService: DbService

    /**
     * Holds every request subscription, including the nested database ones added from inside
     * callbacks, so onCleared can dispose them together.
     */
    private val mSubscriptions = CompositeDisposable()

    /**
     * Replaced on each getCards with the database cards for mCardCurrency; its indexes are the
     * pager positions posted in setCards and updateCards.
     */
    private var mCardList: MutableList<UserCard> = mutableListOf()
    /**
     * Both are set only by onCardPagerScrolled. editCard, changePinCode, setCardMain and
     * getCardNumberAndCVV dereference them with !!, so a card must have been shown first.
     */
    private var mCard: UserCard? = null
    private var mCurrentPosition: Int? = null
    /**
     * Stays true until the card with mCardId is found, so reloads keep searching for that id
     * instead of using mCurrentPosition.
     */
    private var mFirstOpenPage = true
    private var mCardId: Long? = null
    /**
     * Set to "IsMain" by setCardMain and not reset by any code here, so every later reload also
     * posts setCards at position 0.
     */
    private var mAction = "NONE"
    /**
     * Overwritten in setUp by the intent extra, which can be null; getCards reads it with !!.
     */
    private var mCardCurrency: String? = Constants.UZS

    private val _setVisibilityProgress = MutableLiveData<Boolean>()
    val setVisibilityProgress: LiveData<Boolean> = _setVisibilityProgress

    /**
     * Pair of card list and position to select. setCards carries a full rebind, while updateCards
     * refreshes the list and keeps the given position.
     */
    private val _setCards = MutableLiveData<Pair<List<UserCard>, Int>>()
    val setCards = _setCards

    private val _updateCards = MutableLiveData<Pair<List<UserCard>, Int>>()
    val updateCards = _updateCards

    private val _setVisibleBackspace = MutableLiveData<Boolean>()
    val setVisibleBackspace = _setVisibleBackspace

    /**
     * Number of PIN digits entered so far.
     */
    private val _setPinIndicator = MutableLiveData<Int>()
    val setPinIndicator = _setPinIndicator

    private val _openEditCard = MutableLiveData<Pair<UserCard, Int>>()
    val openEditCard = _openEditCard

    private val _setCardInfo = MutableLiveData<UserCard>()
    val setCardInfo = _setCardInfo

    private val _setEnabledLimits = MutableLiveData<Boolean>()
    val setEnabledLimits = _setEnabledLimits

    private val _setEnabledOperations = MutableLiveData<Boolean>()
    val setEnabledOperations = _setEnabledOperations

    private val _setEnabledHistory = MutableLiveData<Boolean>()
    val setEnabledHistory = _setEnabledHistory

    private val _setEnabledActions = MutableLiveData<Boolean>()
    val setEnabledActions = _setEnabledActions

    private val _setVisibleIdentificationSet = MutableLiveData<Boolean>()
    val setVisibleIdentificationSet = _setVisibleIdentificationSet

    private val _setVisibleIdentificationRemove = MutableLiveData<Boolean>()
    val setVisibleIdentificationRemove = _setVisibleIdentificationRemove

    /**
     * First value tells whether the card is multi-currency; second is its balances, or an empty
     * list.
     */
    private val _setMultiCurrencyPriority =
        MutableLiveData<Pair<Boolean, List<BalanceItem>>>()
    val setMultiCurrencyPriority = _setMultiCurrencyPriority

    /**
     * Pair of (has Insurance service, has Transfer service) for the shown card.
     */
    private val _setMasterCardServices = MutableLiveData<Pair<Boolean, Boolean>>()
    val setMasterCardServices = _setMasterCardServices

    private val _openCardSecurity = MutableLiveData<Long>()
    val openCardSecurity = _openCardSecurity

    private val _showError = MutableLiveData<String>()
    val showError: LiveData<String> = _showError

    private val _showErrorId = MutableLiveData<Int>()
    val showErrorId: LiveData<Int> = _showErrorId

    private val _changePinSuccess = MutableLiveData<Boolean>()
    val changePinSuccess = _changePinSuccess

    private val _confirmActivateCard = MutableLiveData<TempCard>()
    val confirmActivateCard = _confirmActivateCard

    private val _setCardAmount = MutableLiveData<String>()
    val setCardAmount: LiveData<String> = _setCardAmount

    private val _showRenewCardDialogDeadline = MutableLiveData<Pair<UserCard, String>>()
    val showRenewCardDialogDeadline: LiveData<Pair<UserCard, String>> = _showRenewCardDialogDeadline

    private val _showRenewCardDateExpired = MutableLiveData<UserCard>()
    val showRenewCardDateExpired: LiveData<UserCard> = _showRenewCardDateExpired

    /**
     * Pair of card id and expireIn from a virtual activation that needs confirmation.
     */
    private val _startConfirmVirtualCard = MutableLiveData<Pair<Long, Long>>()
    val startConfirmVirtualCard: LiveData<Pair<Long, Long>> = _startConfirmVirtualCard

    private val _showActiveCardVirtualSuccess = MutableLiveData<Unit>()
    val showActiveCardVirtualSuccess: LiveData<Unit> = _showActiveCardVirtualSuccess

    private val _resetPinCounterSuccess = MutableLiveData<Unit>()
    val resetPinCounterSuccess: LiveData<Unit> = _resetPinCounterSuccess

    /**
     * Pair of card id and SMS phone number for confirming a PIN counter reset.
     */
    private val _startConfirmCardPinReset = MutableLiveData<Pair<Long, String>>()
    val startConfirmCardPinReset: LiveData<Pair<Long, String>> = _startConfirmCardPinReset

    private val _editCardSuccess = MutableLiveData<Unit>()
    val editCardSuccess: LiveData<Unit> = _editCardSuccess

    private val _navigateBack = MutableLiveData<Unit>()
    val navigateBack: LiveData<Unit> = _navigateBack

    private val _showActionAddMultiAccountSuccess = MutableLiveData<String>()
    val showActionAddMultiAccountSuccess: LiveData<String> = _showActionAddMultiAccountSuccess


    /**
     * Digits of the PIN being typed, in tap order; changePinCode clears them once a full PIN is
     * sent.
     */
    private val mNumbers = mutableListOf<Int>()
    /**
     * One instance reused by every activateCard call. Each call overwrites its fields and posts
     * this same object.
     */
    private lateinit var mTempCard: TempCard

    /**
     * Injection runs here so mApiService and mDbService are set before setUp or any action uses
     * them.
     */
    init {
        App.appComponent.inject(this)
        mTempCard = TempCard()
    }

    /**
     * A missing card id extra becomes 0. The bus subscription hides the progress shown by
     * syncCards on every sync result, but reloads only when the sync reports changed cards. The
     * direct getCards call loads the list without waiting for a sync.
     */
    fun setUp(intent: Intent) {
        mCardId = intent.getLongExtra("EXTRA_CARD_ID", 0)
        mCardCurrency = intent.getStringExtra("EXTRA_CARD_CURRENCY")
        mSubscriptions.add(
            App.busComponent.isSyncCardsFinished()
                .subscribe { isCardsChanged ->
                    _setVisibilityProgress.value = false
                    if (isCardsChanged) {
                        getCards()
                    }
                }
        )
        getCards()
    }

    override fun onCleared() {
        mSubscriptions.dispose()
        super.onCleared()
    }

    /**
     * On first open it finds mCardId's index and shows that page. For example, ids [10, 25, 31]
     * with mCardId 25 post setCards(list, 1) and scroll to 1. If no id matches, nothing is posted
     * and the next reload searches again. Later reloads refresh at mCurrentPosition, which must
     * already be set.
     */
    fun getCards() {
        mCardList = mDbService.getCards(mCardCurrency!!).toMutableList()
        if (mFirstOpenPage) {
            for (i in mCardList.indices) {
                if (mCardList[i].cardId == mCardId) {
                    mCard = mCardList[i]
                    _setCards.value = Pair(mCardList, i)
                    mFirstOpenPage = false
                    onCardPagerScrolled(i)
                    break
                }
            }
        } else {
            if (mAction == "IsMain")
                _setCards.value = Pair(mCardList, 0)
            _updateCards.value = Pair(mCardList, mCurrentPosition!!)
            onCardPagerScrolled(mCurrentPosition!!)
        }
    }

    /**
     * The backspace appears on the first digit. A PIN is sent only when the digit count equals
     * pinLength and pinLength is 4 or 6. For example, taps 1, 9, 0, 7 with pinLength 4 send
     * "1907". Other lengths never send.
     */
    fun onNumberClick(number: Int, pinLength: Int) {
        if (mNumbers.isEmpty()) _setVisibleBackspace.value = true
        mNumbers.add(number)
        _setPinIndicator.value = mNumbers.size
        if (pinLength == 4 && mNumbers.size == 4) {
            val pin = StringBuilder()
            for (n in mNumbers) pin.append(n)
            changePinCode(pin.toString())
        }
        if (pinLength == 6 && mNumbers.size == 6) {
            val pin = StringBuilder()
            for (n in mNumbers) pin.append(n)
            changePinCode(pin.toString())
        }
    }

    /**
     * The backspace is hidden whenever the list ends up empty, including a press on an already
     * empty list.
     */
    fun onBackspaceClick() {
        if (mNumbers.size > 0) {
            mNumbers.removeAt(mNumbers.size - 1)
            _setPinIndicator.value = mNumbers.size
        }
        if (mNumbers.size == 0) _setVisibleBackspace.value = false
    }

    /**
     * Passes the current pager position along with the card, so the edit screen gets the page
     * index.
     */
    fun editCard(card: UserCard) {
        _openEditCard.value = Pair(card, mCurrentPosition!!)
    }

    /**
     * On success the server's amountReplace is formatted by AppUtils.getFormattedBalance with
     * false. A server-side failure shows its message, and a transport error shows the generic
     * server string.
     */
    fun getCardAmount() {
        val card = mCard
        if (card != null) {
            // The balance is requested only for virtual bank MasterCards, under the progress.
            if (card.isAsakaBank == true && card.cardType == "MasterCard" && card.virtual == true) {
                _setVisibilityProgress.value = true
                mSubscriptions.add(
                    mApiService.getCardAmount(card.cardId!!)
                        .subscribe({ base ->
                            _setVisibilityProgress.value = false
                            if (base.isSuccess) {
                                val amount =
                                    AppUtils.getFormattedBalance(base.data.amountReplace, false)
                                _setCardAmount.value = amount
                            } else {
                                _showError.value = base.message
                            }
                        }, { _ ->
                            _setVisibilityProgress.value = false
                            _showErrorId.value = R.string.error_message_server
                        })
                )
            }
        }
    }

    /**
     * Returns without posting anything when the list is empty; otherwise position must be a valid
     * index. Limits need a bank card (isAsakaBank read with !!) that is Active and Uzcard or Humo.
     * Operations need Active status and a non-null balance. History needs only Active status.
     * Actions are always enabled.
     */
    fun onCardPagerScrolled(position: Int) {
        if (mCardList.isEmpty()) return

        mCard = mCardList[position]
        mCurrentPosition = position
        _setCardInfo.value = mCard!!

        _setEnabledLimits.value =
            mCard?.isAsakaBank!! &&
                    mCard?.status == "Active" && (mCard?.cardType == "Uzcard" || mCard?.cardType == "Humo")

        _setEnabledOperations.value = mCard?.status == "Active" && mCard?.balance != null

        _setEnabledHistory.value = mCard?.status == "Active"

        _setEnabledActions.value = true

        // At most one identification button shows. Identified cards get Remove. Unidentified cards
        // get Set only when canIdentify and isAsakaBank are both true. A null identified, or any
        // other case, hides both buttons.
        if (mCard?.identified != null) {
            if (mCard?.identified!!) {
                _setVisibleIdentificationSet.value = false
                _setVisibleIdentificationRemove.value = true
            } else if (mCard?.canIdentify!!) {
                if (mCard?.isAsakaBank!!) {
                    _setVisibleIdentificationSet.value = true
                    _setVisibleIdentificationRemove.value = false
                } else {
                    _setVisibleIdentificationSet.value = false
                    _setVisibleIdentificationRemove.value = false
                }
            } else {
                _setVisibleIdentificationSet.value = false
                _setVisibleIdentificationRemove.value = false
            }
        } else {
            _setVisibleIdentificationSet.value = false
            _setVisibleIdentificationRemove.value = false
        }
        // A card without multiCurrencyBalances posts an empty list instead of null.
        _setMultiCurrencyPriority.value =
            Pair(mCard?.isMultiCurrency == true, mCard?.multiCurrencyBalances?.balance ?: listOf())

        // Only MasterCard cards are scanned, so other card types post (false, false). Service
        // names must match "Insurance" or "Transfer" exactly; other names are ignored.
        var hasMasterCardInsurance = false
        var hasMasterCardTransfer = false
        if (mCard?.cardType == "MasterCard") {
            val services = mCard?.services
            if (services != null && services.isNotEmpty()) {
                for (item in services) {
                    if (item.name.equals("Insurance")) {
                        hasMasterCardInsurance = true
                    } else if (item.name.equals("Transfer")) {
                        hasMasterCardTransfer = true
                    }
                }
            }
        }

        _setMasterCardServices.value = Pair(hasMasterCardInsurance, hasMasterCardTransfer)
    }

    /**
     * Locates mCard in the list with indexOf, updates its hideBalance flag and re-posts the list
     * at that index. It then saves the flag in the database and tells the bus that balance
     * visibility changed.
     */
    fun onCardShowBalanceChanged(hideBalance: Boolean) {
        val card = mCard
        val position = mCardList.indexOf(card)
        card!!.hideBalance = hideBalance
        mCardList[position] = card
        _updateCards.value = Pair(mCardList, position)

        mDbService.setCardShowBalance(card.cardId!!, hideBalance)

        App.busComponent.isCardShowBalanceChanged().onNext(Unit)
    }

    /**
     * A card without an id opens security with 0.
     */
    fun onCardSecurityClicked(card: UserCard) {
        _openCardSecurity.value = card.cardId ?: 0L
    }

    /**
     * Progress stays visible until the isSyncCardsFinished subscription from setUp receives a
     * result and hides it.
     */
    fun syncCards() {
        _setVisibilityProgress.value = true
        App.busComponent.syncCards().onNext(Unit)
    }

    /**
     * On success the caller's callback runs first, then card and user-info syncs are requested. A
     * failure without a message shows "UnKnown error".
     */
    fun setIdentification(identificationSuccess: () -> Unit) {
        _setVisibilityProgress.value = true
        mSubscriptions.add(
            mApiService.setUserIdentification(mCard?.cardId ?: 0L)
                .subscribe({ response ->
                    _setVisibilityProgress.value = false
                    if (response.isSuccess) {
                        identificationSuccess()
                        App.busComponent.syncCards().onNext(Unit)
                        App.busComponent.syncUserInfo().onNext(Unit)
                    } else {
                        _showError.value = response.result.message ?: "UnKnown error"
                    }

                }, { _ ->
                    _setVisibilityProgress.value = false
                    _showErrorId.value = R.string.error_message_server
                })
        )
    }

    /**
     * Digits are cleared before the request, so the pad resets whatever the outcome. On success,
     * syncCards turns progress back on right after it was hidden, so it stays visible until the
     * sync finishes.
     */
    private fun changePinCode(pinCode: String) {
        _setVisibilityProgress.value = true
        mNumbers.clear()
        mSubscriptions.add(
            mApiService.setUserCardPin(mCard?.cardId!!, pinCode)
                .subscribe({ response ->
                    _setVisibilityProgress.value = false
                    if (response.isSuccess) {
                        syncCards()
                        _changePinSuccess.value = true
                    } else {
                        _showError.value = response.result.message
                    }

                }, { _ ->
                    _setVisibilityProgress.value = false
                    _showErrorId.value = R.string.error_message_server
                })
        )
    }

    /**
     * Success here is result.status equal to STATUS_SUCCESS rather than isSuccess. Card sync runs
     * only on success, but user-info sync is requested in every outcome, including transport
     * errors.
     */
    fun removeIdentification() {
        _setVisibilityProgress.value = true
        mSubscriptions.add(
            mApiService.removeUserIdentification(mCard?.cardId ?: 0L)
                .subscribe({ response ->
                    _setVisibilityProgress.value = false
                    if (response.result.status != null && response.result.status == Constants.STATUS_SUCCESS) {
                        App.busComponent.syncCards().onNext(Unit)
                    } else {
                        _showError.value = response.result.message ?: "UnKnown error"
                    }
                    App.busComponent.syncUserInfo().onNext(Unit)
                }, { _ ->
                    _setVisibilityProgress.value = false
                    _showErrorId.value = R.string.error_message_server
                    App.busComponent.syncUserInfo().onNext(Unit)
                })
        )
    }

    /**
     * Progress is hidden on completion but not shown at the start. On success, the confirm id, SMS
     * phone and expiry are copied into mTempCard for the confirmation step. Any unsuccessful
     * response shows the generic server error rather than the server's message.
     */
    fun activateCard(card: UserCard) {
        mTempCard.cardId = card.cardId!!
        mSubscriptions.add(
            mApiService.activateCard(mTempCard.cardId)
                .subscribe({ response ->
                    _setVisibilityProgress.value = false
                    if (response.isSuccess) {
                        mTempCard.confirmId = response.confirmId
                        mTempCard.smsPhone = response.smsPhone
                        mTempCard.expiresIn = response.expiresIn
                        _confirmActivateCard.value = mTempCard
                    } else {
                        _showErrorId.value = R.string.error_message_server
                    }
                }, { _ ->
                    _setVisibilityProgress.value = false
                    _showErrorId.value = R.string.error_message_server
                })
        )
    }

    /**
     * The local status changes only for known actions: Block and HardBlock become "Block", and
     * UnBlock becomes "Active". Any other action writes the unchanged status and calls neither
     * callback. The name saved falls back from cardName to fullName to "". isMain, status,
     * backgroundId and hideBalance must be non-null.
     */
    fun blockCard(
        card: UserCard,
        action: String,
        cardBlockSuccess: () -> Unit,
        cardUnBlockSuccess: () -> Unit
    ) {
        _setVisibilityProgress.value = true

        mSubscriptions.add(
            mApiService.userCardAction(card.cardId ?: 0L, action)
                .subscribe({ response ->
                    _setVisibilityProgress.value = false
                    // A failed status needs a non-null message, because it is read with !!.
                    if (response.result.status == null || response.result.status != Constants.STATUS_SUCCESS) {
                        _showError.value = response.result.message!!
                        return@subscribe
                    }

                    if (action == "Block" || action == "HardBlock")
                        card.status = "Block"
                    else if (action == "UnBlock")
                        card.status = "Active"

                    // getCards reloads the list and the matching callback runs only after the
                    // database write finishes.
                    mSubscriptions.add(
                        mDbService.updateCardInfo(
                            card.cardId!!,
                            card.cardName ?: card.fullName ?: "",
                            card.isMain!!,
                            card.status!!,
                            card.backgroundId!!,
                            card.hideBalance!!
                        ).subscribe({
                            getCards()
                            when (action) {
                                "Block", "HardBlock" -> cardBlockSuccess()
                                "UnBlock" -> cardUnBlockSuccess()
                            }
                        }, {
                            _showErrorId.value = R.string.error_default
                        })
                    )

                    // Requested as soon as the database write is started, without waiting for it.
                    App.busComponent.syncCards().onNext(Unit)

                }, {
                    it.printStackTrace()
                    _setVisibilityProgress.value = false
                    _showErrorId.value = R.string.error_message_server
                })
        )
    }

    /**
     * The success toast text comes from the server's result message.
     */
    fun addMultiAccount(card: UserCard) {
        _setVisibilityProgress.value = true
        mSubscriptions.add(
            mApiService.userCardAction(card.cardId ?: 0L, "AddMultiAccount")
                .subscribe({ response ->
                    _setVisibilityProgress.value = false
                    if (response.isSuccess) {
                        _showActionAddMultiAccountSuccess.value = response.result.message
                    } else {
                        _showError.value = response.result.message
                    }
                }, {
                    it.printStackTrace()
                    _setVisibilityProgress.value = false
                    _showErrorId.value = R.string.error_message_server
                })
        )
    }

    /**
     * Once the server replies, the card's local transactions and pending history are deleted
     * whatever the reply says. Only after both deletions does the response decide between the
     * callback and an error. A database failure only hides progress and shows nothing.
     */
    fun deleteCard(card: UserCard?, cardDeleteSuccess: () -> Unit) {
        _setVisibilityProgress.value = true
        mSubscriptions.add(
            mApiService.userCardAction(card?.cardId ?: 0L, "Delete")
                .subscribe({ response ->
                    mSubscriptions.add(
                        mDbService.deleteTransactionsByCardId(card?.cardId ?: 0L).subscribe({

                            mSubscriptions.add(
                                mDbService.deletePendingHistoryCard(card?.cardId ?: 0L)
                                    .subscribe({

                                        _setVisibilityProgress.value = false
                                        if (response.isSuccess) {
                                            cardDeleteSuccess()
                                            App.busComponent.syncUserInfo().onNext(Unit)
                                        } else {
                                            _showError.value = response.result.message ?: "UnKnown Error"
                                        }

                                    }, {
                                        _setVisibilityProgress.value = false
                                        it.printStackTrace()
                                    })
                            )

                        }, {
                            _setVisibilityProgress.value = false
                            it.printStackTrace()
                        })
                    )

                }, {
                    it.printStackTrace()
                    _setVisibilityProgress.value = false
                    _showErrorId.value = R.string.error_message_server
                    App.busComponent.syncUserInfo().onNext(Unit)
                })
        )
    }

    /**
     * On success mAction makes later reloads rebind at position 0. syncCards keeps progress shown
     * until the sync ends, and setCardMainSuccess runs at once, before that reload.
     */
    fun setCardMain(isMain: Boolean, setCardMainSuccess: () -> Unit) {
        _setVisibilityProgress.value = true
        mSubscriptions.add(
            mApiService.userCardAction(mCard?.cardId!!, "IsMain", isMain)
                .subscribe({ response ->
                    _setVisibilityProgress.value = false
                    if (response.result.status == null || response.result.status != Constants.STATUS_SUCCESS) {
                        _showError.value = response.result.message!!
                        return@subscribe
                    }
                    mAction = "IsMain"
                    syncCards()
                    setCardMainSuccess()

                }, { it ->
                    _setVisibilityProgress.value = false
                    _showErrorId.value = R.string.error_message_server
                    it.printStackTrace()
                })
        )
    }

    /**
     * Three outcomes are possible. STATUS_SUCCESS posts success. STATUS_CONFIRM starts SMS
     * confirmation with the card id and phone number, or "" if there is none. Any other status
     * shows the message, which must be non-null. Progress is hidden after the outcome is posted.
     */
    fun resetPinCounter(card: UserCard?) {
        _setVisibilityProgress.value = true
        mSubscriptions.add(
            mApiService.userCardAction(card?.cardId ?: 0L, "ResetPINCounter")
                .subscribe({
                    if (it.result.status == null || it.result.status != Constants.STATUS_SUCCESS) {
                        if (it.result.status == null || it.result.status != Constants.STATUS_CONFIRM) {
                            _showError.value = it.result.message!!
                        } else {
                            _startConfirmCardPinReset.value =
                                Pair(card?.cardId ?: 0L, it.smsPhoneNumber ?: "")
                        }
                    } else {
                        _resetPinCounterSuccess.value = Unit
                    }
                    _setVisibilityProgress.value = false

                }, {
                    _setVisibilityProgress.value = false
                    _showErrorId.value = R.string.error_message_server
                })
        )
    }

    /**
     * The status is read from the response root. A confirm response with null data posts nothing.
     * A missing cardId becomes -1 and a missing expireIn becomes 0.
     */
    fun activationCard(card: UserCard) {
        _setVisibilityProgress.value = true
        mSubscriptions.add(
            mApiService.activateVirtualCard(ActivateVirtualCardRequest(card.cardId!!))
                .subscribe({
                    _setVisibilityProgress.value = false
                    when (it.status) {
                        Constants.STATUS_SUCCESS -> {
                            _showActiveCardVirtualSuccess.value = Unit
                        }
                        Constants.STATUS_CONFIRM -> {
                            if (it.data != null)
                                _startConfirmVirtualCard.value =
                                    Pair(it.data?.cardId ?: -1L, it.data?.expireIn ?: 0L)
                        }
                        else -> {
                            _showError.value = it.message
                        }
                    }
                }, {
                    it.printStackTrace()
                    _setVisibilityProgress.value = false
                    _showErrorId.value = R.string.error_message_server
                })
        )
    }

    /**
     * Sends the balance's card and account, with a missing account as 0, under the "Priority"
     * action. On success, syncCards keeps progress until the sync ends, and the callback runs
     * immediately.
     */
    fun onCurrencyPriorityClicked(
        balanceItem: BalanceItem,
        showMultiCurrencyPrioritySuccess: () -> Unit
    ) {
        _setVisibilityProgress.value = true
        mSubscriptions.add(
            mApiService.userCardActionCurrencyPriority(
                balanceItem.cardId,
                "Priority",
                balanceItem.accountId ?: 0L
            )
                .subscribe({ response ->
                    _setVisibilityProgress.value = false
                    if (response.isSuccess) {
                        syncCards()
                        showMultiCurrencyPrioritySuccess()
                    } else {
                        _showError.value = response.result.message!!
                    }
                }) {
                    _setVisibilityProgress.value = false
                    _showErrorId.value = R.string.error_message_server
                })
    }

    /**
     * Does nothing when the card has no id. On success editCardSuccess is posted before
     * navigateBack.
     */
    fun renewCardDate(userCard: UserCard) {
        if (userCard.cardId != null) {
            _setVisibilityProgress.value = true
            val disposable =
                mApiService.renewCardDate(userCard.cardId!!).subscribe({ response ->
                    if (response.isSuccess) {
                        _editCardSuccess.value = Unit
                        _navigateBack.value = Unit
                    } else {
                        _showError.value = response.message
                    }
                    _setVisibilityProgress.value = false
                }, {
                    _setVisibilityProgress.value = false
                    _showErrorId.value = R.string.error_message_server
                    it.printStackTrace()
                })
            mSubscriptions.add(disposable)
        }
    }

    /**
     * A positive deadline is treated as milliseconds remaining and shown as whole days, rounded
     * down. For example, 129,600,000 ms (1.5 days) shows "1". Zero or negative means the card has
     * expired.
     */
    fun showRenewCardDialog(userCard: UserCard, deadlineCardDate: Long) {
        if (deadlineCardDate > 0) {
            _showRenewCardDialogDeadline.value =
                Pair(userCard, TimeUnit.MILLISECONDS.toDays(deadlineCardDate).toString())
        } else {
            _showRenewCardDateExpired.value = userCard
        }
    }

    /**
     * Missing number or expiry are passed as the literal text "null", while a missing CVV stays
     * null. Transport errors use error_generic_server rather than error_message_server.
     */
    fun getCardNumberAndCVV(showCardNumberAndCvvDialog: (String, String, String?) -> Unit) {
        _setVisibilityProgress.value = true
        mSubscriptions.add(
            mApiService.cardAccount(mCard?.cardId!!, "CardNumberInMobile")
                .subscribe({ response ->
                    if (response.isSuccess) {
                        showCardNumberAndCvvDialog(
                            response.body?.response?.main?.cardNumber ?: "null",
                            response.body?.response?.main?.expireDate ?: "null",
                            response.body?.response?.main?.cvv
                        )
                    } else {
                        _showError.value = response.result.message ?: "Unknown error!"
                    }
                    _setVisibilityProgress.value = false
                }, {
                    it.printStackTrace()
                    _setVisibilityProgress.value = false
                    _showErrorId.value = R.string.error_generic_server
                })
        )
    }
}

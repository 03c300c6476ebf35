/*
 * Drives an overdraft application screen. It loads scoring data, the bank's credit products and
 * the user's cards, merges the matching overdraft products into one set of limits, and publishes
 * the results to the view through LiveData. onFirstViewAttach starts two chains: one fetches
 * project info for the MyID client id, the other fetches scoring, then credits with a card lookup
 * per card type, then the insurance coefficient. The aggregated limits live in mutable fields that
 * onCreditUpdated resets and rebuilds whenever the product list changes. A positive credit id
 * selects the alternative-offer flow, so setCreditId, setAmount and setDay must be called before
 * onFirstViewAttach.
 */
package uz.maroqand.asakamobile.ui.credit.main.new_credit.overdraft.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.CreditResponse
import uz.maroqand.asakamobile.data.api.model.CreditResponse.CreditModel
import uz.maroqand.asakamobile.data.api.model.core_json.credit.MicroloanRequest
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.model.CardPickerItem
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel
import uz.maroqand.asakamobile.util.AppUtils

class OverdraftMainViewModel : BaseViewModel<OverdraftMainNavigation>() {

    @Inject
    lateinit var configService: ConfigService

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var mDbService: DbService

    /**
     * Injection runs during construction, so the lateinit services are ready before any public
     * method can be called.
     */
    init {
        App.appComponent.inject(this)
    }

    /**
     * Every request adds its disposable here, so they can all be released together.
     */
    private val subscriptions = CompositeDisposable()

    /**
     * Items are only added here, never removed, so the size check in onCreditUpdated counts every
     * credit added by any earlier call.
     */
    private val filteredCredits = mutableListOf<CreditResponse.CreditModel>()

    private var cardTypeForCardFilter: String = ""
    private var receiverCardId: Long = 0L
    /**
     * Zero means a normal overdraft, and any positive id means an alternative offer;
     * onFirstViewAttach reads it once to set isAlternative.
     */
    private var creditId: Long = 0
    /**
     * The same step value is sent in both the seek-bar event and the scoring event.
     */
    private val step = 100000
    /**
     * Filled from the scoring reply in the normal flow, or from maxAmountByOverdraft in the
     * alternative flow.
     */
    private var maxAmountByScoring: Long = 0
    private var maxAmountByOverdraft: Long = 0
    private var alternativeMaxAmount: Long = 0
    private var alternativePaymentDay: Int = 0
    private var overdraftPaymentDay: Int = 0
    private val carsList = mutableListOf<UserCard>()
    /**
     * Holds the shortest nonzero timeMax across the merged products and is also the loan term sent
     * with the request.
     */
    private var maxOverdraftTerm = 0
    private var myIdClientId: String = ""
    private var maxAmount = 0L
    private var minAmount = 0L
    private var minPercent: Double = 0.0
    private var maxPercent: Double = 0.0
    private val listGraceMin = mutableListOf<Int>()
    private val listGraceMax = mutableListOf<Int>()
    private var coefficient = 0
    /**
     * -1 means no card-list reply has arrived yet; after a reply it holds the card count of the
     * latest response, which the two-card-type checks compare against.
     */
    private var firstSize: Int = -1

    private var isAlternative: Boolean = false
    private var employeeCode: String? = null

    private val _showProgressDialog = MutableLiveData<Boolean>()
    val showProgressDialog: LiveData<Boolean> = _showProgressDialog

    private val _showDialog = MutableLiveData<Boolean>()
    val showDialog: LiveData<Boolean> = _showDialog

    val showError: LiveData<ShowErrorData> = _showError

    private val _initOverdraft = MutableLiveData<InitOverdraft>()
    val initOverdraft: LiveData<InitOverdraft> = _initOverdraft

    private val _initSeekBars = MutableLiveData<InitSeekBars>()
    val initSeekBars: LiveData<InitSeekBars> = _initSeekBars

    private val _showIdentificationPopup = MutableLiveData<Unit>()
    val showIdentificationPopup: LiveData<Unit> = _showIdentificationPopup

    private val _showSuccess = MutableLiveData<Boolean>()
    val showSuccess: LiveData<Boolean> = _showSuccess

    private val _startMyId = MutableLiveData<StartMyId>()
    val startMyId: LiveData<StartMyId> = _startMyId

    private val _setCards = MutableLiveData<List<UserCard>>()
    val setCards: LiveData<List<UserCard>> = _setCards

    private val _setScoringResult = MutableLiveData<SetScoringResult>()
    val setScoringResult: LiveData<SetScoringResult> = _setScoringResult

    fun onFirstViewAttach() {
        // This must be set before the two loads start, because getScoringResult branches on it.
        isAlternative = creditId > 0

        syncProjectInfos()
        getScoringResult()
    }

    fun setCreditId(creditId: Long) {
        this.creditId = creditId
    }

    fun setAmount(amount: Long) {
        alternativeMaxAmount = amount
    }

    fun setDay(day: Int) {
        alternativePaymentDay = day
    }

    fun setReceiverCardId(cardPickerItem: CardPickerItem) {
        // Any other picker item leaves the previous selection unchanged.
        if (cardPickerItem is UserCard) {
            // A null card id becomes 0, which onNextButtonClicked treats as no card chosen.
            receiverCardId = cardPickerItem.cardId ?: 0L
        }
    }

    fun onNextButtonClicked(amount: Long, gracePeriod: Int) {

        // A card must be chosen first; the missing-card error returns before any mode or identity
        // check.
        if (receiverCardId == 0L) {
            _showError.value = ShowErrorData(null, R.string.title_select_refill_card)
            return
        }

        // In any other app mode this click has no effect.
        if (configService.getAppMode() == "APP_MODE_FULL") {
            if (mDbService.getUser().identified == true) {
                // Amount, grace period and employee code come from the view, and the term comes
                // from the merged products.
                navigator?.navigateToPublicOffer(
                    MicroloanRequest(
                        null,
                        null,
                        receiverCardId,
                        amount,
                        maxOverdraftTerm,
                        null,
                        null,
                        null,
                        null,
                        empCode = employeeCode,
                        gracePeriod
                    )
                )
            } else {
                _showIdentificationPopup.value = Unit
            }
        }
    }

    /**
     * Keeps only active, visible credits in the Overdraft group and collects their distinct card
     * types. Each of these credits must have a cardType, because the !! throws on null.
     */
    private fun getAllNeededData(credits: List<CreditModel>) {
        val listCredits = mutableListOf<CreditModel>()
        val cardTypes = mutableListOf<String>()

        for (creditModel in credits) {
            if (creditModel.active == true && creditModel.visible == true) {
                if (creditModel.creditGroupType == "Overdraft") {
                    listCredits.add(creditModel)
                    if (!cardTypes.contains(creditModel.cardType)) {
                        cardTypes.add(creditModel.cardType!!)
                    }
                }
            }
        }

        // One card request is made per type. When a type has no cards, its credits are removed and
        // the limits are recomputed, so the view may get several InitOverdraft updates.
        for (type in cardTypes) {
            setCardList(type, cardTypes) {
                listCredits.removeAll { it.cardType == type }
                onCreditUpdated(listCredits)
            }
        }

        // Runs at once with every matching product, before any card reply arrives. The card
        // callbacks above can later narrow the list.
        onCreditUpdated(listCredits)
    }

    /**
     * Resets the aggregates and then merges every product. minAmount keeps the smallest
     * minSumma/100, maxAmount the largest maxSumma/100, and the term the smallest timeMax, with
     * zero counted as unset. Example: A has min 100000000 and max 500000000, and B has min
     * 50000000 and max 1000000000. That gives minAmount 500000 and maxAmount 10000000.
     */
    private fun onCreditUpdated(listCredits: MutableList<CreditModel>) {
        listGraceMin.clear()
        listGraceMax.clear()
        minAmount = 0L
        maxAmount = 0L
        minPercent = 0.0
        maxPercent = 0.0
        maxOverdraftTerm = 0
        var name = ""
        for (creditModel in listCredits) {
            val maxSumma = creditModel.maxSumma ?: 0L
            var timeMax = creditModel.timeMax ?: 0
            val perMin = creditModel.percentMin ?: 0.0
            val perMax = creditModel.percentMax ?: 0.0
            var minSumma = (creditModel.minSumma ?: 0L) / 100L
            var tempMaxSumma = (creditModel.maxSumma ?: 0L) / 100L
            // Overwritten on each pass, so it ends up as the last product's maximum divided by
            // 100.
            maxAmountByOverdraft = maxSumma / 100L

            // A zero term means nothing has been recorded yet. Terms of 12 and then 24 leave 12.
            if (maxOverdraftTerm != 0) {
                if (maxOverdraftTerm < timeMax) timeMax = maxOverdraftTerm
            }

            // A zero minimum is treated as unset, so the next product's perMin replaces it.
            if (minPercent != 0.0) {
                if (minPercent > perMin) minPercent = perMin.toDouble()
            } else {
                minPercent = perMin.toDouble()
            }

            if (maxPercent == 0.0 || maxPercent < perMax) {
                maxPercent = perMax.toDouble()
            }

            // The first product sets minAmount directly; each later one replaces it only with a
            // smaller value.
            if (minAmount != 0L) {
                if (minAmount < minSumma) minSumma = minAmount
            }
            minAmount = minSumma

            // Keeps the larger value, so maxAmount only grows as products are merged.
            if (maxAmount != 0L) {
                if (maxAmount > tempMaxSumma) tempMaxSumma = maxAmount
            }
            maxAmount = tempMaxSumma

            maxOverdraftTerm = timeMax

            listGraceMin.add(creditModel.gracePeriodMin ?: 0)
            listGraceMax.add(creditModel.gracePeriodMax ?: 0)

            cardTypeForCardFilter = creditModel.cardType ?: ""
            filteredCredits.add(creditModel)
            // The title comes from the first product, in the app language.
            if (name.isEmpty()) {
                name = AppUtils.selectLanguage(
                    configService.getAppLanguage(),
                    creditModel.nameRu,
                    creditModel.nameUz,
                    creditModel.nameUzc,
                    creditModel.nameEn
                )
            }
        }
        // With no products at all, the view gets an error instead of limits.
        if (filteredCredits.size > 0) {
            _initOverdraft.value = InitOverdraft(
                name,
                maxAmount,
                if (listGraceMin.isNotEmpty()) listGraceMin.minOrNull() ?: 0 else 0,
                if (listGraceMax.isNotEmpty()) listGraceMax.maxOrNull() ?: 0 else 0,
                maxOverdraftTerm,
                minPercent,
                maxPercent,
                overdraftPaymentDay,
                isAlternative
            )
            _setScoringResult.value = SetScoringResult(
                maxAmountByScoring,
                maxAmountByOverdraft,
                step,
                isAlternative
            )
        } else {
            _showError.value = ShowErrorData(null, R.string.error_microloan_dialog)
        }
    }

    fun onIdentificationClicked() {
        // The prepare request is fired without waiting for its reply. myIdClientId is whatever
        // syncProjectInfos has stored so far, which may still be empty.
        prepareViaMyID()
        _startMyId.value = StartMyId(
            myIdClientId,
            configService.getAppLanguage(),
            mDbService.getUser().birthday,
            mDbService.getUser().passport
        )
    }

    /**
     * In the alternative flow the MyID code authorizes access and then accepts the offer.
     * Otherwise it identifies the user, but only if they are not already identified.
     */
    fun onMyIdSuccess(code: String) {
        if (isAlternative) {
            authorizeUserAccessViaMyID(code)
        } else if (mDbService.getUser().identified != true) {
            setUserIdentificationViaMyId(code)
        }
    }

    fun onAlternativeCancel() {
        // Declines the alternative offer; showSuccess then carries false so the view can tell a
        // decline from an acceptance.
        confirmOverdraftAlert(false)
    }

    fun onPaymentSchedulerClicked(tempAmount: Long, gracePeriod: Int){
        // Uses the payment day passed in through setDay for an alternative offer, and the one from
        // scoring otherwise.
        navigator?.navigateToPaymentScheduler(if (isAlternative) alternativePaymentDay else overdraftPaymentDay, tempAmount, maxOverdraftTerm, 1, gracePeriod)
    }

    fun onEmployeeCodeChanged(code: String) {
        employeeCode = code
    }

    /**
     * The normal flow shows the dialog and waits for scoring before loading credits. The
     * alternative flow skips scoring and loads credits at once.
     */
    private fun getScoringResult() {
        if (isAlternative.not()) {
            _showDialog.value = true
            subscriptions.add(
                apiService.getOverdraftScoringResult()
                    .subscribe(
                        {
                            if (it.isSuccess && it.data != null) {
                                getBankCredits()
                                // Loading the credits starts inside this success branch, so a
                                // failed scoring reply never loads products.
                                maxAmountByScoring = (it.data.averageIncome ?: 0L) / 100
                                overdraftPaymentDay = it.data.overdraftPaymentDay ?: 0
                            } else {
                                _showError.value = ShowErrorData(it.message, null)
                            }
                            _showDialog.value = false
                        }, {
                            it.printStackTrace()
                            _showDialog.value = false
                            _showError.value =
                                ShowErrorData(null, R.string.error_generic_server)
                        }
                    )
            )
        } else {
            getBankCredits()
            // maxAmountByOverdraft is read when this line runs, not after the credits started
            // above have loaded.
            maxAmountByScoring = maxAmountByOverdraft / 100
            overdraftPaymentDay = alternativePaymentDay
        }
    }

    /**
     * Only the entry whose key is myIdClientId is used. The string template stores its value as
     * text.
     */
    private fun syncProjectInfos() {
        val single = apiService.getProjectInfoList(null)
        subscriptions.add(
            single.subscribe(
                {
                    if (it.isSuccess) {
                        it.data.infos?.forEach { item ->
                            if (item!!.key == "myIdClientId") {
                                myIdClientId = "${item.value}"
                            }
                        }
                    } else {
                        _showError.value = ShowErrorData(it.message, null)
                    }
                }, {
                    it.printStackTrace()
                    // This hides the dialog opened by getScoringResult, even though this request
                    // is separate from it.
                    _showDialog.value = false
                    _showError.value =
                        ShowErrorData(null, R.string.error_generic_server)
                }
            )
        )
    }

    /**
     * Appends the returned cards to carsList and publishes the whole accumulated list. With two
     * card types, the empty-list error appears only when this reply and the previous one both had
     * no cards. For example, 0 then 0 shows it, while 0 then 3 does not.
     */
    private fun setCardList(
        cardTypes: String,
        cardTypeList: MutableList<String>,
        onCardNotFound: () -> Unit
    ) {
        val single = apiService.getUserCardList(Constants.UZS, cardTypes)
        subscriptions.add(
            single.subscribe(
                {
                    if (it.isSuccess) {
                        carsList.addAll(it.cardList ?: emptyList())
                        // Each reply is checked against the number of card types requested.
                        when (cardTypeList.size) {
                            1 -> {
                                if ((it.cardList?.size ?: 0) == 0) {
                                    _showError.value =
                                        ShowErrorData(null, R.string.overdraft_card_list_empty)
                                }
                            }
                            2 -> {
                                if (firstSize == 0) {
                                    if ((it.cardList?.size ?: 0) == 0) {
                                        _showError.value =
                                            ShowErrorData(null, R.string.overdraft_card_list_empty)
                                    }
                                }
                            }
                        }
                        // Records this reply's count for the next reply to compare against.
                        firstSize = it.cardList?.size ?: 0
                        _setCards.value = carsList
                    } else {
                        // Status -64 means no card of this type was found
                        if (it.body?.response?.main?.result?.status == -64) {
                            when (cardTypeList.size) {
                                1 -> {
                                    _showError.value =
                                        ShowErrorData(null, R.string.overdraft_card_list_empty)
                                }
                                2 -> {
                                    if (firstSize == 0) {
                                        _showError.value =
                                            ShowErrorData(null, R.string.overdraft_card_list_empty)
                                    }
                                    // A not-found reply counts as an empty list for the next
                                    // comparison.
                                    firstSize = 0
                                }
                            }
                            // Lets getAllNeededData drop this card type's products and recompute
                            // the limits.
                            onCardNotFound()
                        } else {
                            _showError.value =
                                ShowErrorData(it.result.message ?: "error", null)
                        }
                    }
                }, {
                    _showError.value =
                        ShowErrorData(null, R.string.error_generic_server)
                    it.printStackTrace()

                }
            )
        )
    }

    private fun getBankCredits() {
        // The progress dialog stays up after a successful reply; insuranceCalculator hides it when
        // it finishes.
        _showProgressDialog.value = true
        subscriptions.add(
            apiService.getCredits()
                .subscribe(
                    {
                        if (it.isSuccess && it.data?.credits != null) {
                            val creditList = it.data.credits as MutableList<CreditModel>
                            // Must run first, because insuranceCalculator reads the minAmount and
                            // grace periods that this call computes.
                            getAllNeededData(creditList)
                            insuranceCalculator()
                        } else {
                            _showError.value = ShowErrorData(it.message, null)
                            _showProgressDialog.value = false
                        }
                    }, {
                        it.printStackTrace()
                        _showProgressDialog.value = false
                        _showError.value =
                            ShowErrorData(null, R.string.error_generic_server)
                    }
                )
        )
    }

    /**
     * Asks for the insurance coefficient at the smallest amount and grace period, then sends the
     * seek-bar limits. This runs once per credits load, so later recomputes from card lookups do
     * not resend seek bars.
     */
    private fun insuranceCalculator() {
        subscriptions.add(
            apiService
                .insuranceCalculator(
                    minAmount,
                    if (listGraceMin.isNotEmpty()) listGraceMin.minOrNull() ?: 0 else 0,
                    "Overdraft"
                )
                .subscribe(
                    {
                        if (it.isSuccess) {
                            coefficient = it.data!!.coefficient
                            // Only an alternative offer fills alternativeOfferAmount, with the
                            // amount from setAmount divided by 100. In both branches
                            // alternativeOfferMonth is 0.
                            if (isAlternative) {
                                _initSeekBars.value = InitSeekBars(
                                    minAmount,
                                    maxAmount,
                                    step,
                                    it.data.coefficient,
                                    if (listGraceMin.isNotEmpty()) listGraceMin.minOrNull() ?: 0 else 0,
                                    if (listGraceMax.isNotEmpty()) listGraceMax.maxOrNull() ?: 0 else 0,
                                    maxOverdraftTerm,
                                    alternativeMaxAmount / 100,
                                    0,
                                    isAlternative
                                )
                            } else {
                                _initSeekBars.value = InitSeekBars(
                                    minAmount,
                                    maxAmount,
                                    step,
                                    coefficient,
                                    if (listGraceMin.isNotEmpty()) listGraceMin.minOrNull() ?: 0 else 0,
                                    if (listGraceMax.isNotEmpty()) listGraceMax.maxOrNull() ?: 0 else 0,
                                    maxOverdraftTerm,
                                    0,
                                    0,
                                    isAlternative
                                )
                            }
                        } else {
                            _showError.value = ShowErrorData(it.message, null)
                        }
                        // The dialog is hidden on both success and error replies, ending the
                        // loading started in getBankCredits.
                        _showProgressDialog.value = false
                    }, {
                        it.printStackTrace()
                        _showProgressDialog.value = false
                        _showError.value =
                            ShowErrorData(null, R.string.error_generic_server)
                    }
                )
        )
    }

    private fun prepareViaMyID() {
        val single = apiService.prepareViaMyID()
        subscriptions.add(single.subscribe({
        }, {
            it.printStackTrace()
        }))
    }

    /**
     * Shows progress; on success confirmOverdraftAlert takes over and hides it later.
     */
    private fun authorizeUserAccessViaMyID(code: String) {
        _showProgressDialog.value = true

        val single = apiService.authorizeUserAccessViaMyID(code)

        subscriptions.add(
            single.subscribe(
                {
                    if (it.isSuccess) {
                        confirmOverdraftAlert(true)
                    } else {
                        _showError.value = ShowErrorData("${it.result.message}", null)
                        _showProgressDialog.value = false
                    }
                }, {
                    it.printStackTrace()
                    _showProgressDialog.value = false
                    _showError.value =
                        ShowErrorData(null, R.string.error_generic_server)
                }
            )
        )
    }

    /**
     * Sends the user's answer for creditId. On success, showSuccess carries that same answer, true
     * to accept and false to decline.
     */
    private fun confirmOverdraftAlert(answer: Boolean) {
        _showProgressDialog.value = true

        val single = apiService.confirmMicroAlter(creditId, answer)

        subscriptions.add(
            single.subscribe(
                {
                    if (it.isSuccess) {
                        _showSuccess.value = answer
                    } else {
                        _showError.value = ShowErrorData(it.message, null)
                    }
                    _showProgressDialog.value = false
                }, {
                    it.printStackTrace()
                    _showProgressDialog.value = false
                    _showError.value =
                        ShowErrorData(null, R.string.error_generic_server)
                }
            )
        )
    }


    private fun setUserIdentificationViaMyId(code: String) {
        _showProgressDialog.value = true

        val single = apiService.setUserIdentificationViaMyId(code)

        subscriptions.add(
            single.subscribe(
                {
                    if (it.isSuccess) {
                        // Publishes a bus event so that user-info sync runs after identification.
                        App.busComponent.syncUserInfo().onNext(Unit)
                    } else {
                        _showError.value = ShowErrorData("${it.result.message}", null)
                    }
                    _showProgressDialog.value = false
                }, {
                    it.printStackTrace()
                    _showProgressDialog.value = false
                    _showError.value =
                        ShowErrorData(null, R.string.error_generic_server)
                }
            )
        )
    }

    /**
     * Sent whenever onCreditUpdated finishes; minTerm and maxTerm hold grace-period bounds.
     */
    data class InitOverdraft(
        val name: String,
        val maxAmount: Long,
        val minTerm: Int,
        val maxTerm: Int,
        val maxOverdraftTerm: Int,
        val minPercent_: Double,
        val maxPercent_: Double,
        val paymentDay: Int,
        val isAlternative: Boolean
    )

    /**
     * The seek-bar setup. term is maxOverdraftTerm, and the two alternative fields are zero
     * outside an alternative offer.
     */
    data class InitSeekBars(
        val minAmount: Long,
        val maxAmount: Long,
        val step: Int,
        val coefficient: Int,
        val minTerm: Int,
        val maxTerm: Int,
        val term: Int,
        val alternativeOfferAmount: Long,
        val alternativeOfferMonth: Long,
        val isAlternative: Boolean
    )

    /**
     * Carries the MyID client id, the app language, and the stored user's birthday and passport.
     */
    data class StartMyId(
        val clientId: String,
        val appLanguage: String,
        val birthday: String?,
        val passport: String?
    )

    /**
     * Sent next to InitOverdraft; both amounts have already been divided by 100.
     */
    data class SetScoringResult(
        val maxAmountByScoring: Long,
        val maxAmountByOverdraft: Long,
        val step: Int,
        val isAlternative: Boolean
    )
}

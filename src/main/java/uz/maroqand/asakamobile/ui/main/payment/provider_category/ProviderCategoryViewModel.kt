/*
 * A payment-provider screen's view model that copies merchant reference data from the API into the
 * local database, then loads categories and merchants from that database and hands them to the
 * view through LiveData. onFirstViewAttach starts syncMerchantInfo, which zips five requests keyed
 * by stored timestamps. It saves all five results, moves the timestamps forward only after the
 * save succeeds, and then calls getMerchantCategories. That method puts a saved-payments entry
 * with id -1 in front of the real categories and selects the first real one. Saved payments,
 * deletion, repeating a favorite and QR scan results each end by posting to a LiveData the view
 * observes. Subscriptions are collected in one CompositeDisposable that is disposed in onCleared.
 */
package uz.maroqand.asakamobile.ui.main.payment.provider_category

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function5
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.MerchantAccountFieldsResponse
import uz.maroqand.asakamobile.data.api.model.MerchantAccountTypesResponse
import uz.maroqand.asakamobile.data.api.model.MerchantCategoriesResponse
import uz.maroqand.asakamobile.data.api.model.MerchantRegionsResponse
import uz.maroqand.asakamobile.data.api.model.MerchantsResponse
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.Merchant
import uz.maroqand.asakamobile.data.model.MerchantCategory
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.data.model.UserFavorite
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.munis.MunisQrCodeUtil

class ProviderCategoryViewModel : ViewModel() {

    /**
     * The three services are filled by App.appComponent.inject in init, which runs after the
     * property initializers above it in declaration order, so no property initializer may read
     * them.
     */
    @Inject lateinit var mDbService: DbService
    @Inject lateinit var mApiService: ApiService
    @Inject lateinit var mConfigService: ConfigService

    private val subscriptions = CompositeDisposable()

    /**
     * Rebuilt on every successful category load. This same instance is posted to
     * _setMerchantCategories, so observers hold a list that is cleared and refilled in place on
     * the next load.
     */
    private val categories = ArrayList<MerchantCategory>()

    /**
     * Each private MutableLiveData is written only inside this class. The view observes the
     * read-only LiveData paired with it.
     */
    private val _setMerchantCategories = MutableLiveData<List<MerchantCategory>>()
    val setMerchantCategories: LiveData<List<MerchantCategory>> get() = _setMerchantCategories
    private val _scrollCategoriesTo = MutableLiveData<Int>()
    val scrollCategoriesTo: LiveData<Int> get() = _scrollCategoriesTo
    private val _setMerchants = MutableLiveData<List<Merchant>>()
    val setMerchants: LiveData<List<Merchant>> get() = _setMerchants
    /**
     * Pairs the visible favorites with the favorites base URL read from config when
     * getSavedPayments ran.
     */
    private val _setSavedPayments = MutableLiveData<Pair<List<UserFavorite>, String>>()
    val setSavedPayments: LiveData<Pair<List<UserFavorite>, String>> get() = _setSavedPayments
    private val _showSuccessDelete = MutableLiveData<Unit>()
    val showSuccessDelete: LiveData<Unit> get() = _showSuccessDelete
    private val _startPaymentActivity = MutableLiveData<StartPaymentActivity>()
    val startPaymentActivity: LiveData<StartPaymentActivity> get() = _startPaymentActivity
    private val _startInvoicePaymentActivity = MutableLiveData<String>()
    val startInvoicePaymentActivity: LiveData<String> get() = _startInvoicePaymentActivity
    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean> get() = _showProgress
    private val _showProgressDialog = MutableLiveData<Boolean>()
    val showProgressDialog: LiveData<Boolean> get() = _showProgressDialog
    private val _showErrorToastInt = MutableLiveData<Int>()
    val showErrorToastInt: LiveData<Int> get() = _showErrorToastInt
    private val _showErrorToast = MutableLiveData<String>()
    val showErrorToast: LiveData<String> get() = _showErrorToast
    private val _showErrorMerchantDialog = MutableLiveData<Unit>()
    val showErrorMerchantDialog: LiveData<Unit> get() = _showErrorMerchantDialog
    private val _startUzAgroInsurance = MutableLiveData<Long>()
    val startUzAgroInsurance: LiveData<Long> get() = _startUzAgroInsurance

    /**
     * Set by the view through saveCurrentMerchantCategory. An id of -1 means the saved-payments
     * entry added in getMerchantCategories.
     */
    private var currentMerchantCategory: MerchantCategory? = null
    private var categoriesScrollPos = 0
    /**
     * Stops a second getMerchantCategories call from starting while one is running. It is reset on
     * both success and error so a failed load can be retried.
     */
    private var isCategoriesLoading = false
    /**
     * Becomes true after the first successful category load and is never reset.
     */
    private var isMerchantsLoaded = false

    init {
        App.appComponent.inject(this)
    }

    fun onFirstViewAttach() {
        _showProgressDialog.value = !isMerchantsLoaded
        syncMerchantInfo()
        // After a favorite sync, saved payments are reloaded only when the saved-payments entry is
        // the current category. The delete flow below posts to this same bus.
        subscriptions.add(App.busComponent.isSyncFavoritePaymentFinished().subscribe {
            if (currentMerchantCategory != null) {
                if (currentMerchantCategory!!.id == -1) {
                    getSavedPayments()
                }
            }
        })
    }

    override fun onCleared() {
        subscriptions.dispose()
        super.onCleared()
    }

    /**
     * Replaces the shown merchant list with the category's merchants in the current app language.
     * On error the stack trace is printed and the list stays as it was.
     */
    fun onMerchantCategoryClicked(categoryId: Int) {
        subscriptions.add(
            mDbService.getMerchants(mConfigService.appLanguage, categoryId)
                .subscribe({
                    _setMerchants.value = it
                },
                        { it.printStackTrace() })
        )
    }

    fun saveCurrentMerchantCategory(category: MerchantCategory) {
        currentMerchantCategory = category
    }

    fun saveMerchantCategoriesScrollPos(scrollPos: Int) {
        categoriesScrollPos = scrollPos
    }

    /**
     * Posts one position before the saved one, clamped at zero: 5 gives 4, 0 gives 0, and -3 goes
     * to the else branch and gives 0.
     */
    fun getMerchantCategoriesScrollPos() {
        var scrollPos = categoriesScrollPos
        if (scrollPos > 0) {
            scrollPos--
        } else {
            scrollPos = 0
        }
        _scrollCategoriesTo.value = scrollPos
    }

    fun getSavedPayments() {
        // Clears the merchant list first so merchants of the previously shown category do not
        // remain beside the favorites.
        _setMerchants.value = emptyList()
        val favoritesBaseUrl = mConfigService.userFavoritesBaseUrl
        subscriptions.add(
            mDbService.getUserFavorites(mConfigService.appLanguage)
                .subscribe({
                    // Only favorites whose visible is exactly true are kept, so a favorite with
                    // visible null is dropped along with false ones.
                    _setSavedPayments.value = Pair(it.filter { favorite -> favorite.visible == true}, favoritesBaseUrl)
                },
                        {
                            it.printStackTrace()
                        })
        )
    }

    /**
     * Deletes on the server first and removes the local row only if the server reports success. A
     * local success notifies the bus, which reloads saved payments through the subscriber set up
     * in onFirstViewAttach. Every path turns the progress indicator off.
     */
    fun onDeleteSavedPaymentClicked(favId: Int) {
        _showProgress.value = true

        subscriptions.add(
            mApiService.deleteUserFavorite(favId)
                .subscribe({
                    if (it.isSuccess) {
                        subscriptions.add(
                            mDbService.deleteUserFavorite(favId)
                                .subscribe({
                                    App.busComponent.syncFavoritePayment().onNext(Unit)
                                    _showProgress.value = false
                                    _showSuccessDelete.value = Unit
                                }, {
                                    it.printStackTrace()
                                    _showProgress.value = false
                                })
                        )
                    } else {
                        _showProgress.value = false
                        _showErrorToastInt.value = R.string.error_delete_favorite_payment
                    }
                }, {
                    _showProgress.value = false
                    it.printStackTrace()
                })
        )
    }

    /**
     * Fetches the favorite by id from the server and builds a Payment from the first entry of the
     * returned list.
     */
    fun onSavedPaymentPayClicked(id: Int) {
        val payment = Payment()

        subscriptions.add(
            mApiService.getUserFavoriteById(id)
                .subscribe({ response ->
                    if (response.isSuccess &&
                            response.body?.response?.main?.userFavoriteList?.userFavorites != null &&
                            response.body?.response?.main?.userFavoriteList?.userFavorites!!.isNotEmpty()) {
                        val favorite = response.body?.response?.main?.userFavoriteList?.userFavorites?.get(0)
                        favorite?.accounts?.items?.forEach { account ->
                            payment.account[account.key!!] = account.value!!
                        }
                        payment.accountTypeId = favorite?.typeId
                        // Missing amount, card id or merchant id become 0, and a missing logo
                        // becomes an empty string.
                        payment.amount = favorite?.amount?.toLong() ?: 0
                        payment.userAccountId = favorite?.cardId?.toLong() ?: 0
                        payment.merchantId = favorite?.merchantId ?: 0
                        payment.merchantLogo = favorite?.merchant?.logo ?: ""
                        // The merchant name is chosen by the app language code. Any code other
                        // than ru, en, uz or uzc gives an empty name.
                        payment.merchantName = when (mConfigService.appLanguage) {
                            "ru" -> favorite?.merchant?.merchantName?.ru.toString()
                            "en" -> favorite?.merchant?.merchantName?.en.toString()
                            "uz" -> favorite?.merchant?.merchantName?.uz.toString()
                            "uzc" -> favorite?.merchant?.merchantName?.uzc.toString()
                            else -> ""
                        }
                        payment.regionId = favorite?.regionId
                        // Opened as a repeat payment: isFromExisting false, requireRepeatPayment
                        // true.
                        _startPaymentActivity.value = StartPaymentActivity(payment, false, true)
                    } else {
                        when {
                            // A missing or empty favorites list shows the fixed open error, even
                            // when isSuccess was true. Otherwise the server's message is shown, or
                            // an empty string if there is none. For example, isSuccess false with
                            // one favorite returned takes the second branch.
                            response.body?.response?.main?.userFavoriteList?.userFavorites == null || response.body?.response?.main?.userFavoriteList?.userFavorites!!.isEmpty() -> {
                                _showErrorToastInt.value = R.string.error_favorite_open
                            }
                            else -> _showErrorToast.value = response.result.message ?: ""
                        }
                    }
                }, {
                    it.printStackTrace()
                    _showErrorToastInt.value = R.string.error_generic_server
                })
        )
    }

    fun onQrScannerResult(uri: Uri) {
        val rawData = uri.toString()
        // The Munis invoice is parsed before any path check, but it is used only when neither
        // checkout prefix matches.
        val invoice = getMunisInvoice(rawData)
        // drop(1) drops the leading slash of the path, so "/checkout/pay/abc" becomes
        // "checkout/pay/abc"; the prefix checks ignore case.
        val command = (uri.encodedPath ?: "").drop(1)
        // For a path of "/checkout/pay/abc", the last segment "abc" is the token sent to the
        // server or passed on.
        val tokenId = uri.lastPathSegment

        when {
            // A p2p code opens invoice payment directly with the token, without any request.
            command.startsWith("checkout/p2p", true) -> _startInvoicePaymentActivity.value = tokenId
            command.startsWith("checkout/pay", true) -> {
                subscriptions.add(
                        mApiService.getUidInfo(tokenId)
                                .subscribe({ response ->
                                    if (response.isSuccess) {
                                        val payment = Payment()
                                        response.accounts.items.forEach { account ->
                                            payment.account[account.key!!] = account.value!!
                                        }
                                        payment.merchantId = response.merchantId!!
                                        payment.accountTypeId = response.typeId!!
                                        payment.regionId = response.regionId!!
                                        payment.amount = response.amount ?: 0L
                                        // The only place isFromExisting is true;
                                        // requireRepeatPayment keeps its default of false.
                                        _startPaymentActivity.value = StartPaymentActivity(payment, true)
                                    }
                                }, {
                                    AppUtils.printStackTraceIfDebug(it)
                                })
                )
            }
            // The merchant is looked up in the local database by a fixed merchant id. Only its
            // fields keyed "invoice" and "phone" are filled, from the QR invoice and the stored
            // user's phone number, and every other field is skipped.
            invoice != null -> {
                subscriptions.add(
                    mDbService.getPaymentMerchant(mConfigService.appLanguage, 273)
                    .subscribe({ merchant ->
                        val payment = Payment()
                        payment.merchantId = merchant.id
                        merchant.accountFields.forEach { field ->
                            when (field.key) {
                                "invoice" -> payment.account[field.key!!] = invoice
                                "phone" -> payment.account[field.key!!] = mDbService.getUser().phoneNumber
                                else -> return@forEach
                            }
                        }
                        _startPaymentActivity.value = StartPaymentActivity(payment, false, true)
                    }, {
                        AppUtils.printStackTraceIfDebug(it)
                        // A failed merchant lookup is reported with the same incorrect-format
                        // message as an unrecognized code.
                        _showErrorToastInt.value = R.string.error_incorrect_format
                    }))
            }
            else -> _showErrorToastInt.value = R.string.error_incorrect_format
        }
    }

    /**
     * Returns the stringValue of the first child with id "01" and length above 10 inside a top-level entry with
     * id "40", or null when there is none, which makes the QR result fall through to the next
     * branch.
     */
    private fun getMunisInvoice(data: String): String? {
        // Because forEach is inline, the return inside the lambdas exits getMunisInvoice itself,
        // so the first matching child in document order wins.
        val hierarchy = MunisQrCodeUtil.readMunisQrCode(data)
        hierarchy.forEach { model ->
            if (model.id == "40") {
                model.children?.let {
                    it.forEach { child ->
                        if (child.id == "01" && child.length > 10) {
                            return child.stringValue
                        }
                    }
                }
            }
        }
        return null
    }

    private fun getMerchantCategories() {
        if (isCategoriesLoading) return
        isCategoriesLoading = true
        subscriptions.add(
            mDbService.getMerchantCategories(mConfigService.appLanguage)
                .subscribe({
                    categories.clear()
                    // The saved-payments entry always sits at index 0 with a fixed English title,
                    // so real categories start at index 1.
                    categories.add(MerchantCategory(-1, "Saved payment"))
                    categories.addAll(it)
                    // Example: three categories from the database give a list of size 4, and the
                    // first real category at index 1 is selected. With none, only the
                    // saved-payments entry is shown and nothing is selected.
                    if (categories.size > 1) {
                        categories[1].isSelected = true
                    }
                    _setMerchantCategories.value = categories
                    _showProgressDialog.value = false
                    isCategoriesLoading = false
                    isMerchantsLoaded = true
                    // Loads merchants for the category selected above, so a list of merchants
                    // appears without a click.
                    if (categories.size > 1) {
                        onMerchantCategoryClicked(categories[1].id)
                    }
                }, {
                    it.printStackTrace()
                    isCategoriesLoading = false
                    _showProgressDialog.value = false
                })
        )
    }

    /**
     * Posts the merchant's amountLimitMax from the local database. Errors are only printed.
     */
    fun startUzAgroInsurance(merchantId: Int) {
        subscriptions.add(
            mDbService.getMerchantPaymentInfoById(mConfigService.appLanguage, merchantId)
                .subscribe({
                    _startUzAgroInsurance.value = it.amountLimitMax
                }, {
                    it.printStackTrace()
                })
        )
    }

    fun syncMerchantInfo() {
        _showProgressDialog.value = true
        // Each request passes the timestamp stored after the last successful save of that data
        // type.
        val merchantCategoriesObservable = mApiService.getMerchantCategories(mConfigService.merchantCategoriesTimestamp)
        val merchantsObservable = mApiService.getMerchants(mConfigService.merchantsTimestamp)
        val merchantRegionsObservable = mApiService.getMerchantRegions(mConfigService.merchantRegionsTimestamp)
                .map { apiResponse ->
                    apiResponse.body?.response?.main?.titles?.items = ArrayList(apiResponse.titles.filter { it.active == true })
                    apiResponse
                }
        val merchantAccountTypesObservable = mApiService.getMerchantAccountTypes(mConfigService.merchantAccountTypesTimestamp)
                .map { apiResponse ->
                    apiResponse.body?.response?.main?.titles?.items = ArrayList(apiResponse.getTitles().filter { it.active == true })
                    apiResponse
                }
        val merchantAccountFieldsObservable = mApiService.getMerchantAccountFields(mConfigService.merchantAccountFieldsTimestamp)
        subscriptions.add(
            Single.zip(
                    merchantCategoriesObservable, merchantsObservable, merchantRegionsObservable,
                    merchantAccountTypesObservable, merchantAccountFieldsObservable,
                    Function5<MerchantCategoriesResponse,
                            MerchantsResponse,
                            MerchantRegionsResponse,
                            MerchantAccountTypesResponse,
                            MerchantAccountFieldsResponse,
                            Any> { categoryResponse, merchantResponse,
                                    regionResponse, accountTypeResponse, fieldResponse ->
                        if (categoryResponse.isSuccess && merchantResponse.isSuccess
                                && regionResponse.isSuccess && accountTypeResponse.isSuccess
                                && fieldResponse.isSuccess
                        ) {
                            // mergeArray runs the five saves together and completes only when all
                            // of them succeed. If any save fails, the timestamps keep their old
                            // values and the next sync asks for the same data again.
                            Completable.mergeArray(
                                    mDbService.saveMerchantCategories(categoryResponse.getCategories()),
                                    mDbService.saveMerchants(merchantResponse.merchants),
                                    mDbService.saveMerchantRegions(regionResponse.titles, regionResponse.regions),
                                    mDbService.saveMerchantAccountTypes(accountTypeResponse.getTitles(), accountTypeResponse.getAccountTypes()),
                                    mDbService.saveMerchantAccountFields(fieldResponse.accountFields))
                                    .subscribeOn(Schedulers.newThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({
                                        mConfigService.merchantCategoriesTimestamp = categoryResponse.getServerTime()
                                        mConfigService.merchantsTimestamp = merchantResponse.serverTime
                                        mConfigService.merchantRegionsTimestamp = regionResponse.serverTime
                                        mConfigService.merchantAccountFieldsTimestamp = fieldResponse.serverTime
                                        mConfigService.merchantAccountTypesTimestamp = accountTypeResponse.getServerTime()
                                        // Categories are read back only after the new data and
                                        // timestamps are stored.
                                        getMerchantCategories()
                                    }, {
                                        it.printStackTrace()
                                        _showProgressDialog.value = false
                                        _showErrorMerchantDialog.value = Unit
                                    })
                        } else {
                            _showProgressDialog.value = false
                            _showErrorMerchantDialog.value = Unit
                            // The combiner must return a value. The result of either branch is
                            // ignored by the empty success consumer below.
                            Unit
                        }
                    }
            )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, {
                it.printStackTrace()
                _showProgressDialog.value = false
                _showErrorMerchantDialog.value = Unit
            })
        )
    }

    /**
     * Payload for opening the payment screen. requireRepeatPayment is true for favorites and Munis
     * invoices and defaults to false for checkout/pay codes.
     */
    data class StartPaymentActivity(
            val payment: Payment,
            val isFromExisting: Boolean,
            val requireRepeatPayment: Boolean = false
    )
}

/*
 * Implements DbService as a layer over the DAOs exposed by mDatabase, which is the only state it
 * holds. Most reads and writes are wrapped as RxJava Single, Observable or Completable streams
 * that do their database work on a new thread when subscribed and deliver results on the Android
 * main thread. The plain, non-reactive methods run on whatever thread calls them. A few methods do
 * more than forward a call: merchant saving rewrites logo paths, account-field saving derives user
 * account and amount rows, getPaymentMerchant joins four queries into one merchant, card reads
 * attach per-currency balances and services, and getTotalBalances sums balances once per shared
 * account. Write Completables do nothing until someone subscribes to them.
 */
package uz.maroqand.asakamobile.data.db

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import uz.maroqand.asakamobile.data.api.model.CardLimitType
import uz.maroqand.asakamobile.data.api.model.CreditGroupResponse.CreditGroupModel
import uz.maroqand.asakamobile.data.api.model.CreditResponse.CreditModel
import uz.maroqand.asakamobile.data.api.model.DepositGroupsResponse.DepositGroupModel
import uz.maroqand.asakamobile.data.api.model.DepositResponse.DepositModel
import uz.maroqand.asakamobile.data.api.model.MerchantAccountFieldModel
import uz.maroqand.asakamobile.data.api.model.MerchantAccountTypeModel
import uz.maroqand.asakamobile.data.api.model.MerchantAccountTypeTitleModel
import uz.maroqand.asakamobile.data.api.model.MerchantCategoryModel
import uz.maroqand.asakamobile.data.api.model.MerchantModel
import uz.maroqand.asakamobile.data.api.model.MerchantRegionModel
import uz.maroqand.asakamobile.data.api.model.MerchantRegionTitleModel
import uz.maroqand.asakamobile.data.api.model.UserAutoConversionGetResponse.UserAutoConversion
import uz.maroqand.asakamobile.data.api.model.UserAutoP2pGetResponse.UserAutoP2P
import uz.maroqand.asakamobile.data.api.model.UserBankAccountHistoryListResponse.BankAccountHistory
import uz.maroqand.asakamobile.data.api.model.UserCardLimitGetResponse.CardLimit
import uz.maroqand.asakamobile.data.api.model.UserCreditHistoryListResponse.UserCreditHistoryModel
import uz.maroqand.asakamobile.data.api.model.UserCreditListResponse.UserCreditModel
import uz.maroqand.asakamobile.data.api.model.UserDepositHistoryResponse.UserDepositHistoryModel
import uz.maroqand.asakamobile.data.api.model.UserDepositListResponse.UserDepositModel
import uz.maroqand.asakamobile.data.api.model.UserFavoritesGetResponse.UserFavoriteModel
import uz.maroqand.asakamobile.data.api.model.UserTransactionsResponse.UserTransactionModel
import uz.maroqand.asakamobile.data.api.model.UserWalletListResponse.WalletModel
import uz.maroqand.asakamobile.data.api.model.monitoring.OrderCard
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.entity.BalanceItem
import uz.maroqand.asakamobile.data.db.entity.Balances
import uz.maroqand.asakamobile.data.db.entity.BranchEntity
import uz.maroqand.asakamobile.data.db.entity.BranchRegionEntity
import uz.maroqand.asakamobile.data.db.entity.CardBackgroundEntity
import uz.maroqand.asakamobile.data.db.entity.CardServiceItem
import uz.maroqand.asakamobile.data.db.entity.CardServices
import uz.maroqand.asakamobile.data.db.entity.FaqCategoryEntity
import uz.maroqand.asakamobile.data.db.entity.FaqEntity
import uz.maroqand.asakamobile.data.db.entity.MccCategoryEntity
import uz.maroqand.asakamobile.data.db.entity.NotificationEntity
import uz.maroqand.asakamobile.data.db.entity.ProjectInfoEntity
import uz.maroqand.asakamobile.data.db.entity.ServiceEntity
import uz.maroqand.asakamobile.data.db.entity.UserAccountPaymentEntity
import uz.maroqand.asakamobile.data.db.entity.UserAmountPaymentEntity
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.db.entity.UserDepositEntity
import uz.maroqand.asakamobile.data.db.entity.UserEntity
import uz.maroqand.asakamobile.data.model.AccountHistory
import uz.maroqand.asakamobile.data.model.Branch
import uz.maroqand.asakamobile.data.model.BranchRegion
import uz.maroqand.asakamobile.data.model.CardLimitModel
import uz.maroqand.asakamobile.data.model.CardLimitTypeModel
import uz.maroqand.asakamobile.data.model.CardsBackground
import uz.maroqand.asakamobile.data.model.Credit
import uz.maroqand.asakamobile.data.model.CreditDepositHistoryItem
import uz.maroqand.asakamobile.data.model.CreditGroup
import uz.maroqand.asakamobile.data.model.Deposit
import uz.maroqand.asakamobile.data.model.DepositGroup
import uz.maroqand.asakamobile.data.model.MccCategory
import uz.maroqand.asakamobile.data.model.Merchant
import uz.maroqand.asakamobile.data.model.MerchantCategory
import uz.maroqand.asakamobile.data.model.Notification
import uz.maroqand.asakamobile.data.model.PaymentAccountField
import uz.maroqand.asakamobile.data.model.PaymentAccountType
import uz.maroqand.asakamobile.data.model.PaymentMerchant
import uz.maroqand.asakamobile.data.model.PaymentRegion
import uz.maroqand.asakamobile.data.model.PaymentRegionField
import uz.maroqand.asakamobile.data.model.Service
import uz.maroqand.asakamobile.data.model.Transaction
import uz.maroqand.asakamobile.data.model.TransactionDetails
import uz.maroqand.asakamobile.data.model.UserCredit
import uz.maroqand.asakamobile.data.model.UserFavorite
import uz.maroqand.asakamobile.data.model.Wallet
import uz.maroqand.asakamobile.ui.main.payment.MerchantInfoByPhone

/**
 * Each method fetches the DAO it needs from mDatabase on every call, and the class keeps no caches
 * or fields of its own, so every read reflects what the DAO returns at that moment.
 */
class DbServiceImpl(private val mDatabase: AppDatabase) : DbService {

    /**
     * This method and the other user methods down to checkUserIdentification are synchronous
     * pass-throughs to userDao. They run on the caller's thread with no Rx wrapping and no
     * scheduler switching.
     */
    override fun isUserExist(): Boolean {
        return mDatabase.userDao().exist()
    }

    override fun saveUser(user: UserEntity) {
        mDatabase.userDao().insert(user)
    }

    override fun updateUser(user: UserEntity) {
        mDatabase.userDao().update(user)
    }

    /**
     * The nullable UserEntity type comes straight from the DAO and is returned unchanged, so
     * callers must handle null themselves.
     */
    override fun getUser(): UserEntity? {
        return mDatabase.userDao().getUser()
    }

    override fun deleteAllUsers() {
        mDatabase.userDao().deleteAllUsers()
    }

    /**
     * The Boolean is returned exactly as the DAO computes it; nothing here combines it with
     * isUserExist or any other check.
     */
    override fun checkUserIdentification(): Boolean {
        return mDatabase.userDao().checkUserIdentification()
    }

    /**
     * fromAction defers the insert until subscription, so a Completable that is never subscribed
     * writes nothing. subscribeOn(newThread) starts a fresh thread for each subscription, and
     * observeOn passes completion or error to the Android main thread. Most Completable-returning
     * methods below follow this same pattern.
     */
    override fun saveMerchantCategories(categories: ArrayList<MerchantCategoryModel>): Completable {
        return Completable.fromAction {
            mDatabase.merchantDao().insertCategories(categories)
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun saveMerchants(merchants: ArrayList<MerchantModel>): Completable {
        return Completable.fromAction {
            // The logo rewrite runs inside the deferred action, so it changes the caller's
            // MerchantModel objects in place at subscribe time, just before they are inserted.
            // Each logo becomes a fixed base address followed by the stored value. For example, a
            // logo of "/img/7.png" is stored as that base address with "/img/7.png" appended.
            merchants.forEach {
                it.logo = "https://monitoring.bank.example" + it.logo
            }
            mDatabase.merchantDao().insertMerchants(merchants)
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun saveMerchantRegions(
        titles: List<MerchantRegionTitleModel>,
        regions: ArrayList<MerchantRegionModel>
    ): Completable {
        // mergeArray subscribes to both inserts at once, each on its own new thread, and completes
        // only after both have finished. The first error ends the merge with that error. Titles
        // and regions are therefore written in no fixed order relative to each other. The outer
        // subscribeOn only affects the act of subscribing to the merge; each inner insert keeps
        // its own scheduler.
        return Completable.mergeArray(
            Completable.fromAction {
                mDatabase.merchantDao().insertMerchantRegionTitles(titles)
            }.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()),
            Completable.fromAction {
                mDatabase.merchantDao().insertMerchantRegions(regions)
            }.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun saveMerchantAccountTypes(
        titles: List<MerchantAccountTypeTitleModel>,
        accountTypes: ArrayList<MerchantAccountTypeModel>
    ): Completable {
        // This is the same two-way parallel merge as in saveMerchantRegions. Titles and account
        // types are inserted concurrently, and the result completes once both inserts have
        // completed.
        return Completable.mergeArray(
            Completable.fromAction {
                mDatabase.merchantDao().insertMerchantAccountTypeTitles(titles)
            }.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()),
            Completable.fromAction {
                mDatabase.merchantDao().insertMerchantAccountTypes(accountTypes)
            }.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Writes the fields themselves and, derived from those same fields, replaces every stored user
     * account and user amount row. Only the three database writes are deferred to subscription.
     * The row lists below are built eagerly, as soon as this method is called.
     */
    override fun saveMerchantAccountFields(accountFields: ArrayList<MerchantAccountFieldModel>): Completable {
        val fields = Completable.fromAction {
            mDatabase.merchantDao().insertMerchantAccountFields(accountFields)
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

        // These lists are filled on the calling thread while the method runs, before any
        // subscription exists. The deferred actions below capture them.
        val userAccounts = arrayListOf<UserAccountPaymentEntity>()
        val userAmounts = arrayListOf<UserAmountPaymentEntity>()
        // Flattens each field's parsed XML lists into one row per value. For example, a field with
        // id 5 for merchant 12 whose account list is ["A", "B"] yields rows built from (0, 5, 12,
        // "A") and (0, 5, 12, "B"). If the field's XML part or its list is null, the field adds
        // nothing.
        for (accountField in accountFields) {
            accountField.userAccountsXMLField?.userAccountsList?.let {
                for (value in it) {
                    userAccounts.add(
                        UserAccountPaymentEntity(
                            0,
                            accountField.id,
                            accountField.merchantId,
                            value
                        )
                    )
                }
            }

            // Amounts are flattened the same way into a separate list, carrying the same field id
            // and merchant id as the account rows.
            accountField.userAmountsXMLField?.userAmountsList?.let {
                for (value in it) {
                    userAmounts.add(
                        UserAmountPaymentEntity(
                            0,
                            accountField.id,
                            accountField.merchantId,
                            value
                        )
                    )
                }
            }
        }

        // The clear and the insert run together in one transaction, only on subscribe.
        val accounts = Completable.fromAction {
            // Because the clear comes first, the table afterwards holds exactly the freshly
            // derived rows. An empty userAccounts list simply empties the table. If the insert
            // throws, the transaction is not committed and the clear is undone with it.
            mDatabase.runInTransaction {
                mDatabase.userAccountPaymentDao().clear()
                mDatabase.userAccountPaymentDao().insertAccounts(userAccounts)
            }
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

        // Same timing as the accounts above: amounts are cleared and inserted together on
        // subscribe.
        val amounts = Completable.fromAction {
            // As with accounts, an empty userAmounts list leaves the amount table empty once this
            // transaction commits.
            mDatabase.runInTransaction {
                mDatabase.userAmountPaymentDao().clear()
                mDatabase.userAmountPaymentDao().insertAmounts(userAmounts)
            }
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

        // All three writes start together, and the returned Completable completes only after every
        // one of them has finished. An error in any of them ends it with that error. The account
        // and amount tables are not tied to the fields insert, so either can finish before the
        // fields are stored.
        return Completable.mergeArray(
            fields,
            accounts,
            amounts
        ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Read methods like this one return the DAO's Single unchanged, except that the query is moved
     * to a new thread on subscribe and the result is delivered on the main thread. No mapping or
     * filtering happens here.
     */
    override fun getMerchantCategories(language: String): Single<List<MerchantCategory>> {
        return mDatabase.merchantDao().getMerchantCategories(language)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The language comes first and the category id second. Compare the overload below, whose first
     * argument is the search text.
     */
    override fun getMerchants(language: String, categoryId: Int): Single<List<Merchant>> {
        return mDatabase.merchantDao().getMerchants(language, categoryId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The argument order matters here: searchText goes first and language second, matching the DAO
     * overload that filters by text. Swapping them would still compile, because both parameters
     * are Strings.
     */
    override fun getMerchants(searchText: String, language: String): Single<List<Merchant>> {
        return mDatabase.merchantDao().getMerchants(searchText, language)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Returns only the merchant row from getMerchant. Unlike getPaymentMerchant, it does not
     * attach region fields, account types, account fields or saved user values.
     */
    override fun getMerchantPaymentInfoById(
        language: String,
        merchantId: Int
    ): Single<PaymentMerchant> {

        return mDatabase.merchantDao().getMerchant(language, merchantId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getAllMerchants(language: String): Single<List<Merchant>> {
        return mDatabase.merchantDao().getAllMerchants(language)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * Builds a complete payment merchant from four independent queries. Each query runs on its own
     * new thread as soon as zip subscribes to it.
     */
    override fun getPaymentMerchant(
        language: String,
        merchantId: Int
    ): Single<PaymentMerchant> {

        val servicesList = mDatabase.merchantDao().getMerchant(language, merchantId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

        val regionFieldsList = mDatabase.merchantDao().getMerchantRegionFields(language, merchantId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

        val accountTypesList = mDatabase.merchantDao().getAccountTypes(language, merchantId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

        val accountFieldsList = mDatabase.merchantDao().getAccountFields(language, merchantId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

        // zip waits for all four Singles and calls the combiner once with their values. If any
        // query errors, the result errors and the combiner never runs. The combiner fills the
        // PaymentMerchant returned by getMerchant with the other three results and returns that
        // same object.
        return Single.zip(
            servicesList,
            regionFieldsList,
            accountTypesList,
            accountFieldsList,
            { paymentService: PaymentMerchant, regionFields: List<PaymentRegionField>,
              accountTypes: List<PaymentAccountType>, accountFields: List<PaymentAccountField> ->
                paymentService.regionFields = regionFields
                paymentService.accountTypes = accountTypes
                paymentService.accountFields = accountFields
                // Each account field then receives its saved user accounts and amounts, looked up
                // by field id through direct DAO calls inside the combiner. These are the rows
                // that saveMerchantAccountFields derives and stores, so they reflect the most
                // recent call to that method.
                for (accountField in accountFields) {
                    accountField.userAccounts =
                        mDatabase.userAccountPaymentDao().getUserAccountsFiled(accountField.id)
                    accountField.userAmounts =
                        mDatabase.userAmountPaymentDao().getUserAmountsFiled(accountField.id)
                }
                paymentService
            }).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A synchronous lookup of one merchant's regions under parentId, returned as the DAO gives it.
     * getMerchantRegions below calls a DAO overload that takes no parent id.
     */
    override fun getPaymentMerchantRegions(
        language: String,
        merchantId: Int,
        parentId: Int
    ): List<PaymentRegion> {
        return mDatabase.merchantDao().getMerchantRegions(language, merchantId, parentId)
    }

    override fun getMerchantRegions(language: String, merchantId: Int): List<PaymentRegion> {
        return mDatabase.merchantDao().getMerchantRegions(language, merchantId)
    }

    /**
     * The insert is deferred until subscription, like the other fromAction writes in this class.
     */
    override fun insertNotifications(notifications: List<NotificationEntity>): Completable {
        return Completable.fromAction {
            mDatabase.notificationsDao().insertNotifications(notifications)
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Returns an Observable rather than a Single, so the stream can emit more than one list,
     * depending on the DAO. Every emission is delivered on the main thread.
     */
    override fun getNotificationsObservable(language: String): Observable<List<Notification>> {
        return mDatabase.notificationsDao().getNotifications(language)
            .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Synchronous: this runs on the caller's thread, unlike insertNotifications, which only writes
     * when subscribed.
     */
    override fun deleteAllNotifications() {
        mDatabase.notificationsDao().deleteAllNotifications()
    }

    /**
     * The insert is deferred to subscription on a new thread. Branch regions are stored
     * separately, through insertBranchRegions.
     */
    override fun insertBranches(branches: List<BranchEntity>): Completable {
        return Completable.fromAction {
            mDatabase.branchesDao().insertBranches(branches)
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Chooses among three DAO queries. A regionId of -1 filters by type only. Any other region
     * with typeId equal to Constants.ALL_BRANCHES filters by region only. Otherwise both filters
     * apply. For example, (3, -1) calls getBranchesByType(3), (ALL_BRANCHES, 10) calls
     * getBranchesByRegion(10), and (3, 10) calls getBranches(3, 10). The -1 check comes first, so
     * ALL_BRANCHES with region -1 is passed on as a type.
     */
    override fun getBranches(typeId: Int, regionId: Long): Single<List<Branch>> {
        return if (regionId == -1L) {
            // typeId is widened to Long for the DAO; its value does not change.
            mDatabase.branchesDao().getBranchesByType(typeId.toLong())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
        } else {
            if (typeId == Constants.ALL_BRANCHES) {
                mDatabase.branchesDao().getBranchesByRegion(regionId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
            } else {
                mDatabase.branchesDao().getBranches(typeId.toLong(), regionId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }
    }

    override fun insertBranchRegions(branchRegions: List<BranchRegionEntity>): Completable {
        return Completable.fromAction {
            mDatabase.branchesDao().insertBranchRegions(branchRegions)
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Regions are read per language, whereas branches are read by type and region ids only.
     */
    override fun getBranchRegions(language: String): Single<List<BranchRegion>> {
        return mDatabase.branchesDao().getBranchRegions(language)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The insert is deferred until subscription. clearWallets below is instead synchronous.
     */
    override fun insertWallets(wallets: List<WalletModel>): Completable {
        return Completable.fromAction {
            mDatabase.cardsDao().insertWallets(wallets)
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun clearWallets() {
        mDatabase.cardsDao().deleteAllWallets()
    }

    /**
     * All six values are handed to the DAO in a single call, which runs only when the returned
     * Completable is subscribed.
     */
    override fun updateCardInfo(
        id: Long,
        cardName: String,
        main: Boolean,
        status: String,
        backgroundId: Long,
        balanceHidden: Boolean
    ): Completable {
        return Completable.fromAction {
            mDatabase.cardsDao()
                .updateCardInfo(id, cardName, main, status, backgroundId, balanceHidden)
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Runs on the caller's thread with no Rx wrapping. The whole list goes to the DAO in one call.
     */
    override fun syncCards(insertCardList: List<UserCard>) {
        mDatabase.cardsDao().syncCards(insertCardList)
    }

    /**
     * Runs synchronously. For multi-currency cards it loads per-currency balances into multiCurrencyBalances,
     * because the card row does not hold them. A null cardId on such a card throws.
     */
    override fun getCards(): List<UserCard> {
        val list = mDatabase.cardsDao().getCards()
        for (userCard in list) {

            if (userCard.isMultiCurrency) {
                // A new Balances object is created on every call, so any per-currency data an
                // earlier read left on the card is replaced, not merged.
                userCard.multiCurrencyBalances = Balances()
                userCard.multiCurrencyBalances!!.balance =
                    mDatabase.multiCurrencyBalanceDao().getBalanceItemList(userCard.cardId!!)
            }

        }
        return list
    }

    /**
     * Applies the same multi-currency loading as getCards() and also loads card services for
     * MasterCard cards. The unfiltered getCards() does not load services.
     */
    override fun getCards(currencyCode: String): List<UserCard> {

        val list = mDatabase.cardsDao().getCards(currencyCode)
        for (userCard in list) {
            if (userCard.isMultiCurrency) {
                userCard.multiCurrencyBalances = Balances()
                userCard.multiCurrencyBalances!!.balance =
                    mDatabase.multiCurrencyBalanceDao().getBalanceItemList(userCard.cardId!!)
            }

            // The match is exact and case-sensitive, so a cardType of "mastercard" gets no
            // services. cardId must be non-null here, or the !! below throws.
            if (userCard.cardType == "MasterCard") {
                userCard.cardAddServices = CardServices()
                userCard.cardAddServices!!.cardAddServices =
                    mDatabase.cardServiceItemDao().getCardServiceItemList(userCard.cardId!!)
            }
        }
        return list
    }

    /**
     * This Single and getCardById return bare card rows. Unlike getCards, they attach no
     * multi-currency balances or services.
     */
    override fun getMainCard(): Single<UserCard> {
        return mDatabase.cardsDao().getMainCard()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getCardById(id: Int): Single<UserCard> {
        return mDatabase.cardsDao().getCardById(id)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A synchronous lookup; it returns null as the DAO gives it when no card is returned.
     */
    override fun getCardByNumber(number: String): UserCard? {
        return mDatabase.cardsDao().getCardByNumber(number)
    }

    /**
     * Returns the DAO's open-card query as is, with the usual thread switch. Like getMainCard, it
     * attaches no balances or services.
     */
    override fun getOpenCards(): Single<List<UserCard>> {
        return mDatabase.cardsDao()
            .getOpenCards()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Returns the DAO's integer unchanged rather than a Boolean; callers interpret the number.
     */
    override fun hasUserCards(): Int {
        return mDatabase.cardsDao().hasCards()
    }

    /**
     * Both getWallets overloads are synchronous and run on the caller's thread. The second one
     * adds a currency filter.
     */
    override fun getWallets(): List<Wallet> {
        return mDatabase.cardsDao().getWallets()
    }

    override fun getWallets(currencyCode: String): List<Wallet> {
        return mDatabase.cardsDao().getWallets(currencyCode)
    }

    /**
     * The wallet is read through a Single, unlike the synchronous list reads above.
     */
    override fun getWalletById(walletId: Long): Single<Wallet> {
        return mDatabase.cardsDao().getWalletById(walletId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun deleteAllCardsAndWallets() {
        mDatabase.cardsDao().deleteAllCardsAndWallets()
    }

    /**
     * Sums positive balances in one currency across the cards returned by
     * getActiveCardsNotHiddenBalance, then adds the wallet balance for identified users. The
     * return type is nullable, but this code always returns a number, and that number is 0 when
     * nothing matches.
     */
    override fun getTotalBalances(currencyCode: String, identified: Boolean): Long? {

        val cardsAmount = mDatabase.cardsDao().getActiveCardsNotHiddenBalance()
        // Accumulates amounts in whichever currencyCode is passed in.
        var cardsTotalUsd: Long = 0
        // Holds the account numbers already counted, so that two cards on one account add that
        // account's balance only once.
        val cardNumbers: MutableList<String> = ArrayList()
        for (item in cardsAmount) {

            // Multi-currency cards contribute every positive balance item in the requested
            // currency. They are not checked against cardNumbers. A matching item with a null
            // amount throws at the !! operator.
            if (item.isMultiCurrency) {
                val list = mDatabase.multiCurrencyBalanceDao().getBalanceItemList(item.cardId!!)
                for (bI in list) {
                    if (bI.currencyCode == currencyCode && bI.amount!! > 0) {
                        cardsTotalUsd += bI.amount!!
                    }
                }
            } else {
                // A null balance counts as 0 and therefore fails the > 0 test, and zero or
                // negative balances are skipped too, so the !! operators below only see positive
                // values. Example for currency X: card A (account acc1, 100), card B (account
                // acc1, 100), card C (no account, 50), and a multi-currency card with X items 30
                // and -5 give 100 + 50 + 30 = 180. B is skipped because acc1 is already in
                // cardNumbers.
                if (item.itemCurrencyCode == currencyCode && (item.balance ?: 0L) > 0) {
                    if (item.accountNumber == null) {
                        cardsTotalUsd += item.balance!!
                    } else {
                        // Cards sharing one account are counted only once
                        if (!cardNumbers.contains(item.accountNumber)) {
                            cardsTotalUsd += item.balance!!
                            cardNumbers.add(item.accountNumber!!)
                        }
                    }
                }
            }


        }
        // Unidentified users get the card total only. An identified user with a wallet balance of
        // 20 in currency X would end at 200 in the example above. A null wallet balance adds 0.
        if (identified) {
            val walletAmount = mDatabase.cardsDao().getWalletBalance(currencyCode)
            cardsTotalUsd += walletAmount ?: 0L
        }
        return cardsTotalUsd
    }

    /**
     * Both balance-visibility setters are synchronous and pass the id and flag straight to the
     * DAO.
     */
    override fun setCardShowBalance(cardId: Long, hideBalance: Boolean) {
        mDatabase.cardsDao().setCardShowBalance(cardId, hideBalance)
    }

    override fun setWalletShowBalance(walletId: Long, hideBalance: Boolean) {
        mDatabase.cardsDao().setWalletShowBalance(walletId, hideBalance)
    }

    /**
     * The service methods down to clearServices are synchronous and run on the caller's thread.
     * getServicesByPosition and getSelectedServices call different DAO queries for the same
     * language.
     */
    override fun insertServices(services: List<ServiceEntity>) {
        mDatabase.servicesDao().insertServices(services)
    }

    override fun getAllEntityServices(): List<ServiceEntity> {
        return mDatabase.servicesDao().getEntityServices()
    }

    override fun getServicesByPosition(language: String): List<Service> {
        return mDatabase.servicesDao().getServicesByPosition(language)
    }

    override fun getSelectedServices(language: String): List<Service> {
        return mDatabase.servicesDao().getSelectedServices(language)
    }

    override fun clearServices() {
        mDatabase.servicesDao().clearServices()
    }

    /**
     * The DAO already returns a Completable here, so only the schedulers are added and no
     * fromAction wrapper is needed.
     */
    override fun insertUserTransactions(transactions: ArrayList<UserTransactionModel>): Completable {
        return mDatabase.transactionDao().insertUserTransactions(transactions)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The date bounds and the isIncomes flag pass straight through to the DAO query in the same
     * order.
     */
    override fun getTransactions(
        language: String,
        startDate: Long,
        endDate: Long,
        isIncomes: Boolean
    ): Single<List<Transaction>> {
        return mDatabase.transactionDao()
            .getTransactions(language, startDate, endDate, isIncomes)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A null transactionNumber is passed to the DAO unchanged; this code does not check for it.
     */
    override fun getTransactionByNumber(
        language: String,
        transactionNumber: Long?
    ): Single<Transaction> {
        return mDatabase.transactionDao()
            .getTransactionByNumber(language, transactionNumber)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getTransactionById(language: String, id: Long?): Single<Transaction> {
        return mDatabase.transactionDao()
            .getTransactionById(language, id)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getTransactionDetails(
        language: String,
        transactionId: Long
    ): Single<TransactionDetails> {
        return mDatabase.transactionDao().getTransactionDetails(transactionId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * All six filter arguments pass straight through to the DAO in the same order.
     * isMerchantCategoriesPicked is an Int, not a Boolean.
     */
    override fun getFilteredTransactions(
        language: String,
        startDate: Long,
        endDate: Long,
        status: List<String>,
        merchantServicesList: List<Int>,
        isMerchantCategoriesPicked: Int
    ): Single<List<Transaction>> {
        return mDatabase.transactionDao()
            .getFilteredTransactions(
                language,
                startDate,
                endDate,
                status,
                merchantServicesList,
                isMerchantCategoriesPicked
            )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Unlike the other Single reads, this one applies no schedulers. The query thread and the
     * delivery thread are whatever the DAO's Single uses and the caller chooses.
     */
    override fun getFilteredTransactionsByMccCategory(
        language: String,
        startDate: Long,
        endDate: Long,
        statusList: List<String>,
        mccCategory: Int
    ): Single<List<Transaction>> {
        return mDatabase.transactionDao()
            .getFilteredTransactionWithMcc(
                language,
                startDate,
                endDate,
                statusList,
                mccCategory
            )
    }

    /**
     * Both clear and per-card delete use the DAO's own Completables, so the deletion happens only
     * on subscribe.
     */
    override fun clearTransactions(): Completable {
        return mDatabase.transactionDao().clearTransactions()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun deleteTransactionsByCardId(cardId: Long): Completable {
        return mDatabase.transactionDao().deleteTransactionsByCardId(cardId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Project infos are inserted and read through DAO streams, with the usual new-thread and
     * main-thread switches.
     */
    override fun insertProjectInfos(infos: List<ProjectInfoEntity>): Completable {
        return mDatabase.projectInfosDao()
            .insertProjectInfos(infos)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getProjectInfos(): Single<List<ProjectInfoEntity>> {
        return mDatabase.projectInfosDao().getProjectInfos()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A synchronous lookup that always passes the fixed argument 56 to the DAO. It returns null as
     * the DAO gives it.
     */
    override fun getCallCenterPhoneNumber(): String? {
        return mDatabase.projectInfosDao().getCallCenterPhoneNumber(56)
    }

    /**
     * FAQ categories and FAQs are stored through separate DAO Completables and read back through
     * separate Singles.
     */
    override fun insertFaqCategories(faqCategories: List<FaqCategoryEntity>): Completable {
        return mDatabase.faqDao().insertFaqCategories(faqCategories)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getFaqCategories(): Single<List<FaqCategoryEntity>> {
        return mDatabase.faqDao().getFaqCategories()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }


    override fun insertFaqs(faqs: List<FaqEntity>): Completable {
        return mDatabase.faqDao().insertFaqs(faqs)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A categoryId of 17 selects the DAO query with no category argument. Every other id,
     * including 0 or negative values, goes to the per-category query.
     */
    override fun getFaqs(categoryId: Int): Single<List<FaqEntity>> {
        return if (categoryId == 17) {
            mDatabase.faqDao().getFaqs()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
        } else {
            mDatabase.faqDao().getFaqs(categoryId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * Limit types use the DAO's Completable directly, while limits further down go through
     * fromAction and syncCardLimits.
     */
    override fun insertCardLimitTypes(cardLimitTypes: List<CardLimitType>): Completable {
        return mDatabase.cardLimitsDao().insertCardLimitTypes(cardLimitTypes)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Both language and type filter the DAO query; nothing is cached here between calls.
     */
    override fun getCardLimitTypes(
        language: String,
        type: String
    ): Single<List<CardLimitTypeModel>> {
        return mDatabase.cardLimitsDao().getCardLimitTypes(language, type)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * fromAction turns the syncCardLimits call into a deferred Completable that runs on a new
     * thread when subscribed.
     */
    override fun insertCardLimits(limitsList: List<CardLimit>): Completable {
        return Completable.fromAction {
            mDatabase.cardLimitsDao().syncCardLimits(limitsList)
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Removes all stored card limits on subscribe, whatever card they belong to.
     */
    override fun deleteCardLimits(): Completable {
        return Completable.fromAction {
            mDatabase.cardLimitsDao().deleteAllCardLimits()
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Limits are read per card id and language. getCardLimitTypes is the separate query for the
     * limit types themselves.
     */
    override fun getCardLimits(language: String, cardId: Long): Single<List<CardLimitModel>> {
        return mDatabase.cardLimitsDao().getCardLimits(language, cardId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A synchronous insert on the caller's thread, whereas getCardBackgrounds reads back through a
     * Single.
     */
    override fun insertCardBackgrounds(cardBackgrounds: List<CardBackgroundEntity>) {
        mDatabase.cardsDao().insertCardBackgrounds(cardBackgrounds)
    }

    override fun getCardBackgrounds(type: String): Single<List<CardsBackground>> {
        return mDatabase.cardsDao().getAllCardBackgrounds(type)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Looks up merchant info by phone code alone, with no language argument.
     */
    override fun getMerchantInfoByPhoneCode(phoneCode: String): Single<MerchantInfoByPhone> {
        return mDatabase.merchantDao().getMerchantInfoByPhoneCode(phoneCode)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getMerchantById(language: String, id: Int): Single<Merchant> {
        return mDatabase.merchantDao().getMerchantById(language, id)
            .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Favorites are written through syncUserFavorites inside a deferred action; the single-item
     * delete and the clear below use the DAO's own Completables.
     */
    override fun insertUserFavorites(list: List<UserFavoriteModel>): Completable {
        return Completable.fromAction {
            mDatabase.userFavoritesDao().syncUserFavorites(list)
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Both favorite reads are filtered by language, and the second also by favoriteId.
     */
    override fun getUserFavorites(language: String): Single<List<UserFavorite>> {
        return mDatabase.userFavoritesDao().getUserFavorites(language)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getUserFavoriteById(language: String, favoriteId: Long): Single<UserFavorite> {
        return mDatabase.userFavoritesDao().getUserFavoriteById(language, favoriteId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun deleteUserFavorite(id: Int): Completable {
        return mDatabase.userFavoritesDao().deleteUserFavorite(id)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun clearUserFavorites(): Completable {
        return mDatabase.userFavoritesDao().clearUserFavorites()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * History is written through a deferred syncAccountHistory call and read back below by type
     * and date range.
     */
    override fun syncAccountHistory(list: List<BankAccountHistory>): Completable {
        return Completable.fromAction {
            mDatabase.bankAccountsDao().syncAccountHistory(list)
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getAccountHistory(
        type: String,
        startDate: Long,
        endDate: Long
    ): Single<List<AccountHistory>> {
        return mDatabase.bankAccountsDao().getAccountHistory(type, startDate, endDate)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * syncDeposits goes through rewriteDeposits, while addDeposits uses insertDeposits. They call
     * different DAO methods on the same list type.
     */
    override fun syncDeposits(deposits: List<DepositModel>): Completable {
        return Completable.fromAction {
            mDatabase.bankDepositDao().rewriteDeposits(deposits)
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun addDeposits(deposits: List<DepositModel>): Completable {
        return mDatabase.bankDepositDao().insertDeposits(deposits)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * limit passes straight to the DAO query; this code does not check its range.
     */
    override fun getDeposits(language: String, limit: Int): Single<List<Deposit>> {
        return mDatabase.bankDepositDao().getDeposits(language, limit)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getDepositById(language: String, id: Long): Single<Deposit> {
        return mDatabase.bankDepositDao().getDepositById(language, id)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Groups are written through rewriteDepositGroups inside fromAction and read back per language
     * below.
     */
    override fun syncDepositGroups(groups: List<DepositGroupModel>): Completable {
        return Completable.fromAction {
            mDatabase.bankDepositDao().rewriteDepositGroups(groups)
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getDepositGroups(language: String): Single<List<DepositGroup>> {
        return mDatabase.bankDepositDao().getDepositGroups(language)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getDepositGroupById(language: String, id: Int): Single<DepositGroup> {
        return mDatabase.bankDepositDao().getDepositGroupById(language, id)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * User deposits are written through rewriteUserDeposits on subscribe. The reads below take no
     * language argument.
     */
    override fun syncUserDeposits(deposits: List<UserDepositModel>): Completable {
        return Completable.fromAction {
            mDatabase.userDepositDao().rewriteUserDeposits(deposits)
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getUserDeposits(limit: Int): Single<List<UserDepositEntity>> {
        return mDatabase.userDepositDao().getUserDeposits(limit)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getUserDepositById(id: Long): Single<UserDepositEntity> {
        return mDatabase.userDepositDao().getUserDepositById(id)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Uses the io() scheduler, which reuses pooled threads, instead of the new thread that most
     * other methods create per subscription.
     */
    override fun getUserDepositHistoryById(
        userDepositId: Long,
        dateFrom: Long,
        dateTo: Long,
        depositType: String
    ): Single<List<CreditDepositHistoryItem>> {
        return mDatabase.creditDepositHistoryDao()
            .getUserDepositHistory(userDepositId, dateFrom, dateTo, depositType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Also on io(); the DAO's Completable performs the insert when subscribed.
     */
    override fun saveUserDepositHistory(list: List<UserDepositHistoryModel>): Completable {
        return mDatabase.creditDepositHistoryDao()
            .insertUserDepositHistory(list)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * MCC categories are stored and read through transactionDao, the same DAO that holds
     * transactions.
     */
    override fun saveMccCategories(list: List<MccCategoryEntity>): Completable {
        return mDatabase.transactionDao()
            .insertMccCategories(list)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getMccCategories(language: String): Single<List<MccCategory>> {
        return mDatabase.transactionDao()
            .getMccCategories(language)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Groups transactions in the date range by MCC category. The card variant below narrows the
     * result to one account id and type.
     */
    override fun getTransactionsByMccCategories(
        language: String,
        startDate: Long,
        endDate: Long
    ): Single<List<MccCategory>> {
        return mDatabase.transactionDao()
            .getTransactionsByMccCategory(language, startDate, endDate)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getTransactionsByMccCategoriesByCard(
        language: String,
        startDate: Long,
        endDate: Long,
        userAccountId: Long,
        userAccountType: String
    ): Single<List<MccCategory>> {
        return mDatabase.transactionDao()
            .getTransactionsByMccCategoryByCard(language, startDate, endDate, userAccountId, userAccountType)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Auto P2P entries are saved, read and deleted through the DAO's own Rx types with the usual
     * thread switches.
     */
    override fun saveAutoP2pList(list: ArrayList<UserAutoP2P>): Completable {
        return mDatabase.p2pDao()
            .insertAutoP2pList(list)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getAutoP2pList(): Single<List<UserAutoP2P>> {
        return mDatabase.p2pDao()
            .getAutoP2pList()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun deleteAllAutoP2ps(): Completable {
        return mDatabase.p2pDao()
            .deleteAllAutoP2ps()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Auto conversions follow the same save, read and delete pattern as auto P2P.
     */
    override fun saveAutoConversionList(list: ArrayList<UserAutoConversion>): Completable {
        return mDatabase.conversionDao()
            .insertAutoConversionList(list)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getAutoConversionList(): Single<List<UserAutoConversion>> {
        return mDatabase.conversionDao()
            .getAutoConversionList()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun deleteAllAutoConversion(): Completable {
        return mDatabase.conversionDao()
            .deleteAllAutoConversions()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Returns the ids of cards that still need a history fetch, as stored by setupPendingCards and
     * cleared by deletePendingHistoryCard.
     */
    override fun getPendingHistoryCardsIds(): Single<List<Long>> {
        return mDatabase.cardsDao()
            .getPendingHistoryCardsIds()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Runs on io() rather than a new thread. The flag is written for one card id.
     */
    override fun setIsHistoryFetchRequired(
        cardId: Long,
        isHistoryFetchRequired: Boolean
    ): Completable {
        return mDatabase.cardsDao().setIsHistoryFetchRequired(cardId, isHistoryFetchRequired)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Synchronous; the DAO builds the pending list without any arguments from this code.
     */
    override fun setupPendingCards() {
        mDatabase.cardsDao().insertPendingCards()
    }

    override fun deletePendingHistoryCard(cardId: Long): Completable {
        return mDatabase.cardsDao().deletePendingCard(cardId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * User credits are written inside fromAction on subscribe and read back below, either all at
     * once or filtered by status.
     */
    override fun saveUserCredits(list: List<UserCreditModel>): Completable {
        return Completable.fromAction {
            mDatabase.creditsDao().saveUserCredits(list)
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getUserCredits(): Single<List<UserCredit>> {
        return mDatabase.creditsDao().getUserCredits()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getUserCredits(status: String): Single<List<UserCredit>> {
        return mDatabase.creditsDao().getUserCredits(status)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Unlike saveCreditGroups and saveUserCredits, no schedulers are applied. The action runs on
     * whatever thread subscribes, and completion is signalled on that same thread.
     */
    override fun saveCredits(list: List<CreditModel>): Completable {
        return Completable.fromAction {
            mDatabase.creditsDao().saveCredits(list)
        }
    }

    /**
     * The two getCredits overloads differ only in the extra creditGroupType filter.
     */
    override fun getCredits(language: String): Single<List<Credit>> {
        return mDatabase.creditsDao().getCredits(language)
            .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun getCredits(language: String, creditGroupType: String): Single<List<Credit>> {
        return mDatabase.creditsDao().getCredits(language, creditGroupType)
            .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun getCreditById(language: String, creditId: Int): Single<Credit> {
        return mDatabase.creditsDao().getCreditById(language, creditId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun saveCreditGroups(list: List<CreditGroupModel>): Completable {
        return Completable.fromAction {
            mDatabase.creditsDao().saveCreditGroups(list)
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getCreditGroups(language: String): Single<List<CreditGroup>> {
        return mDatabase.creditsDao().getCreditGroups(language)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Credit history uses the same DAO as deposit history but is stored through its own insert
     * method.
     */
    override fun saveCreditHistory(list: List<UserCreditHistoryModel>): Completable {
        return mDatabase.creditDepositHistoryDao().insertUserCreditHistory(list)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Reads one credit's history between dateFrom and dateTo for the given type, and delivers it
     * on the main thread.
     */
    override fun getUserCreditHistory(
        userCreditId: Long, dateFrom: Long,
        dateTo: Long,
        creditType: String,
    ): Single<List<CreditDepositHistoryItem>> {
        return mDatabase.creditDepositHistoryDao()
            .getUserCreditHistory(userCreditId, dateFrom, dateTo, creditType)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Deposits are filtered by group id and language. getDepositGroupById reads the group itself.
     */
    override fun getDepositsByGroupId(language: String, id: Int): Single<List<Deposit>> {
        return mDatabase.bankDepositDao().getDepositsByGroupId(language, id)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * No schedulers are applied here either, so threading is left to the DAO's Single and to the
     * caller.
     */
    override fun getNotificationById(language: String, id: String): Single<Notification> {
        return mDatabase.notificationsDao().getNotification(language, id)
    }

    /**
     * These balance methods are synchronous. The items stored here are read by card id in
     * getCards, getTotalBalances and getCardAutoExchangeById. Inserting does not clear old items;
     * deleteMultiCurrencyBalanceList does that as a separate call.
     */
    override fun deleteMultiCurrencyBalanceList() {
        mDatabase.multiCurrencyBalanceDao().deleteAll()
    }

    override fun insertMultiCurrencyBalanceList(multiCurrencyBalanceList: List<BalanceItem>) {
        mDatabase.multiCurrencyBalanceDao().insertAll(multiCurrencyBalanceList)
    }

    /**
     * Card services are stored separately and attached to MasterCard cards by
     * getCards(currencyCode). Deletion and insertion are separate synchronous calls.
     */
    override fun deleteCardServices() {
        mDatabase.cardServiceItemDao().deleteAll()
    }

    override fun insertCardServices(cardServiceList: List<CardServiceItem>) {
        mDatabase.cardServiceItemDao().insertAll(cardServiceList)
    }

    /**
     * The card order methods below are synchronous single DAO calls that store card order choices,
     * mostly one value per call. The selected cards are read back through
     * getCardOrderSelectedCards and its PIN variant.
     */
    override fun saveCardOrderSelectedCards(selectedItem: List<OrderCard>) {
        mDatabase.cardOrderDao().insert(selectedItem)
    }

    override fun deleteCardOrderSelectedCards() {
        mDatabase.cardOrderDao().deleteAllCardOrder()
    }

    override fun getCardOrderSelectedCards(): List<OrderCard> {
        return mDatabase.cardOrderDao().select()
    }

    override fun getCardOrderSelectedCardsWithPinCode(): List<OrderCard> {
        return mDatabase.cardOrderDao().selectWithPinCode()
    }

    /**
     * The front and back background ids are stored by separate calls, and the same holds for the
     * template flags and logo colors below.
     */
    override fun saveCardOrderFrontBackgroundId(frontBackgroundId: Long) {
        mDatabase.cardOrderDao().saveFrontBackgroundId(frontBackgroundId)
    }

    override fun saveCardOrderBackBackgroundId(backBackgroundId: Long) {
        mDatabase.cardOrderDao().saveBackBackgroundId(backBackgroundId)
    }

    /**
     * A null flag is passed to the DAO unchanged, as with the other nullable card order setters.
     */
    override fun saveCardOrderIsFromTemplateFront(fromTemplateFront: Boolean?) {
        mDatabase.cardOrderDao().saveCardOrderIsFromTemplateFront(fromTemplateFront)
    }

    override fun saveCardOrderIsFromTemplateBack(fromTemplateBack: Boolean?) {
        mDatabase.cardOrderDao().saveCardOrderIsFromTemplateBack(fromTemplateBack)
    }

    override fun saveCardOrderFrontLogoColor(logoColorFront: String?) {
        mDatabase.cardOrderDao().saveCardOrderFrontLogoColor(logoColorFront)
    }

    override fun saveCardOrderBackLogoColor(logoColorBack: String?) {
        mDatabase.cardOrderDao().saveCardOrderBackLogoColor(logoColorBack)
    }

    override fun saveCardOrderLogoPosition(logoPosition: String?) {
        mDatabase.cardOrderDao().saveCardOrderLogoPosition(logoPosition)
    }

    /**
     * The plain and to-region delivery prices are stored as two separate Long values.
     */
    override fun saveCardOrderDeliveryPrice(deliveryPrice: Long) {
        mDatabase.cardOrderDao().saveDeliveryPrice(deliveryPrice)
    }

    override fun saveCardOrderDeliveryToRegionPrice(deliveryToRegionPrice: Long) {
        mDatabase.cardOrderDao().saveDeliveryToRegionPrice(deliveryToRegionPrice)
    }

    /**
     * Stores the card's PIN only when isPinCodeValid is exactly true. A false or null flag stores
     * an empty string, and so does a true flag with a null pinCode. For example, a true flag with
     * pin p stores p; a null flag stores "". The value is matched to the card by card.id.
     */
    override fun saveCardOrderPinCode(card: OrderCard) {
        mDatabase.cardOrderDao().saveCardOrderPinCode(if (card.isPinCodeValid == true) card.pinCode ?: "" else "", card.id)
    }

    override fun saveCardOrderDeliveryType(deliveryType: String?) {
        mDatabase.cardOrderDao().saveCardOrderDeliveryType(deliveryType)
    }

    /**
     * The delivery region, city, street and filial setters pass nulls through unchanged, one DAO
     * call each.
     */
    override fun saveCardOrderDeliveryRegion(deliveryRegion: Long?) {
        mDatabase.cardOrderDao().saveCardOrderDeliveryRegion(deliveryRegion)
    }

    override fun saveCardOrderDeliveryCity(deliveryCity: Long?) {
        mDatabase.cardOrderDao().saveCardOrderDeliveryCity(deliveryCity)
    }

    override fun saveCardOrderDeliveryStreet(deliveryStreet: String?) {
        mDatabase.cardOrderDao().saveCardOrderDeliveryStreet(deliveryStreet)
    }

    override fun saveCardOrderDeliveryFilial(deliveryFilial: Long?) {
        mDatabase.cardOrderDao().saveCardOrderDeliveryFilial(deliveryFilial)
    }

    /**
     * If the DAO returns null, the safe call skips the balance lookup and null is returned. A
     * multi-currency card gets a fresh Balances with its items attached, as in getCards, and a
     * null cardId on such a card throws at the !! operator.
     */
    override fun getCardAutoExchangeById(cardId: Int): UserCard? {
        return mDatabase.cardsDao().getCardAutoExchangeById(cardId).apply {
            if (this?.isMultiCurrency == true) {
                this.multiCurrencyBalances = Balances()
                this.multiCurrencyBalances!!.balance =
                    mDatabase.multiCurrencyBalanceDao().getBalanceItemList(this.cardId!!)
            }
        }
    }
}

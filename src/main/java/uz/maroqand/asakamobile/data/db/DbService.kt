package uz.maroqand.asakamobile.data.db

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.ArrayList
import uz.maroqand.asakamobile.data.api.model.CardLimitType
import uz.maroqand.asakamobile.data.api.model.CreditGroupResponse
import uz.maroqand.asakamobile.data.api.model.CreditResponse
import uz.maroqand.asakamobile.data.api.model.DepositGroupsResponse
import uz.maroqand.asakamobile.data.api.model.DepositResponse
import uz.maroqand.asakamobile.data.api.model.MerchantAccountFieldModel
import uz.maroqand.asakamobile.data.api.model.MerchantAccountTypeModel
import uz.maroqand.asakamobile.data.api.model.MerchantAccountTypeTitleModel
import uz.maroqand.asakamobile.data.api.model.MerchantCategoryModel
import uz.maroqand.asakamobile.data.api.model.MerchantModel
import uz.maroqand.asakamobile.data.api.model.MerchantRegionModel
import uz.maroqand.asakamobile.data.api.model.MerchantRegionTitleModel
import uz.maroqand.asakamobile.data.api.model.UserAutoConversionGetResponse
import uz.maroqand.asakamobile.data.api.model.UserAutoP2pGetResponse
import uz.maroqand.asakamobile.data.api.model.UserBankAccountHistoryListResponse
import uz.maroqand.asakamobile.data.api.model.UserCardLimitGetResponse
import uz.maroqand.asakamobile.data.api.model.UserCreditHistoryListResponse
import uz.maroqand.asakamobile.data.api.model.UserCreditListResponse
import uz.maroqand.asakamobile.data.api.model.UserDepositHistoryResponse
import uz.maroqand.asakamobile.data.api.model.UserDepositListResponse
import uz.maroqand.asakamobile.data.api.model.UserFavoritesGetResponse
import uz.maroqand.asakamobile.data.api.model.UserTransactionsResponse
import uz.maroqand.asakamobile.data.api.model.UserWalletListResponse
import uz.maroqand.asakamobile.data.api.model.monitoring.OrderCard
import uz.maroqand.asakamobile.data.db.entity.BalanceItem
import uz.maroqand.asakamobile.data.db.entity.BranchEntity
import uz.maroqand.asakamobile.data.db.entity.BranchRegionEntity
import uz.maroqand.asakamobile.data.db.entity.CardBackgroundEntity
import uz.maroqand.asakamobile.data.db.entity.CardServiceItem
import uz.maroqand.asakamobile.data.db.entity.FaqCategoryEntity
import uz.maroqand.asakamobile.data.db.entity.FaqEntity
import uz.maroqand.asakamobile.data.db.entity.MccCategoryEntity
import uz.maroqand.asakamobile.data.db.entity.NotificationEntity
import uz.maroqand.asakamobile.data.db.entity.ProjectInfoEntity
import uz.maroqand.asakamobile.data.db.entity.ServiceEntity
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
import uz.maroqand.asakamobile.data.model.PaymentMerchant
import uz.maroqand.asakamobile.data.model.PaymentRegion
import uz.maroqand.asakamobile.data.model.Service
import uz.maroqand.asakamobile.data.model.Transaction
import uz.maroqand.asakamobile.data.model.TransactionDetails
import uz.maroqand.asakamobile.data.model.UserCredit
import uz.maroqand.asakamobile.data.model.UserFavorite
import uz.maroqand.asakamobile.data.model.Wallet
import uz.maroqand.asakamobile.ui.main.payment.MerchantInfoByPhone

/**
 * This is the storage contract over AppDatabase. Methods returning Single or Completable defer
 * their work until subscribed. Methods returning plain values run on the calling thread, so they
 * must not be called on the main thread unless the database allows it.
 */
interface DbService {
    /**
     * Returns synchronously, so callers get the answer without subscribing.
     */
    fun checkUserIdentification(): Boolean

    /**
     * The language selects which localized titles are returned. A null language is accepted, and
     * how it is handled is left to the implementation.
     */
    fun getDepositGroups(language: String?): Single<List<DepositGroup>>

    /**
     * Returns at most limit rows, 500 by default.
     */
    fun getUserDeposits(limit: Int = 500): Single<List<UserDepositEntity>>

    /**
     * Returns services with titles in the given language. A null result is allowed, so callers
     * must handle it.
     */
    fun getSelectedServices(language: String): List<Service>?

    fun getServicesByPosition(language: String): List<Service>?

    fun getNotificationsObservable(language: String): Observable<List<Notification>>

    /**
     * startDate and endDate are epoch milliseconds, matching how Converters stores Date. Both the
     * Single and the list it emits may be null.
     */
    fun getAccountHistory(type: String?, startDate: Long, endDate: Long): Single<List<AccountHistory>?>?

    fun syncAccountHistory(list: List<UserBankAccountHistoryListResponse.BankAccountHistory?>?): Completable

    /**
     * Replaces the cached groups with the given list. Null entries inside the list are permitted
     * by the signature.
     */
    fun syncDepositGroups(groups: List<DepositGroupsResponse.DepositGroupModel?>?): Completable

    /**
     * Returns wallets synchronously. The overload below restricts the result to one currency code.
     */
    fun getWallets(): List<Wallet>?

    fun getWallets(currencyCode: String): List<Wallet>?

    fun isUserExist(): Boolean

    /**
     * The user may be null by signature. A null save is allowed at compile time.
     */
    fun saveUser(user: UserEntity?)

    /**
     * Updates the stored user row rather than inserting a new one.
     */
    fun updateUser(user: UserEntity?)

    /**
     * Clears the user table, typically before saving a different account.
     */
    fun deleteAllUsers()

    /**
     * Removes every cached notification regardless of language.
     */
    fun deleteAllNotifications()

    /**
     * Declared non-null. The implementation has to return a user even when none is stored.
     */
    fun getUser(): UserEntity

    /**
     * Adds deposits to the cache. The sync variant below is the one meant to bring the cache in
     * line with the server list.
     */
    fun addDeposits(deposits: List<DepositResponse.DepositModel?>?): Completable

    /**
     * Brings the cached deposit catalogue in line with the given list.
     */
    fun syncDeposits(deposits: List<DepositResponse.DepositModel?>?): Completable

    /**
     * Brings the cached user deposits in line with the given list.
     */
    fun syncUserDeposits(deposits: List<UserDepositListResponse.UserDepositModel?>?): Completable

    /**
     * Runs synchronously, unlike most other sync methods, which return Completable.
     */
    fun syncCards(insertCardList: List<UserCard?>?)

    /**
     * Nothing is cleared until the returned Completable is subscribed.
     */
    fun clearUserFavorites(): Completable

    /**
     * Nothing is deleted until the returned Completable is subscribed.
     */
    fun clearTransactions(): Completable

    /**
     * Only transactions of the given card are removed.
     */
    fun deleteTransactionsByCardId(cardId: Long): Completable

    /**
     * Emits the deposit with this id. A Single cannot emit null, so a missing row has to surface
     * as an error.
     */
    fun getUserDepositById(id: Long): Single<UserDepositEntity>

    /**
     * dateFrom and dateTo are epoch milliseconds. depositType narrows the history to one kind of
     * entry.
     */
    fun getUserDepositHistoryById(
        userDepositId: Long,
        dateFrom: Long,
        dateTo: Long,
        depositType: String,
    ): Single<List<CreditDepositHistoryItem>?>?

    fun setupPendingCards()

    /**
     * Cards and wallets are cleared together, which keeps either from outliving the other.
     */
    fun deleteAllCardsAndWallets()

    /**
     * Returns all merchants with titles in the given language.
     */
    fun getAllMerchants(language: String): Single<List<Merchant>?>

    /**
     * Returns the merchants of one category. The overload below searches by text instead.
     */
    fun getMerchants(language: String?, categoryId: Int): Single<List<Merchant>?>?

    fun getMerchants(searchText: String?, language: String?): Single<List<Merchant>?>?

    fun getMerchantById(language: String?, id: Int): Single<Merchant?>?

    fun getMerchantCategories(language: String?): Single<List<MerchantCategory>?>?

    fun getCardById(id: Int): Single<UserCard>?

    fun getCredits(language: String): Single<List<Credit>>

    /**
     * Runs synchronously and clears the services table.
     */
    fun clearServices()

    /**
     * Returns a count rather than a Boolean, so zero means the user has no cards.
     */
    fun hasUserCards(): Int

    /**
     * Null entries inside the list are allowed by the signature.
     */
    fun insertNotifications(notifications: List<NotificationEntity?>?): Completable

    /**
     * Runs synchronously, with no Rx wrapper.
     */
    fun insertServices(services: List<ServiceEntity?>?)

    /**
     * Returns service entities without language mapping, unlike getSelectedServices.
     */
    fun getAllEntityServices(): List<ServiceEntity?>?

    fun insertCardBackgrounds(cardBackgrounds: List<CardBackgroundEntity>?)

    /**
     * Returns the backgrounds of the given type only.
     */
    fun getCardBackgrounds(type: String): Single<List<CardsBackground>>

    /**
     * Both the Single and the list, as well as its elements, may be null.
     */
    fun getBranchRegions(language: String?): Single<List<BranchRegion?>?>?

    fun getBranches(typeId: Int, regionId: Long): Single<List<Branch>?>?

    fun insertBranchRegions(branchRegions: List<BranchRegionEntity?>?): Completable

    /**
     * Nothing is written until the returned Completable is subscribed.
     */
    fun insertBranches(branches: List<BranchEntity?>?): Completable

    /**
     * Takes API models directly, so any mapping to entities happens inside the implementation.
     */
    fun saveMerchants(merchants: ArrayList<MerchantModel?>?): Completable

    /**
     * Stores user credits from the API models.
     */
    fun saveUserCredits(list: List<UserCreditListResponse.UserCreditModel?>?): Completable

    /**
     * Returns all stored credits. The overload below filters by status.
     */
    fun getUserCredits(): Single<List<UserCredit>>

    /**
     * Returns only the credits with the given status.
     */
    fun getUserCredits(status: String?): Single<List<UserCredit>>

    fun getTransactions(
        language: String?,
        startDate: Long,
        endDate: Long,
        isIncomes: Boolean,
    ): Single<List<Transaction>?>?

    fun getTransactionById(language: String?, id: Long?): Single<Transaction?>?
    fun getTransactionByNumber(language: String?, transactionNumber: Long?): Single<Transaction?>?

    fun getFilteredTransactions(
        language: String?,
        startDate: Long,
        endDate: Long,
        status: List<String?>?,
        merchantServicesList: List<Int?>?,
        isMerchantCategoriesPicked: Int,
    ): Single<List<Transaction>?>?

    fun insertUserTransactions(transactions: ArrayList<UserTransactionsResponse.UserTransactionModel?>?): Completable

    /**
     * Each favorite's account list is stored as one JSON string through FavoriteAccountConverter.
     */
    fun insertUserFavorites(list: List<UserFavoritesGetResponse.UserFavoriteModel?>?): Completable

    /**
     * Returns favorites with titles in the given language.
     */
    fun getUserFavorites(language: String?): Single<List<UserFavorite>>

    /**
     * Returns the favorite with the given id, with titles in the given language.
     */
    fun getUserFavoriteById(language: String?, favoriteId: Long): Single<UserFavorite?>?

    fun deleteUserFavorite(id: Int): Completable

    /**
     * Runs synchronously and clears the card services table.
     */
    fun deleteCardServices()

    /**
     * Runs synchronously and inserts the given card services.
     */
    fun insertCardServices(cardServiceList: List<CardServiceItem?>?)

    /**
     * Returns the limits of one card, with titles in the given language.
     */
    fun getCardLimits(language: String, cardId: Long): Single<List<CardLimitModel?>>

    /**
     * The type argument narrows the result to one kind of limit.
     */
    fun getCardLimitTypes(language: String?, type: String?): Single<List<CardLimitTypeModel?>?>?

    fun insertCardLimits(limitsList: List<UserCardLimitGetResponse.CardLimit?>?): Completable?

    fun deleteCardLimits(): Completable?

    fun insertCardLimitTypes(cardLimitTypes: List<CardLimitType?>?): Completable?

    fun getDepositsByGroupId(language: String?, id: Int): Single<List<Deposit>?>?

    fun getDepositById(language: String?, id: Long): Single<Deposit?>?

    fun getDepositGroupById(language: String?, id: Int): Single<DepositGroup?>?

    fun getDeposits(language: String?, limit: Int = 500): Single<List<Deposit>?>?

    fun getCredits(language: String?, creditGroupType: String?): Single<List<Credit>?>?

    fun getCreditById(language: String?, creditId: Int): Single<Credit?>?

    fun getCreditGroups(language: String?): Single<List<CreditGroup>?>?

    fun saveCreditGroups(list: List<CreditGroupResponse.CreditGroupModel?>?): Completable?

    fun saveAutoConversionList(list: ArrayList<UserAutoConversionGetResponse.UserAutoConversion?>?): Completable?

    fun saveAutoP2pList(list: ArrayList<UserAutoP2pGetResponse.UserAutoP2P?>?): Completable?

    fun getAutoConversionList(): Single<List<UserAutoConversionGetResponse.UserAutoConversion>?>?

    fun getAutoP2pList(): Single<List<UserAutoP2pGetResponse.UserAutoP2P>?>?

    fun deleteAllAutoConversion(): Completable?

    fun deleteAllAutoP2ps(): Completable?

    fun getWalletById(walletId: Long): Single<Wallet?>?

    fun deleteMultiCurrencyBalanceList()

    /**
     * Pairs with deleteMultiCurrencyBalanceList. Deleting first keeps stale currencies from
     * remaining next to new ones.
     */
    fun insertMultiCurrencyBalanceList(multiCurrencyBalanceList: List<BalanceItem?>?)

    /**
     * Runs synchronously and clears the wallets table.
     */
    fun clearWallets()

    /**
     * Declared non-null.
     */
    fun getCardAutoExchangeById(cardId: Int): UserCard

    /**
     * Nothing is written until the returned Completable is subscribed.
     */
    fun insertWallets(wallets: List<UserWalletListResponse.WalletModel?>?): Completable

    /**
     * Returns MCC categories with titles in the given language.
     */
    fun getMccCategories(language: String?): Single<List<MccCategory>?>?

    fun getTransactionsByMccCategories(
        language: String?,
        startDate: Long,
        endDate: Long,
    ): Single<List<MccCategory>?>?

    fun getTransactionsByMccCategoriesByCard(
        language: String?,
        startDate: Long,
        endDate: Long,
        userAccountId: Long,
        userAccountType: String?,
    ): Single<List<MccCategory>?>?

    fun getFilteredTransactionsByMccCategory(
        language: String?,
        startDate: Long,
        endDate: Long,
        statusList: List<String?>?,
        mccCategory: Int,
    ): Single<List<Transaction>?>?

    fun saveMccCategories(list: List<MccCategoryEntity>?): Completable?

    fun getCards(): List<UserCard>?

    fun getCards(currencyCode: String): List<UserCard>?

    fun deleteCardOrderSelectedCards()

    /**
     * Card order state is kept in the database across screens. Each of the save methods below
     * updates one field of the stored selection.
     */
    fun saveCardOrderSelectedCards(selectedItem: List<OrderCard?>?)

    /**
     * Returns the stored selection, or null.
     */
    fun getCardOrderSelectedCards(): List<OrderCard>?

    fun saveCardOrderFrontBackgroundId(frontBackgroundId: Long)

    /**
     * Works like saveCardOrderFrontBackgroundId, but for the back side of the card.
     */
    fun saveCardOrderBackBackgroundId(backBackgroundId: Long)

    /**
     * Attaches the PIN code to the matching stored order card.
     */
    fun saveCardOrderPinCode(card: OrderCard?)

    /**
     * Stores the logo color for the front side. Null is allowed.
     */
    fun saveCardOrderFrontLogoColor(logoColorFront: String?)

    /**
     * Stores the logo color for the back side. Null is allowed.
     */
    fun saveCardOrderBackLogoColor(logoColorBack: String?)

    /**
     * Returns only the cards that have a PIN code attached.
     */
    fun getCardOrderSelectedCardsWithPinCode(): List<OrderCard>?

    fun saveCardOrderLogoPosition(logoPosition: String?)

    /**
     * A nullable Boolean, so an unset state is distinct from false.
     */
    fun saveCardOrderIsFromTemplateFront(fromTemplateFront: Boolean?)

    /**
     * A nullable Boolean, so an unset state is distinct from false.
     */
    fun saveCardOrderIsFromTemplateBack(fromTemplateBack: Boolean?)

    /**
     * Stores credits from the API models.
     */
    fun saveCredits(list: List<CreditResponse.CreditModel?>?): Completable?

    fun saveUserDepositHistory(list: List<UserDepositHistoryResponse.UserDepositHistoryModel?>?): Completable?

    fun getUserCreditHistory(
        userCreditId: Long,
        dateFrom: Long,
        dateTo: Long,
        creditType: String?,
    ): Single<List<CreditDepositHistoryItem>?>?

    fun saveCreditHistory(list: List<UserCreditHistoryListResponse.UserCreditHistoryModel?>?): Completable?

    fun setCardShowBalance(cardId: Long, showBalance: Boolean)

    /**
     * This is the wallet counterpart of setCardShowBalance.
     */
    fun setWalletShowBalance(walletId: Long, showBalance: Boolean)

    /**
     * Flags the card so that its history is fetched again. getPendingHistoryCardsIds reads these
     * flags back.
     */
    fun setIsHistoryFetchRequired(cardId: Long, isHistoryFetchRequired: Boolean): Completable

    /**
     * Lists the ids of cards flagged by setIsHistoryFetchRequired.
     */
    fun getPendingHistoryCardsIds(): Single<List<Long?>?>?

    fun deletePendingHistoryCard(cardId: Long): Completable

    /**
     * Returns only cards in an open state.
     */
    fun getOpenCards(): Single<List<UserCard>?>?

    fun getCallCenterPhoneNumber(): String

    /**
     * The notification id is a String here, unlike most other ids, which are numeric.
     */
    fun getNotificationById(language: String?, id: String?): Single<Notification?>?

    fun saveMerchantCategories(categories: ArrayList<MerchantCategoryModel?>?): Completable?
    fun saveMerchantAccountTypes(
        titles: List<MerchantAccountTypeTitleModel?>?,
        accountTypes: ArrayList<MerchantAccountTypeModel?>?,
    ): Completable?

    fun saveMerchantAccountFields(accountFields: ArrayList<MerchantAccountFieldModel?>?): Completable?

    fun saveMerchantRegions(
        titles: List<MerchantRegionTitleModel?>?,
        regions: ArrayList<MerchantRegionModel?>?,
    ): Completable?

    fun getTransactionDetails(language: String?, transactionId: Long): Single<TransactionDetails?>?

    fun insertProjectInfos(infos: List<ProjectInfoEntity?>?): Completable?

    fun getProjectInfos(): Single<List<ProjectInfoEntity>?>?

    fun getMerchantPaymentInfoById(language: String?, merchantId: Int): Single<PaymentMerchant?>?

    fun getMerchantRegions(language: String?, merchantId: Int): List<PaymentRegion?>?

    fun getPaymentMerchant(language: String?, merchantId: Int): Single<PaymentMerchant?>?

    fun getPaymentMerchantRegions(
        language: String?,
        merchantId: Int,
        parentId: Int,
    ): List<PaymentRegion?>?

    fun getMerchantInfoByPhoneCode(phoneCode: String): Single<MerchantInfoByPhone?>?

    fun saveCardOrderDeliveryType(deliveryType: String?)

    /**
     * The price is a Long, so it is a whole amount with no fractional part.
     */
    fun saveCardOrderDeliveryPrice(deliveryPrice: Long)

    /**
     * The price is a Long, so it is a whole amount with no fractional part.
     */
    fun saveCardOrderDeliveryToRegionPrice(deliveryToRegionPrice: Long)

    /**
     * Stores the delivery city. Null is allowed and can clear a previously chosen value.
     */
    fun saveCardOrderDeliveryCity(deliveryCity: Long?)

    /**
     * Stores the delivery street. Null is allowed.
     */
    fun saveCardOrderDeliveryStreet(deliveryStreet: String?)

    /**
     * Stores the delivery region. Null is allowed.
     */
    fun saveCardOrderDeliveryRegion(deliveryRegion: Long?)

    /**
     * Stores the delivery branch. Null is allowed.
     */
    fun saveCardOrderDeliveryFilial(deliveryFilial: Long?)

    /**
     * Declared non-null, so an unknown number has to be handled by the implementation.
     */
    fun getCardByNumber(number: String): UserCard

    /**
     * Writes several card fields in one call, so a caller must pass the current values for any
     * fields it does not intend to change.
     */
    fun updateCardInfo(
        id: Long,
        cardName: String?,
        main: Boolean,
        status: String?,
        backgroundId: Long,
        balanceHidden: Boolean,
    ): Completable?

    fun getFaqCategories(): Single<List<FaqCategoryEntity>?>

    /**
     * Nothing is written until the returned Completable is subscribed.
     */
    fun insertFaqCategories(faqCategories: List<FaqCategoryEntity?>?): Completable?
    fun insertFaqs(faqs: List<FaqEntity?>?): Completable?
    fun getFaqs(categoryId: Int): Single<List<FaqEntity>?>

    /**
     * The identified flag changes which balances are summed. The result is null when nothing is
     * available.
     */
    fun getTotalBalances(currencyCode: String, identified: Boolean): Long?
    fun getMainCard(): Single<UserCard?>
}

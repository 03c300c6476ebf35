/*
 * Declares the local cache that the app reads and writes. It holds the user, cards and wallets,
 * deposits and credits with their histories, merchants and their catalogues, transactions,
 * favorites, card limits, branches, FAQs, notifications and the draft of a card order. Reads
 * mostly take a language and return display models, while writes take API response models or
 * entities, so the mapping between the two lives behind this interface. Lookups that may find
 * nothing either return null synchronously or surface through a Single, so each caller must handle
 * the form its method uses.
 */
package uz.maroqand.asakamobile.data.db;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;
import uz.maroqand.asakamobile.data.api.model.CardLimitType;
import uz.maroqand.asakamobile.data.api.model.CreditGroupResponse;
import uz.maroqand.asakamobile.data.api.model.CreditResponse;
import uz.maroqand.asakamobile.data.api.model.DepositGroupsResponse;
import uz.maroqand.asakamobile.data.api.model.DepositResponse;
import uz.maroqand.asakamobile.data.api.model.MerchantAccountFieldModel;
import uz.maroqand.asakamobile.data.api.model.MerchantAccountTypeModel;
import uz.maroqand.asakamobile.data.api.model.MerchantAccountTypeTitleModel;
import uz.maroqand.asakamobile.data.api.model.MerchantCategoryModel;
import uz.maroqand.asakamobile.data.api.model.MerchantModel;
import uz.maroqand.asakamobile.data.api.model.MerchantRegionModel;
import uz.maroqand.asakamobile.data.api.model.MerchantRegionTitleModel;
import uz.maroqand.asakamobile.data.api.model.UserAutoConversionGetResponse;
import uz.maroqand.asakamobile.data.api.model.UserAutoP2pGetResponse;
import uz.maroqand.asakamobile.data.api.model.UserBankAccountHistoryListResponse;
import uz.maroqand.asakamobile.data.api.model.UserCardLimitGetResponse;
import uz.maroqand.asakamobile.data.api.model.UserCreditHistoryListResponse;
import uz.maroqand.asakamobile.data.api.model.UserCreditListResponse;
import uz.maroqand.asakamobile.data.api.model.UserDepositHistoryResponse;
import uz.maroqand.asakamobile.data.api.model.UserDepositListResponse;
import uz.maroqand.asakamobile.data.api.model.UserFavoritesGetResponse;
import uz.maroqand.asakamobile.data.api.model.UserTransactionsResponse;
import uz.maroqand.asakamobile.data.api.model.UserWalletListResponse;
import uz.maroqand.asakamobile.data.api.model.monitoring.OrderCard;
import uz.maroqand.asakamobile.data.db.entity.BalanceItem;
import uz.maroqand.asakamobile.data.db.entity.BranchEntity;
import uz.maroqand.asakamobile.data.db.entity.BranchRegionEntity;
import uz.maroqand.asakamobile.data.db.entity.CardBackgroundEntity;
import uz.maroqand.asakamobile.data.db.entity.CardServiceItem;
import uz.maroqand.asakamobile.data.db.entity.FaqCategoryEntity;
import uz.maroqand.asakamobile.data.db.entity.FaqEntity;
import uz.maroqand.asakamobile.data.db.entity.MccCategoryEntity;
import uz.maroqand.asakamobile.data.db.entity.NotificationEntity;
import uz.maroqand.asakamobile.data.db.entity.ProjectInfoEntity;
import uz.maroqand.asakamobile.data.db.entity.ServiceEntity;
import uz.maroqand.asakamobile.data.db.entity.UserCard;
import uz.maroqand.asakamobile.data.db.entity.UserDepositEntity;
import uz.maroqand.asakamobile.data.db.entity.UserEntity;
import uz.maroqand.asakamobile.data.model.AccountHistory;
import uz.maroqand.asakamobile.data.model.Branch;
import uz.maroqand.asakamobile.data.model.BranchRegion;
import uz.maroqand.asakamobile.data.model.CardLimitModel;
import uz.maroqand.asakamobile.data.model.CardLimitTypeModel;
import uz.maroqand.asakamobile.data.model.CardsBackground;
import uz.maroqand.asakamobile.data.model.Credit;
import uz.maroqand.asakamobile.data.model.CreditDepositHistoryItem;
import uz.maroqand.asakamobile.data.model.CreditGroup;
import uz.maroqand.asakamobile.data.model.Deposit;
import uz.maroqand.asakamobile.data.model.DepositGroup;
import uz.maroqand.asakamobile.data.model.MccCategory;
import uz.maroqand.asakamobile.data.model.Merchant;
import uz.maroqand.asakamobile.data.model.MerchantCategory;
import uz.maroqand.asakamobile.data.model.Notification;
import uz.maroqand.asakamobile.data.model.PaymentMerchant;
import uz.maroqand.asakamobile.data.model.PaymentRegion;
import uz.maroqand.asakamobile.data.model.Service;
import uz.maroqand.asakamobile.data.model.Transaction;
import uz.maroqand.asakamobile.data.model.TransactionDetails;
import uz.maroqand.asakamobile.data.model.UserCredit;
import uz.maroqand.asakamobile.data.model.UserFavorite;
import uz.maroqand.asakamobile.data.model.Wallet;
import uz.maroqand.asakamobile.ui.main.payment.MerchantInfoByPhone;

/**
 * This is the storage contract over AppDatabase. Methods returning Single or Completable defer
 * their work until subscribed. Methods returning plain values run on the calling thread, so they
 * must not be called on the main thread unless the database allows it.
 *
 * Declared in Java, so that Kotlin callers may read the no-argument getters in the property form
 * (cards, user) as well as call them (getCards(), getUser()).
 */
public interface DbService {
    /**
     * Returns synchronously, so callers get the answer without subscribing.
     */
    boolean checkUserIdentification();

    /**
     * The language selects which localized titles are returned. A null language is accepted, and
     * how it is handled is left to the implementation.
     */
    Single<List<DepositGroup>> getDepositGroups(String language);

    /**
     * Returns at most limit rows, 500 by default.
     */
    Single<List<UserDepositEntity>> getUserDeposits(int limit);
    /**
     * Implementations need only the int overload; this default forwards to it.
     */
    default Single<List<UserDepositEntity>> getUserDeposits() {
        return getUserDeposits(500);
    }

    /**
     * Returns services with titles in the given language. A null result is allowed, so callers
     * must handle it.
     */
    List<Service> getSelectedServices(String language);

    /**
     * Synchronous, returning services with titles in the given language in a plain List.
     */
    List<Service> getServicesByPosition(String language);

    /**
     * This is the only Observable in this interface, so it can deliver more than one list over
     * time, unlike the Single reads, which emit once.
     */
    Observable<List<Notification>> getNotificationsObservable(String language);

    /**
     * startDate and endDate are epoch milliseconds, matching how Converters stores Date. Both the
     * Single and the list it emits may be null.
     */
    Single<List<AccountHistory>> getAccountHistory(String type, long startDate, long endDate);

    /**
     * Takes the server's BankAccountHistory models as they are, so converting them to stored rows
     * is the implementation's job.
     */
    Completable syncAccountHistory(List<UserBankAccountHistoryListResponse.BankAccountHistory> list);

    /**
     * Replaces the cached groups with the given list. Null entries inside the list are permitted
     * by the signature.
     */
    Completable syncDepositGroups(List<DepositGroupsResponse.DepositGroupModel> groups);

    /**
     * Returns wallets synchronously. The overload below restricts the result to one currency code.
     */
    List<Wallet> getWallets();

    /**
     * Synchronous; pass a currency code to narrow the list, as getCards(String) does for cards.
     */
    List<Wallet> getWallets(String currencyCode);

    /**
     * Gives a synchronous yes or no; getUser below returns the row itself, or null.
     */
    boolean isUserExist();

    /**
     * The user may be null by signature. A null save is allowed at compile time.
     */
    void saveUser(UserEntity user);

    /**
     * Updates the stored user row rather than inserting a new one.
     */
    void updateUser(UserEntity user);

    /**
     * Clears the user table, typically before saving a different account.
     */
    void deleteAllUsers();

    /**
     * Removes every cached notification regardless of language.
     */
    void deleteAllNotifications();

    /**
     * Returns null when no user is stored.
     */
    UserEntity getUser();

    /**
     * Adds deposits to the cache. The sync variant below is the one meant to bring the cache in
     * line with the server list.
     */
    Completable addDeposits(List<DepositResponse.DepositModel> deposits);

    /**
     * Brings the cached deposit catalogue in line with the given list.
     */
    Completable syncDeposits(List<DepositResponse.DepositModel> deposits);

    /**
     * Brings the cached user deposits in line with the given list.
     */
    Completable syncUserDeposits(List<UserDepositListResponse.UserDepositModel> deposits);

    /**
     * Runs synchronously, unlike most other sync methods, which return Completable.
     */
    void syncCards(List<UserCard> insertCardList);

    /**
     * Nothing is cleared until the returned Completable is subscribed.
     */
    Completable clearUserFavorites();

    /**
     * Nothing is deleted until the returned Completable is subscribed.
     */
    Completable clearTransactions();

    /**
     * Only transactions of the given card are removed.
     */
    Completable deleteTransactionsByCardId(long cardId);

    /**
     * Emits the deposit with this id. A Single cannot emit null, so a missing row has to surface
     * as an error.
     */
    Single<UserDepositEntity> getUserDepositById(long id);

    /**
     * dateFrom and dateTo are epoch milliseconds. depositType narrows the history to one kind of
     * entry.
     */
    Single<List<CreditDepositHistoryItem>> getUserDepositHistoryById(long userDepositId, long dateFrom, long dateTo, String depositType);

    /**
     * Synchronous and takes no input, so it acts only on cards already stored.
     */
    void setupPendingCards();

    /**
     * Cards and wallets are cleared together, which keeps either from outliving the other.
     */
    void deleteAllCardsAndWallets();

    /**
     * Returns all merchants with titles in the given language.
     */
    Single<List<Merchant>> getAllMerchants(String language);

    /**
     * Returns the merchants of one category. The overload below searches by text instead.
     */
    Single<List<Merchant>> getMerchants(String language, int categoryId);

    /**
     * The parameter order differs from getMerchants(language, categoryId): here the search text
     * comes first.
     */
    Single<List<Merchant>> getMerchants(String searchText, String language);

    /**
     * As with the other Single lookups, a missing merchant can only surface as an error.
     */
    Single<Merchant> getMerchantById(String language, int id);

    /**
     * Returns categories with titles in the given language, emitted once on subscription.
     */
    Single<List<MerchantCategory>> getMerchantCategories(String language);

    /**
     * Takes an int id, while card methods such as setCardShowBalance and updateCardInfo take a
     * long.
     */
    Single<UserCard> getCardById(int id);

    /**
     * Returns every credit; the overload with creditGroupType below narrows the result to one
     * group type.
     */
    Single<List<Credit>> getCredits(String language);

    /**
     * Runs synchronously and clears the services table.
     */
    void clearServices();

    /**
     * Returns a count rather than a Boolean, so zero means the user has no cards.
     */
    int hasUserCards();

    /**
     * Null entries inside the list are allowed by the signature.
     */
    Completable insertNotifications(List<NotificationEntity> notifications);

    /**
     * Runs synchronously, with no Rx wrapper.
     */
    void insertServices(List<ServiceEntity> services);

    /**
     * Returns service entities without language mapping, unlike getSelectedServices.
     */
    List<ServiceEntity> getAllEntityServices();

    /**
     * A synchronous write, unlike insertBranches and the other Completable inserts.
     */
    void insertCardBackgrounds(List<CardBackgroundEntity> cardBackgrounds);

    /**
     * Returns the backgrounds of the given type only.
     */
    Single<List<CardsBackground>> getCardBackgrounds(String type);

    /**
     * Both the Single and the list, as well as its elements, may be null.
     */
    Single<List<BranchRegion>> getBranchRegions(String language);

    /**
     * typeId is an int and regionId a long; there is no language argument, unlike
     * getBranchRegions.
     */
    Single<List<Branch>> getBranches(int typeId, long regionId);

    /**
     * Takes entities directly, unlike the save methods that take API models.
     */
    Completable insertBranchRegions(List<BranchRegionEntity> branchRegions);

    /**
     * Nothing is written until the returned Completable is subscribed.
     */
    Completable insertBranches(List<BranchEntity> branches);

    /**
     * Takes API models directly, so any mapping to entities happens inside the implementation.
     */
    Completable saveMerchants(ArrayList<MerchantModel> merchants);

    /**
     * Stores user credits from the API models.
     */
    Completable saveUserCredits(List<UserCreditListResponse.UserCreditModel> list);

    /**
     * Returns all stored credits. The overload below filters by status.
     */
    Single<List<UserCredit>> getUserCredits();

    /**
     * Returns only the credits with the given status.
     */
    Single<List<UserCredit>> getUserCredits(String status);

    /**
     * isIncomes is a boolean, as is ConfigService's stored getIsIncomes value, so the saved choice
     * can be passed straight in.
     */
    Single<List<Transaction>> getTransactions(String language, long startDate, long endDate, boolean isIncomes);

    /**
     * Both lookups take a boxed Long, so a null id compiles; one searches by id, the other by
     * transaction number.
     */
    Single<Transaction> getTransactionById(String language, Long id);
    Single<Transaction> getTransactionByNumber(String language, Long transactionNumber);

    /**
     * isMerchantCategoriesPicked is an int, not a boolean, and status takes a list of strings.
     */
    Single<List<Transaction>> getFilteredTransactions(String language, long startDate, long endDate, List<String> status, List<Integer> merchantServicesList, int isMerchantCategoriesPicked);

    /**
     * Takes UserTransactionsResponse transaction models as an ArrayList, not a List.
     */
    Completable insertUserTransactions(ArrayList<UserTransactionsResponse.UserTransactionModel> transactions);

    /**
     * Each favorite's account list is stored as one JSON string through FavoriteAccountConverter.
     */
    Completable insertUserFavorites(List<UserFavoritesGetResponse.UserFavoriteModel> list);

    /**
     * Returns favorites with titles in the given language.
     */
    Single<List<UserFavorite>> getUserFavorites(String language);

    /**
     * Returns the favorite with the given id, with titles in the given language.
     */
    Single<UserFavorite> getUserFavoriteById(String language, long favoriteId);

    /**
     * Takes an int id, while getUserFavoriteById takes a long favoriteId.
     */
    Completable deleteUserFavorite(int id);

    /**
     * Runs synchronously and clears the card services table.
     */
    void deleteCardServices();

    /**
     * Runs synchronously and inserts the given card services.
     */
    void insertCardServices(List<CardServiceItem> cardServiceList);

    /**
     * Returns the limits of one card, with titles in the given language.
     */
    Single<List<CardLimitModel>> getCardLimits(String language, long cardId);

    /**
     * The type argument narrows the result to one kind of limit.
     */
    Single<List<CardLimitTypeModel>> getCardLimitTypes(String language, String type);

    /**
     * Takes the CardLimit models of UserCardLimitGetResponse directly.
     */
    Completable insertCardLimits(List<UserCardLimitGetResponse.CardLimit> limitsList);

    /**
     * Clears all stored limits; it takes no card id, unlike getCardLimits.
     */
    Completable deleteCardLimits();

    /**
     * Stores the limit types that getCardLimitTypes reads back.
     */
    Completable insertCardLimitTypes(List<CardLimitType> cardLimitTypes);

    /**
     * The group id is an int, matching getDepositGroupById below.
     */
    Single<List<Deposit>> getDepositsByGroupId(String language, int id);

    /**
     * The deposit id is a long, while group ids here are ints.
     */
    Single<Deposit> getDepositById(String language, long id);

    /**
     * Looks up a group by int id, with titles in the given language.
     */
    Single<DepositGroup> getDepositGroupById(String language, int id);

    /**
     * The limit is an int with no default here; the overload below supplies 500.
     */
    Single<List<Deposit>> getDeposits(String language, int limit);
    /**
     * Implementations need only the two-argument form; this one forwards to it.
     */
    default Single<List<Deposit>> getDeposits(String language) {
        return getDeposits(language, 500);
    }

    /**
     * Narrows getCredits(language) to one creditGroupType, given as a string.
     */
    Single<List<Credit>> getCredits(String language, String creditGroupType);

    /**
     * Credit ids are ints here, while getUserCreditHistory takes a long userCreditId.
     */
    Single<Credit> getCreditById(String language, int creditId);

    /**
     * Returns credit groups with titles in the given language.
     */
    Single<List<CreditGroup>> getCreditGroups(String language);

    /**
     * Takes CreditGroupModel API models; getCreditGroups returns CreditGroup models, so the
     * conversion happens inside the implementation.
     */
    Completable saveCreditGroups(List<CreditGroupResponse.CreditGroupModel> list);

    /**
     * Auto conversion and auto P2P each have save, get and delete-all methods; the saves take
     * ArrayLists and the reads return the same API model types.
     */
    Completable saveAutoConversionList(ArrayList<UserAutoConversionGetResponse.UserAutoConversion> list);

    Completable saveAutoP2pList(ArrayList<UserAutoP2pGetResponse.UserAutoP2P> list);

    /**
     * Takes no language argument, unlike most reads here.
     */
    Single<List<UserAutoConversionGetResponse.UserAutoConversion>> getAutoConversionList();

    /**
     * Has the same shape as getAutoConversionList, but for auto P2P entries.
     */
    Single<List<UserAutoP2pGetResponse.UserAutoP2P>> getAutoP2pList();

    /**
     * Removes every stored auto conversion; there is no per-item delete.
     */
    Completable deleteAllAutoConversion();

    /**
     * Removes every stored auto P2P entry in one call.
     */
    Completable deleteAllAutoP2ps();

    /**
     * The asynchronous counterpart to getWallets, returning one wallet by its long id.
     */
    Single<Wallet> getWalletById(long walletId);

    /**
     * Synchronous and takes no filter, so every stored balance row is removed.
     */
    void deleteMultiCurrencyBalanceList();

    /**
     * Pairs with deleteMultiCurrencyBalanceList. Deleting first keeps stale currencies from
     * remaining next to new ones.
     */
    void insertMultiCurrencyBalanceList(List<BalanceItem> multiCurrencyBalanceList);

    /**
     * Runs synchronously and clears the wallets table.
     */
    void clearWallets();

    /**
     * Returns null when no card has this id.
     */
    UserCard getCardAutoExchangeById(int cardId);

    /**
     * Nothing is written until the returned Completable is subscribed.
     */
    Completable insertWallets(List<UserWalletListResponse.WalletModel> wallets);

    /**
     * Returns MCC categories with titles in the given language.
     */
    Single<List<MccCategory>> getMccCategories(String language);

    /**
     * Returns MccCategory models for the period between startDate and endDate, with titles in the
     * given language.
     */
    Single<List<MccCategory>> getTransactionsByMccCategories(String language, long startDate, long endDate);

    /**
     * Adds an account filter: userAccountId together with userAccountType, which is a string.
     */
    Single<List<MccCategory>> getTransactionsByMccCategoriesByCard(String language, long startDate, long endDate, long userAccountId, String userAccountType);

    /**
     * mccCategory is a single int, unlike the list filters of getFilteredTransactions.
     */
    Single<List<Transaction>> getFilteredTransactionsByMccCategory(String language, long startDate, long endDate, List<String> statusList, int mccCategory);

    /**
     * Takes entities directly rather than API models.
     */
    Completable saveMccCategories(List<MccCategoryEntity> list);

    /**
     * Returns the stored cards synchronously; the overload below narrows them by currency code, as
     * getWallets does.
     */
    List<UserCard> getCards();

    List<UserCard> getCards(String currencyCode);

    /**
     * Synchronous; clears the stored card-order selection that saveCardOrderSelectedCards writes.
     */
    void deleteCardOrderSelectedCards();

    /**
     * Card order state is kept in the database across screens. Each of the save methods below
     * updates one field of the stored selection.
     */
    void saveCardOrderSelectedCards(List<OrderCard> selectedItem);

    /**
     * Returns the stored selection, or null.
     */
    List<OrderCard> getCardOrderSelectedCards();

    /**
     * Front and back background ids are longs, while getCardBackgrounds takes a type string.
     */
    void saveCardOrderFrontBackgroundId(long frontBackgroundId);

    /**
     * Works like saveCardOrderFrontBackgroundId, but for the back side of the card.
     */
    void saveCardOrderBackBackgroundId(long backBackgroundId);

    /**
     * Attaches the PIN code to the matching stored order card.
     */
    void saveCardOrderPinCode(OrderCard card);

    /**
     * Stores the logo color for the front side. Null is allowed.
     */
    void saveCardOrderFrontLogoColor(String logoColorFront);

    /**
     * Stores the logo color for the back side. Null is allowed.
     */
    void saveCardOrderBackLogoColor(String logoColorBack);

    /**
     * Returns only the cards that have a PIN code attached.
     */
    List<OrderCard> getCardOrderSelectedCardsWithPinCode();

    /**
     * Stores the logo position as a string; the accepted values are not fixed by this signature.
     */
    void saveCardOrderLogoPosition(String logoPosition);

    /**
     * A nullable Boolean, so an unset state is distinct from false.
     */
    void saveCardOrderIsFromTemplateFront(Boolean fromTemplateFront);

    /**
     * A nullable Boolean, so an unset state is distinct from false.
     */
    void saveCardOrderIsFromTemplateBack(Boolean fromTemplateBack);

    /**
     * Stores credits from the API models.
     */
    Completable saveCredits(List<CreditResponse.CreditModel> list);

    /**
     * Stores the deposit history API models that getUserDepositHistoryById reads back.
     */
    Completable saveUserDepositHistory(List<UserDepositHistoryResponse.UserDepositHistoryModel> list);

    /**
     * The credit counterpart of getUserDepositHistoryById: it takes a long id, epoch-millisecond
     * bounds and a type string.
     */
    Single<List<CreditDepositHistoryItem>> getUserCreditHistory(long userCreditId, long dateFrom, long dateTo, String creditType);

    /**
     * Stores the credit history API models for getUserCreditHistory.
     */
    Completable saveCreditHistory(List<UserCreditHistoryListResponse.UserCreditHistoryModel> list);

    /**
     * A synchronous per-card setter; updateCardInfo also writes the balance flag, together with
     * other fields.
     */
    void setCardShowBalance(long cardId, boolean hideBalance);

    /**
     * This is the wallet counterpart of setCardShowBalance.
     */
    void setWalletShowBalance(long walletId, boolean hideBalance);

    /**
     * Flags the card so that its history is fetched again. getPendingHistoryCardsIds reads these
     * flags back.
     */
    Completable setIsHistoryFetchRequired(long cardId, boolean isHistoryFetchRequired);

    /**
     * Lists the ids of cards flagged by setIsHistoryFetchRequired.
     */
    Single<List<Long>> getPendingHistoryCardsIds();

    /**
     * Takes one card off the pending history list that getPendingHistoryCardsIds reads.
     */
    Completable deletePendingHistoryCard(long cardId);

    /**
     * Returns only cards in an open state.
     */
    Single<List<UserCard>> getOpenCards();

    /**
     * Synchronous and returns a String, so no Rx subscription is needed.
     */
    String getCallCenterPhoneNumber();

    /**
     * The notification id is a String here, unlike most other ids, which are numeric.
     */
    Single<Notification> getNotificationById(String language, String id);

    /**
     * Each merchant catalogue save takes API models; the account type and region saves also take a
     * separate title list.
     */
    Completable saveMerchantCategories(ArrayList<MerchantCategoryModel> categories);
    /**
     * Account types come with a separate title list, saved in the same call.
     */
    Completable saveMerchantAccountTypes(List<MerchantAccountTypeTitleModel> titles, ArrayList<MerchantAccountTypeModel> accountTypes);

    /**
     * Account fields come without a title list, unlike account types and regions.
     */
    Completable saveMerchantAccountFields(ArrayList<MerchantAccountFieldModel> accountFields);

    /**
     * Regions, like account types, take their titles as a separate list.
     */
    Completable saveMerchantRegions(List<MerchantRegionTitleModel> titles, ArrayList<MerchantRegionModel> regions);

    /**
     * Takes a long transactionId, while getTransactionById takes a boxed Long.
     */
    Single<TransactionDetails> getTransactionDetails(String language, long transactionId);

    /**
     * Project infos are stored and read as entities, with no language argument.
     */
    Completable insertProjectInfos(List<ProjectInfoEntity> infos);

    /**
     * Returns every stored project info, unfiltered.
     */
    Single<List<ProjectInfoEntity>> getProjectInfos();

    /**
     * Both this method and getPaymentMerchant return a PaymentMerchant for an int merchant id.
     */
    Single<PaymentMerchant> getMerchantPaymentInfoById(String language, int merchantId);

    /**
     * Synchronous, returning the regions in a plain List; getPaymentMerchantRegions below also
     * takes a parentId.
     */
    List<PaymentRegion> getMerchantRegions(String language, int merchantId);

    Single<PaymentMerchant> getPaymentMerchant(String language, int merchantId);

    /**
     * parentId is an int like merchantId, and the list comes back synchronously.
     */
    List<PaymentRegion> getPaymentMerchantRegions(String language, int merchantId, int parentId);

    /**
     * Keyed by a phone code string, with no language argument, unlike the other merchant lookups.
     */
    Single<MerchantInfoByPhone> getMerchantInfoByPhoneCode(String phoneCode);

    /**
     * The delivery fields of the card order draft are saved one per call, as the methods below
     * show.
     */
    void saveCardOrderDeliveryType(String deliveryType);

    /**
     * The price is a Long, so it is a whole amount with no fractional part.
     */
    void saveCardOrderDeliveryPrice(long deliveryPrice);

    /**
     * The price is a Long, so it is a whole amount with no fractional part.
     */
    void saveCardOrderDeliveryToRegionPrice(long deliveryToRegionPrice);

    /**
     * Stores the delivery city. Null is allowed and can clear a previously chosen value.
     */
    void saveCardOrderDeliveryCity(Long deliveryCity);

    /**
     * Stores the delivery street. Null is allowed.
     */
    void saveCardOrderDeliveryStreet(String deliveryStreet);

    /**
     * Stores the delivery region. Null is allowed.
     */
    void saveCardOrderDeliveryRegion(Long deliveryRegion);

    /**
     * Stores the delivery branch. Null is allowed.
     */
    void saveCardOrderDeliveryFilial(Long deliveryFilial);

    /**
     * Returns null when no card has this number.
     */
    UserCard getCardByNumber(String number);

    /**
     * Writes several card fields in one call, so a caller must pass the current values for any
     * fields it does not intend to change.
     */
    Completable updateCardInfo(long id, String cardName, boolean main, String status, long backgroundId, boolean balanceHidden);

    /**
     * Takes no language argument, and the categories are returned as entities.
     */
    Single<List<FaqCategoryEntity>> getFaqCategories();

    /**
     * Nothing is written until the returned Completable is subscribed.
     */
    Completable insertFaqCategories(List<FaqCategoryEntity> faqCategories);
    /**
     * Pairs with getFaqs, which reads the FAQs back by int categoryId.
     */
    Completable insertFaqs(List<FaqEntity> faqs);
    /**
     * categoryId is an int, and the FAQs come back as entities with no language argument.
     */
    Single<List<FaqEntity>> getFaqs(int categoryId);

    /**
     * The identified flag changes which balances are summed. The result is null when nothing is
     * available.
     */
    Long getTotalBalances(String currencyCode, boolean identified);
    /**
     * Reads the card flagged as main, which is the flag that updateCardInfo writes.
     */
    Single<UserCard> getMainCard();
}


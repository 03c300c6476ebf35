/*
 * Defines the Room database that caches the app's data on the device and gives access to it
 * through data access objects. Room generates the concrete subclass at build time: every class in
 * the entities list becomes a table, and every abstract accessor below returns a generated DAO
 * that runs its queries against those tables. Values that SQLite cannot store directly pass
 * through the two registered converter classes, which turn a Date into epoch milliseconds and a
 * list of favorite accounts into JSON text. Callers build one instance with a Room builder and
 * then fetch whichever DAO they need from it.
 */
package uz.maroqand.asakamobile.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import uz.maroqand.asakamobile.data.api.model.UserAutoConversionGetResponse
import uz.maroqand.asakamobile.data.api.model.UserAutoP2pGetResponse
import uz.maroqand.asakamobile.data.api.model.UserWalletListResponse
import uz.maroqand.asakamobile.data.db.dao.BankAccountsDao
import uz.maroqand.asakamobile.data.db.dao.BankDepositsDao
import uz.maroqand.asakamobile.data.db.dao.BranchesDao
import uz.maroqand.asakamobile.data.db.dao.CardLimitsDao
import uz.maroqand.asakamobile.data.db.dao.CardOrderDao
import uz.maroqand.asakamobile.data.db.dao.CardServiceItemDao
import uz.maroqand.asakamobile.data.db.dao.CardsDao
import uz.maroqand.asakamobile.data.db.dao.ConversionDao
import uz.maroqand.asakamobile.data.db.dao.CreditDepositHistoryDao
import uz.maroqand.asakamobile.data.db.dao.CreditsDao
import uz.maroqand.asakamobile.data.db.dao.FaqDao
import uz.maroqand.asakamobile.data.db.dao.MerchantDao
import uz.maroqand.asakamobile.data.db.dao.MultiCurrencyBalanceDao
import uz.maroqand.asakamobile.data.db.dao.NotificationsDao
import uz.maroqand.asakamobile.data.db.dao.P2pDao
import uz.maroqand.asakamobile.data.db.dao.ProjectInfosDao
import uz.maroqand.asakamobile.data.db.dao.ServicesDao
import uz.maroqand.asakamobile.data.db.dao.TransactionDao
import uz.maroqand.asakamobile.data.db.dao.UserAccountPaymentDao
import uz.maroqand.asakamobile.data.db.dao.UserAmountPaymentDao
import uz.maroqand.asakamobile.data.db.dao.UserDao
import uz.maroqand.asakamobile.data.db.dao.UserDepositsDao
import uz.maroqand.asakamobile.data.db.dao.UserFavoritesDao
import uz.maroqand.asakamobile.data.db.entity.BalanceItem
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
import uz.maroqand.asakamobile.data.model.CreditGroup
import uz.maroqand.asakamobile.data.model.Deposit
import uz.maroqand.asakamobile.data.model.DepositGroup
import uz.maroqand.asakamobile.data.model.Merchant
import uz.maroqand.asakamobile.data.model.MerchantCategory
import uz.maroqand.asakamobile.data.model.PaymentRegion
import uz.maroqand.asakamobile.data.model.Transaction
import uz.maroqand.asakamobile.data.model.TransactionDetails
import uz.maroqand.asakamobile.data.model.UserCredit
import uz.maroqand.asakamobile.data.model.UserFavorite

/**
 * Each class listed here must carry a Room entity annotation, and adding, removing or changing any
 * of them changes the schema. When it opens an existing file, Room compares the stored schema with
 * this version number, so a schema change without raising version 16 makes opening fail with an
 * IllegalStateException. With exportSchema = false no schema JSON is written at compile time, so
 * there are no schema files to compare or to test migrations against.
 */
@Database(
    entities = [CardsBackground::class,
        Branch::class,
        BranchRegion::class,
        UserEntity::class,
        ProjectInfoEntity::class,
        CardServiceItem::class,
        NotificationEntity::class,
        ServiceEntity::class,
        MerchantCategory::class,
        Merchant::class,
        PaymentRegion::class,
        AccountHistory::class,
        Transaction::class,
        TransactionDetails::class,
        UserWalletListResponse.WalletModel::class,
        BalanceItem::class,
        MccCategoryEntity::class,
        DepositGroup::class,
        Deposit::class,
        UserDepositEntity::class,
        CreditGroup::class,
        Credit::class,
        UserFavorite::class,
        UserCard::class,
        UserCredit::class,
        UserAutoP2pGetResponse.UserAutoP2P::class,
        UserAutoConversionGetResponse.UserAutoConversion::class,
        CardLimitModel::class,
        CardLimitTypeModel::class,
        FaqCategoryEntity::class,
        FaqEntity::class],
    version = 16, exportSchema = false)
/**
 * Registering the converters at database level makes them apply to every entity and DAO in this
 * database. Room picks a converter by matching a column's Kotlin type to a converter's parameter
 * and return types.
 */
@TypeConverters(Converters::class, FavoriteAccountConverter::class)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room implements each accessor in the generated subclass, because the DAOs are abstract and
     * only Room supplies their query code. Get DAOs by calling these methods on the built
     * database, not by constructing them directly.
     */
    abstract fun userDao(): UserDao
    abstract fun cardsDao(): CardsDao
    abstract fun servicesDao(): ServicesDao
    abstract fun notificationsDao(): NotificationsDao
    abstract fun merchantDao(): MerchantDao
    abstract fun bankAccountsDao(): BankAccountsDao
    abstract fun transactionDao(): TransactionDao
    abstract fun multiCurrencyBalanceDao(): MultiCurrencyBalanceDao
    abstract fun userDepositDao(): UserDepositsDao
    abstract fun conversionDao(): ConversionDao
    abstract fun p2pDao(): P2pDao
    abstract fun bankDepositDao(): BankDepositsDao
    abstract fun userFavoritesDao(): UserFavoritesDao
    abstract fun creditsDao(): CreditsDao
    abstract fun creditDepositHistoryDao(): CreditDepositHistoryDao
    abstract fun branchesDao(): BranchesDao
    abstract fun projectInfosDao(): ProjectInfosDao
    abstract fun cardOrderDao(): CardOrderDao
    abstract fun cardLimitsDao(): CardLimitsDao
    abstract fun userAmountPaymentDao(): UserAmountPaymentDao
    abstract fun userAccountPaymentDao(): UserAccountPaymentDao
    abstract fun cardServiceItemDao(): CardServiceItemDao
    abstract fun faqDao(): FaqDao
}

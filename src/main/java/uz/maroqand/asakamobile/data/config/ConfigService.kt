package uz.maroqand.asakamobile.data.config

import android.content.SharedPreferences
import android.net.Uri

/**
 * Contract for app-wide persisted settings and sync state; the listener methods take
 * SharedPreferences listeners, so implementations are expected to store values in
 * SharedPreferences.
 */
interface ConfigService {
    // common
    val appLanguage: String
    var langId: String
    var accessToken: String?
    var userId: Long
    var userPhone: String
    fun getIsFirstAppLaunch(): Boolean
    fun setIsFirstAppLaunch(isFirstTime: Boolean)
    var appMode: String
    var appTimeout: Int
    var appWidgetId: Int
    var notificationsEnabled: Boolean
    var availableFingerprint: Boolean
    var fingerprintMode: Boolean

    fun getHomeImageUri(homeId: Long): String?

    fun setHomeImageUri(homeId: Long, imageUri: Uri)

    fun getCarImageUri(carId: Long): String?

    fun setCarImageUri(carId: Long, imgUri: String)

    fun getIsFirstHistoryLaunch(): Boolean
    fun setIsFirstHistoryLaunch(isFirstTime: Boolean)
    fun getIsIncomes(): Boolean
    fun setIsIncomes(mIsIncomes: Boolean)
    var numAttempts: Int
    var signUpPhone: String
    var shakeAvailability: Boolean
    /**
     * Null means no base URL has been stored.
     */
    var monitoringHistoryBaseUrl: String?
    fun getIsUserTransactionsFetching(): Boolean
    fun setIsUserTransactionsFetching(isFetching: Boolean)

    fun isPinCodeEmpty(): Boolean

    /**
     * Checks a candidate PIN against the stored one; isPinCodeEmpty tells whether any PIN has been
     * set yet.
     */
    fun isPinCodeCorrect(pinCode: String): Boolean

    fun setPinCode(pinCode: String)

    val filialIdsSelectedCard: List<Int>
    fun getIsHistoryValid(): Boolean
    fun setIsHistoryValid(isValid: Boolean)

    fun saveFilialIdsSelectedCard(filialIds: List<Int>)

    // Timestamps
    var userCreditsTimestamp: Long
    /**
     * Some sync timestamps are nullable strings and others are Long values, so each must be
     * compared in its own format.
     */
    var projectInfosTimestamp: String?
    fun clearTimestamps()

    var newsTimestamp: String?
    var newsLastUpdatedDate: Long

    // Transactions
    var merchantAccountFieldsTimestamp: Long
    var merchantCategoriesTimestamp: Long
    var merchantAccountTypesTimestamp: Long
    var merchantRegionsTimestamp: Long
    var merchantsTimestamp: Long
    var userTransactionsUpdatedAtTimestamp: Long
    var userTransactionsDateFromTimestamp: Long
    val oldestTransactionDate: Long
    /**
     * Takes a nullable paid-at time, so callers can pass a transaction whose payment time is
     * absent.
     */
    fun setOldestTransactionDate(paidAt: Long?)
    var successfulTransactionCounter: Int
    fun getIsUserReviewPrompted(): Boolean
    fun setIsUserReviewPrompted(isPrompted: Boolean)

    // Credits
    var limitTypesTimestamp: String?

    // Deposits
    var depositsTimestamp: String?

    // FAQ
    var faqCategoriesTimestamp: String?
    var faqsTimestamp: String?

    // Branches
    var branchRegionsTimestamp: String?
    var branchesTimestamp: String?

    // Card Backgrounds
    var cardBackgroundsTimestamp: String?

    // Credits, Favorites, Notifications
    var creditsTimestamp: String?
    var userFavoritesBaseUrl: String?
    var userFavoritesTimestamp: Long
    var notificationsTimestamp: String?

    fun clearUserInfo()

    fun clearPinCodeInfo()

    /**
     * The listener is called when the transactions-fetching flag changes; each registered listener
     * should be unregistered with the matching method so the preferences object does not keep it
     * alive.
     */
    fun registerIsUserTransactionsFetchingListener(listener: SharedPreferences.OnSharedPreferenceChangeListener)

    fun unregisterIsUserTransactionsFetchingListener(listener: SharedPreferences.OnSharedPreferenceChangeListener)
}

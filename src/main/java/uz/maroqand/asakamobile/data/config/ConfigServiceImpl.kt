/*
 * Keeps the app's settings, session data and sync markers as key-value pairs in one private
 * SharedPreferences file whose name is passed to the constructor. Each getter reads a single key
 * and returns a fixed default when the key is absent, and each setter writes that key through
 * apply(). The clear methods remove groups of keys together, and clearUserInfo also runs
 * clearPinCodeInfo. Some values need extra handling: per-car and per-home image keys are built
 * from a prefix plus an id, and the filial id list is stored as a JSON string through Gson.
 */
package uz.maroqand.asakamobile.data.config

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri

import androidx.appcompat.app.AppCompatDelegate

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The context is kept as a public property, but the class only uses it once, in the initializer of
 * mSharedPreferences.
 */
class ConfigServiceImpl(
    val context: Context,
    configFileName: String
) : ConfigService {

    /**
     * These strings are the stored key names. Renaming one leaves the value already saved under
     * the old name unreachable, so the getter then returns its default. The keys use two naming
     * styles, upper-case PREF_ names and lower-case ones, and both must stay exactly as written.
     */
    companion object {
        private const val PREF_FIRST_APP_LAUNCH = "PREF_FIRST_APP_LAUNCH"
        private const val PREF_FIRST_HISTORY_LAUNCH = "PREF_FIRST_HISTORY_LAUNCH"
        private const val PREF_USER_PIN_CODE = "PREF_USER_PIN_CODE"
        private const val PREF_FINGERPRINT_ACTIVE = "PREF_FINGERPRINT_ACTIVE"
        private const val PREF_FINGERPRINT_AVAILABILITY = "PREF_FINGERPRINT_AVAILABILITY"
        private const val PREF_APP_MODE = "PREF_APP_MODE"
        private const val EXTRA_NUM_ATTEMPTS = "EXTRA_NUM_ATTEMPTS"
        private const val PREF_APP_TIMEOUT = "PREF_APP_TIMEOUT"
        private const val PREF_USER_PHONE = "PREF_USER_PHONE"

        private const val PREF_USER_ID = "PREF_USER_ID"

        /**
         * This is the fallback that getOldestTransactionDate returns until
         * setOldestTransactionDate has stored a non-null value.
         */
        private const val DEFAULT_OLDEST_TRANSACTION_DATE: Long = 1356998401000
        private const val PREF_OLDEST_TRANSACTION_DATE = "PREF_OLDEST_TRANSACTION_DATE"
        private const val PREF_USER_TRANSACTIONS_UPDATED_AT_TIMESTAMP = "PREF_USER_TRANSACTIONS_UPDATED_AT_TIMESTAMP"
        private const val PREF_USER_TRANSACTIONS_DATE_FROM_TIMESTAMP = "PREF_USER_TRANSACTIONS_DATE_FROM_TIMESTAMP"
        private const val PREF_IS_USER_TRANSACTIONS_FETCHING = "PREF_IS_USER_TRANSACTIONS_FETCHING"
        private const val PREF_NEWS_TIMESTAMP = "PREF_NEWS_TIMESTAMP"
        private const val PREF_MERCHANT_CATEGORIES_TIMESTAMP = "PREF_MERCHANT_CATEGORIES_TIMESTAMP"
        private const val PREF_MERCHANTS_TIMESTAMP = "PREF_MERCHANTS_TIMESTAMP"
        private const val PREF_MERCHANT_REGIONS_TIMESTAMP = "PREF_MERCHANT_REGIONS_TIMESTAMP"
        private const val PREF_MERCHANT_ACCOUNT_TYPES_TIMESTAMP = "PREF_MERCHANT_ACCOUNT_TYPES_TIMESTAMP"
        private const val PREF_MERCHANT_ACCOUNT_FIELDS_TIMESTAMP = "PREF_MERCHANT_ACCOUNT_FIELDS_TIMESTAMP"
        private const val PREF_ACCESS_TOKEN = "PREF_ACCESS_TOKEN"
        private const val PREF_SIGN_UP_PHONE = "PREF_SIGN_UP_PHONE"
        private const val PREF_VALID_HISTORY = "PREF_VALID_HISTORY"
        private const val PREF_NOTIFICATIONS_ENABLED = "PREF_NOTIFICATIONS_ENABLED"
        private const val PREF_MONITORING_HISTORY_BASE_URL = "PREF_MONITORING_HISTORY_BASE_URL"
        private const val PREF_USER_FAVORITES_BASE_URL = "PREF_USER_FAVORITES_BASE_URL"
        private const val PREF_USER_FAVORITES_TIMESTAMP = "PREF_USER_FAVORITES_TIMESTAMP"
        private const val PREF_FAQ_CATEGORIES_TIMESTAMP = "PREF_FAQ_CATEGORIES_TIMESTAMP"
        private const val PREF_FAQS_TIMESTAMP = "PREF_FAQS_TIMESTAMP"
        private const val PREF_BRANCH_REGIONS_TIMESTAMP = "PREF_BRANCH_REGIONS_TIMESTAMP"
        private const val PREF_BRANCHES_TIMESTAMP = "PREF_BRANCHES_TIMESTAMP"
        private const val PREF_PROJECT_INFOS_TIMESTAMP = "PREF_PROJECT_INFOS_TIMESTAMP"
        private const val PREF_CARD_BACKGROUNDS_TIMESTAMP = "PREF_CARD_BACKGROUNDS_TIMESTAMP"

        private const val PREF_DEPOSITS_TIMESTAMP = "PREF_DEPOSITS_TIMESTAMP"
        private const val PREF_LIMIT_TYPES_TIMESTAMP = "PREF_LIMIT_TYPES_TIMESTAMP"
        private const val PREF_USER_CREDITS_TIMESTAMP = "PREF_USER_CREDITS_TIMESTAMP"
        private const val PREF_CREDITS_TIMESTAMP = "PREF_CREDITS_TIMESTAMP"
        private const val PREF_SUCCESSFUL_TRANSACTION_COUNTER = "PREF_SUCCESSFUL_TRANSACTION_COUNTER"
        private const val PREF_USER_REVIEW_PROMPTED = "PREF_USER_REVIEW_PROMPTED"
        private const val PREF_NOTIFICATIONS_TIMESTAMP = "PREF_NOTIFICATIONS_TIMESTAMP"

        /**
         * This is a key prefix, not a complete key. The car or home id is appended to it, giving
         * one entry per id.
         */
        private const val CAR_IMAGE_URI = "car_id_"
        private const val HOME_IMAGE_URI = "home_id_"

        private const val APP_WIDGET_ID = "app_widget_id"
        private const val LANG_ID = "lang_id"

        private const val SHAKE_AVAILABILITY = "shake_availability"

        private const val ORDER_CARD_FILIAL_IDS = "order_card_filial_ids"

        private const val PREF_IS_INCOMES = "is_incomes"
    }

    /**
     * The file is opened in private mode. Any other instance built with the same configFileName
     * reads and writes the same stored values.
     */
    private val mSharedPreferences: SharedPreferences = context.getSharedPreferences(configFileName, Context.MODE_PRIVATE)

    override fun setShakeAvailability(isAvailable: Boolean) {
        // apply() updates the in-memory map at once and writes to disk in the background, so a get
        // right after this call already sees the new value.
        mSharedPreferences.edit().putBoolean(SHAKE_AVAILABILITY, isAvailable).apply()
    }

    override fun getShakeAvailability(): Boolean {
        // Until the flag has been stored, shake is reported as available.
        return mSharedPreferences.getBoolean(SHAKE_AVAILABILITY, true)
    }

    override fun getIsFirstAppLaunch(): Boolean =
        mSharedPreferences.getBoolean(PREF_FIRST_APP_LAUNCH, true)

    override fun setIsFirstAppLaunch(isFirstTime: Boolean) {
        mSharedPreferences.edit().putBoolean(PREF_FIRST_APP_LAUNCH, isFirstTime).apply()
    }

    override fun getIsFirstHistoryLaunch(): Boolean =
        mSharedPreferences.getBoolean(PREF_FIRST_HISTORY_LAUNCH, true)

    override fun setIsFirstHistoryLaunch(isFirstTime: Boolean) {
        mSharedPreferences.edit().putBoolean(PREF_FIRST_HISTORY_LAUNCH, isFirstTime).apply()
    }

    /**
     * The result is true when nothing is stored (null falls through to true) and when an empty
     * string is stored. For example, with "1234" stored, equals("") gives false, so the PIN is not
     * empty.
     */
    override fun isPinCodeEmpty(): Boolean =
        mSharedPreferences.getString(PREF_USER_PIN_CODE, null)?.equals("") ?: true

    override fun setPinCode(pinCode: String) {
        mSharedPreferences.edit().putString(PREF_USER_PIN_CODE, pinCode).apply()
    }

    /**
     * The check is a plain string equality against the stored value. When no PIN is stored the
     * left side is null, so no non-null argument matches.
     */
    override fun isPinCodeCorrect(pinCode: String): Boolean =
        mSharedPreferences.getString(PREF_USER_PIN_CODE, null) == pinCode

    override fun setFingerprintMode(isActive: Boolean) {
        mSharedPreferences.edit().putBoolean(PREF_FINGERPRINT_ACTIVE, isActive).apply()
    }

    override fun getFingerprintMode(): Boolean =
        mSharedPreferences.getBoolean(PREF_FINGERPRINT_ACTIVE, false)

    override fun setAvailableFingerprint(available: Boolean) {
        mSharedPreferences.edit().putBoolean(PREF_FINGERPRINT_AVAILABILITY, available).apply()
    }

    override fun getAvailableFingerprint(): Boolean =
        mSharedPreferences.getBoolean(PREF_FINGERPRINT_AVAILABILITY, false)

    override fun setAppMode(appMode: String) {
        mSharedPreferences.edit().putString(PREF_APP_MODE, appMode).apply()
    }

    override fun getAppMode(): String =
        mSharedPreferences.getString(PREF_APP_MODE, "APP_MODE_FULL") ?: "APP_MODE_FULL"

    /**
     * When nothing is stored the result is 5, which is also what the method returns again after
     * clearPinCodeInfo removes the key.
     */
    override fun getNumAttempts(): Int =
        mSharedPreferences.getInt(EXTRA_NUM_ATTEMPTS, 5)

    /**
     * When nothing is stored the result is 30000.
     */
    override fun getAppTimeout(): Int =
        mSharedPreferences.getInt(PREF_APP_TIMEOUT, 30000)

    override fun setAppTimeout(timeout: Int) {
        mSharedPreferences.edit().putInt(PREF_APP_TIMEOUT, timeout).apply()
    }

    override fun setNumAttempts(numOpportunities: Int) {
        mSharedPreferences.edit().putInt(EXTRA_NUM_ATTEMPTS, numOpportunities).apply()
    }

    override fun getUserPhone(): String =
        mSharedPreferences.getString(PREF_USER_PHONE, "")!!

    override fun setUserPhone(phone: String) {
        mSharedPreferences.edit().putString(PREF_USER_PHONE, phone).apply()
    }

    /**
     * Each removal is a separate edit and apply, so listeners hear about three separate key
     * changes. Afterwards isPinCodeEmpty is true, fingerprint mode reads false and the attempt
     * count reads 5 again.
     */
    override fun clearPinCodeInfo() {
        mSharedPreferences.edit().remove(PREF_USER_PIN_CODE).apply()
        mSharedPreferences.edit().remove(PREF_FINGERPRINT_ACTIVE).apply()
        mSharedPreferences.edit().remove(EXTRA_NUM_ATTEMPTS).apply()
    }

    /**
     * Passing null to putString removes the key, so after setAccessToken(null) the getter returns
     * "".
     */
    override fun setAccessToken(token: String?) {
        mSharedPreferences.edit().putString(PREF_ACCESS_TOKEN, token).apply()
    }

    override fun getAccessToken(): String =
        mSharedPreferences.getString(PREF_ACCESS_TOKEN, "") ?: ""

    override fun setUserId(userId: Long) {
        mSharedPreferences.edit().putLong(PREF_USER_ID, userId).apply()
    }

    /**
     * A result of 0 means no user id is stored, which is also the state after clearUserInfo.
     */
    override fun getUserId(): Long =
        mSharedPreferences.getLong(PREF_USER_ID, 0)

    override fun setSignUpPhone(phone: String) {
        mSharedPreferences.edit().putString(PREF_SIGN_UP_PHONE, phone).apply()
    }

    override fun getSignUpPhone(): String =
        mSharedPreferences.getString(PREF_SIGN_UP_PHONE, "")!!

    /**
     * This removes the session keys, then delegates to clearPinCodeInfo, for seven keys in all.
     * Sync timestamps and display preferences are left untouched.
     */
    override fun clearUserInfo() {
        mSharedPreferences.edit().remove(PREF_ACCESS_TOKEN).apply()
        mSharedPreferences.edit().remove(PREF_USER_ID).apply()
        mSharedPreferences.edit().remove(PREF_SIGN_UP_PHONE).apply()
        mSharedPreferences.edit().remove(PREF_USER_PHONE).apply()
        clearPinCodeInfo()
    }

    /**
     * Only the deposits timestamp and the transactions date-from timestamp are reset here. Every
     * other timestamp key keeps its value, so their data is not refetched on the next sync.
     */
    override fun clearTimestamps() {
        mSharedPreferences.edit().remove(PREF_DEPOSITS_TIMESTAMP).apply()
        mSharedPreferences.edit().remove(PREF_USER_TRANSACTIONS_DATE_FROM_TIMESTAMP).apply()
    }

    override fun setNewsTimestamp(timestamp: String) {
        mSharedPreferences.edit().putString(PREF_NEWS_TIMESTAMP, timestamp).apply()
    }

    override fun getNewsTimestamp(): String =
        mSharedPreferences.getString(PREF_NEWS_TIMESTAMP, "")!!

    /**
     * The merchant timestamps are stored as Long and read back with a default of 0. The news, FAQ,
     * branch and similar timestamps use String keys instead, so each getter must use the same type
     * its setter wrote.
     */
    override fun setMerchantCategoriesTimestamp(timestamp: Long) {
        mSharedPreferences.edit().putLong(PREF_MERCHANT_CATEGORIES_TIMESTAMP, timestamp).apply()
    }

    override fun getMerchantCategoriesTimestamp(): Long =
        mSharedPreferences.getLong(PREF_MERCHANT_CATEGORIES_TIMESTAMP, 0)

    override fun setMerchantsTimestamp(timestamp: Long) {
        mSharedPreferences.edit().putLong(PREF_MERCHANTS_TIMESTAMP, timestamp).apply()
    }

    override fun getMerchantsTimestamp(): Long =
        mSharedPreferences.getLong(PREF_MERCHANTS_TIMESTAMP, 0)

    override fun setMerchantRegionsTimestamp(timestamp: Long) {
        mSharedPreferences.edit().putLong(PREF_MERCHANT_REGIONS_TIMESTAMP, timestamp).apply()
    }

    override fun getMerchantRegionsTimestamp(): Long =
        mSharedPreferences.getLong(PREF_MERCHANT_REGIONS_TIMESTAMP, 0)

    override fun setMerchantAccountTypesTimestamp(timestamp: Long) {
        mSharedPreferences.edit().putLong(PREF_MERCHANT_ACCOUNT_TYPES_TIMESTAMP, timestamp).apply()
    }

    override fun getMerchantAccountTypesTimestamp(): Long =
        mSharedPreferences.getLong(PREF_MERCHANT_ACCOUNT_TYPES_TIMESTAMP, 0)

    override fun setMerchantAccountFieldsTimestamp(timestamp: Long) {
        mSharedPreferences.edit().putLong(PREF_MERCHANT_ACCOUNT_FIELDS_TIMESTAMP, timestamp).apply()
    }

    override fun getMerchantAccountFieldsTimestamp(): Long =
        mSharedPreferences.getLong(PREF_MERCHANT_ACCOUNT_FIELDS_TIMESTAMP, 0)

    override fun setUserTransactionsDateFromTimestamp(timestamp: Long) {
        mSharedPreferences.edit().putLong(PREF_USER_TRANSACTIONS_DATE_FROM_TIMESTAMP, timestamp).apply()
    }

    override fun getUserTransactionsDateFromTimestamp(): Long =
        mSharedPreferences.getLong(PREF_USER_TRANSACTIONS_DATE_FROM_TIMESTAMP, 0)

    override fun setUserTransactionsUpdatedAtTimestamp(timestamp: Long) {
        mSharedPreferences.edit().putLong(PREF_USER_TRANSACTIONS_UPDATED_AT_TIMESTAMP, timestamp).apply()
    }

    override fun getUserTransactionsUpdatedAtTimestamp(): Long =
        mSharedPreferences.getLong(PREF_USER_TRANSACTIONS_UPDATED_AT_TIMESTAMP, 0)

    /**
     * A null argument is ignored and leaves the previously stored date in place. It does not reset
     * the value to the default.
     */
    override fun setOldestTransactionDate(paidAt: Long?) {
        paidAt?.let {
            mSharedPreferences.edit().putLong(PREF_OLDEST_TRANSACTION_DATE, paidAt).apply()
        }
    }

    override fun getOldestTransactionDate(): Long =
        mSharedPreferences.getLong(PREF_OLDEST_TRANSACTION_DATE, DEFAULT_OLDEST_TRANSACTION_DATE)

    override fun setIsUserTransactionsFetching(isFetching: Boolean) {
        mSharedPreferences.edit().putBoolean(PREF_IS_USER_TRANSACTIONS_FETCHING, isFetching).apply()
    }

    /**
     * The default is true, so before any call to the setter the transactions are reported as
     * already fetching.
     */
    override fun getIsUserTransactionsFetching(): Boolean =
        mSharedPreferences.getBoolean(PREF_IS_USER_TRANSACTIONS_FETCHING, true)

    /**
     * Until setIsHistoryValid(true) has been called, history is reported as not valid.
     */
    override fun getIsHistoryValid(): Boolean =
        mSharedPreferences.getBoolean(PREF_VALID_HISTORY, false)

    override fun setIsHistoryValid(isValid: Boolean) {
        mSharedPreferences.edit().putBoolean(PREF_VALID_HISTORY, isValid).apply()
    }

    override fun setNotificationsEnabled(enabled: Boolean) {
        mSharedPreferences.edit().putBoolean(PREF_NOTIFICATIONS_ENABLED, enabled).apply()
    }

    /**
     * Notifications are reported as enabled until they are explicitly turned off.
     */
    override fun getNotificationsEnabled(): Boolean =
        mSharedPreferences.getBoolean(PREF_NOTIFICATIONS_ENABLED, true)

    override fun setMonitoringHistoryBaseUrl(url: String) {
        mSharedPreferences.edit().putString(PREF_MONITORING_HISTORY_BASE_URL, url).apply()
    }

    override fun getMonitoringHistoryBaseUrl(): String =
        mSharedPreferences.getString(PREF_MONITORING_HISTORY_BASE_URL, "")!!

    override fun setNewsLastUpdatedDate(updatedDate: Long) {
    }

    override fun getNewsLastUpdatedDate(): Long = 0L

    override fun setUserFavoritesBaseUrl(url: String) {
        mSharedPreferences.edit().putString(PREF_USER_FAVORITES_BASE_URL, url).apply()
    }

    override fun getUserFavoritesBaseUrl(): String =
        mSharedPreferences.getString(PREF_USER_FAVORITES_BASE_URL, "")!!

    override fun setUserFavoritesTimestamp(timestamp: Long) {
        mSharedPreferences.edit().putLong(PREF_USER_FAVORITES_TIMESTAMP, timestamp).apply()
    }

    override fun getUserFavoritesTimestamp(): Long =
        mSharedPreferences.getLong(PREF_USER_FAVORITES_TIMESTAMP, 0)

    override fun setFaqCategoriesTimestamp(timestamp: String) {
        mSharedPreferences.edit().putString(PREF_FAQ_CATEGORIES_TIMESTAMP, timestamp).apply()
    }

    override fun getFaqCategoriesTimestamp(): String =
        mSharedPreferences.getString(PREF_FAQ_CATEGORIES_TIMESTAMP, "")!!

    override fun setFaqsTimestamp(timestamp: String) {
        mSharedPreferences.edit().putString(PREF_FAQS_TIMESTAMP, timestamp).apply()
    }

    override fun getFaqsTimestamp(): String =
        mSharedPreferences.getString(PREF_FAQS_TIMESTAMP, "")!!

    override fun setBranchRegionsTimestamp(timestamp: String) {
        mSharedPreferences.edit().putString(PREF_BRANCH_REGIONS_TIMESTAMP, timestamp).apply()
    }

    override fun getBranchRegionsTimestamp(): String =
        mSharedPreferences.getString(PREF_BRANCH_REGIONS_TIMESTAMP, "")!!

    override fun setBranchesTimestamp(timestamp: String) {
        mSharedPreferences.edit().putString(PREF_BRANCHES_TIMESTAMP, timestamp).apply()
    }

    override fun getBranchesTimestamp(): String =
        mSharedPreferences.getString(PREF_BRANCHES_TIMESTAMP, "")!!

    override fun setProjectInfosTimestamp(timestamp: String) {
        mSharedPreferences.edit().putString(PREF_PROJECT_INFOS_TIMESTAMP, timestamp).apply()
    }

    override fun getProjectInfosTimestamp(): String =
        mSharedPreferences.getString(PREF_PROJECT_INFOS_TIMESTAMP, "")!!

    override fun setCardBackgroundsTimestamp(timestamp: String) {
        mSharedPreferences.edit().putString(PREF_CARD_BACKGROUNDS_TIMESTAMP, timestamp).apply()
    }

    /**
     * An unset key returns the literal date string here, not "". Code that compares this value
     * must be able to parse that format.
     */
    override fun getCardBackgroundsTimestamp(): String =
        mSharedPreferences.getString(PREF_CARD_BACKGROUNDS_TIMESTAMP, "1970-01-01 05:00:00")!!

    /**
     * The listener fires for a change to any key in this file, not only the fetching flag, so it
     * must check the key it receives. SharedPreferences keeps listeners by weak reference, so the
     * caller has to hold a strong reference or callbacks may stop.
     */
    override fun registerIsUserTransactionsFetchingListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        mSharedPreferences.registerOnSharedPreferenceChangeListener(listener)
    }

    /**
     * A null listener is accepted and ignored, so callers can pass a field that was never set.
     */
    override fun unregisterIsUserTransactionsFetchingListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        listener?.let {
            mSharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }

    override fun setDepositsTimestamp(timestamp: String) {
        mSharedPreferences.edit().putString(PREF_DEPOSITS_TIMESTAMP, timestamp).apply()
    }

    /**
     * When the key is absent the result is the literal date string. The "0" fallback only exists
     * to satisfy the nullable return type.
     */
    override fun getDepositsTimestamp(): String =
        mSharedPreferences.getString(PREF_DEPOSITS_TIMESTAMP, "1970-01-01 05:00:00") ?: "0"

    override fun setLimitTypesTimestamp(timestamp: String) {
        mSharedPreferences.edit().putString(PREF_LIMIT_TYPES_TIMESTAMP, timestamp).apply()
    }

    override fun getLimitTypesTimestamp(): String =
        mSharedPreferences.getString(PREF_LIMIT_TYPES_TIMESTAMP, "")!!

    override fun setUserCreditsTimestamp(timestamp: Long) {
        mSharedPreferences.edit().putLong(PREF_USER_CREDITS_TIMESTAMP, timestamp).apply()
    }

    override fun getUserCreditsTimestamp(): Long =
        mSharedPreferences.getLong(PREF_USER_CREDITS_TIMESTAMP, 0)

    /**
     * Writing null removes the key, so the next getCreditsTimestamp returns "0" rather than null.
     */
    override fun setCreditsTimestamp(timestamp: String?) {
        mSharedPreferences.edit().putString(PREF_CREDITS_TIMESTAMP, timestamp).apply()
    }

    override fun getCreditsTimestamp(): String? {
        return mSharedPreferences.getString(PREF_CREDITS_TIMESTAMP, "0")
    }

    /**
     * The class has no increment method. To advance the counter, a caller reads it here and writes
     * back the new value with setSuccessfulTransactionCounter.
     */
    override fun getSuccessfulTransactionCounter(): Int =
        mSharedPreferences.getInt(PREF_SUCCESSFUL_TRANSACTION_COUNTER, 0)

    override fun setSuccessfulTransactionCounter(counter: Int) {
        mSharedPreferences.edit().putInt(PREF_SUCCESSFUL_TRANSACTION_COUNTER, counter).apply()
    }

    override fun getIsUserReviewPrompted(): Boolean {
        return mSharedPreferences.getBoolean(PREF_USER_REVIEW_PROMPTED, false)
    }

    override fun setIsUserReviewPrompted(isPrompted: Boolean) {
        mSharedPreferences.edit().putBoolean(PREF_USER_REVIEW_PROMPTED, isPrompted).apply()
    }

    override fun getNotificationsTimestamp(): String? {
        // Unlike most string getters in this class, this one returns null when nothing is stored.
        return mSharedPreferences.getString(PREF_NOTIFICATIONS_TIMESTAMP, null)
    }

    override fun setNotificationsTimestamp(timestamp: String?) {
        mSharedPreferences.edit().putString(PREF_NOTIFICATIONS_TIMESTAMP, timestamp).apply()
    }

    /**
     * The key is the prefix plus the id; for example, carId 42 gives "car_id_42". Passing a null
     * imgUri removes that car's entry.
     */
    override fun setCarImageUri(carId: Long, imgUri: String?) {
        mSharedPreferences.edit().putString(CAR_IMAGE_URI + carId, imgUri).apply()
    }

    override fun getCarImageUri(carId: Long) =
        mSharedPreferences.getString(CAR_IMAGE_URI + carId, null)

    /**
     * The Uri is stored as its string form, and getHomeImageUri returns that String, not a Uri.
     * Callers must parse it themselves.
     */
    override fun setHomeImageUri(homeId: Long, imageUri: Uri) {
        mSharedPreferences.edit().putString(HOME_IMAGE_URI + homeId, imageUri.toString()).apply()
    }

    override fun getHomeImageUri(homeId: Long) =
        mSharedPreferences.getString(HOME_IMAGE_URI + homeId, null)

    override fun setAppWidgetId(appWidgetId: Int) {
        mSharedPreferences.edit().putInt(APP_WIDGET_ID, appWidgetId).apply()
    }

    /**
     * When nothing is stored the result is 0.
     */
    override fun getAppWidgetId() = mSharedPreferences.getInt(APP_WIDGET_ID, 0)

    override fun setLangId(id: String) {
        mSharedPreferences.edit().putString(LANG_ID, id).apply()
    }

    /**
     * The result is null until setLangId has stored a value.
     */
    override fun getLangId() = mSharedPreferences.getString(LANG_ID, null)

    // The "kz" locale tag is reported as "uzc"; unknown tags fall back to "ru"
    override fun getAppLanguage(): String = when (AppCompatDelegate.getApplicationLocales().toLanguageTags()) {
        "en" -> "en"
        "kz" -> "uzc"
        "uz" -> "uz"
        else -> "ru"
    }

    /**
     * The list is serialized to a JSON array string, so [3, 7] is stored as "[3,7]". Each call
     * replaces any earlier list.
     */
    override fun saveFilialIdsSelectedCard(filialIds: List<Int>) {
        mSharedPreferences.edit().putString(
            ORDER_CARD_FILIAL_IDS,
            Gson().toJson(filialIds)
        ).apply()
    }

    /**
     * The default "[]" makes an unset key come back as an empty list. The TypeToken tells Gson to
     * build a List<Int> from the array.
     */
    override fun getFilialIdsSelectedCard(): List<Int> {
        return Gson().fromJson(
            mSharedPreferences.getString(ORDER_CARD_FILIAL_IDS, "[]"),
            object : TypeToken<List<Int>>() {}.type
        )
    }

    override fun setIsIncomes(mIsIncomes: Boolean) {
        mSharedPreferences.edit().putBoolean(PREF_IS_INCOMES, mIsIncomes).apply()
    }

    /**
     * The flag reads false until setIsIncomes(true) is stored.
     */
    override fun getIsIncomes(): Boolean = mSharedPreferences.getBoolean(PREF_IS_INCOMES, false)

}

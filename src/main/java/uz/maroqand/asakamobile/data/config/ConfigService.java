/*
 * Declares the settings store that the app reads and writes between sessions. It covers the access
 * token, user and phone, language id, app mode and timeout, fingerprint and PIN state, per-home
 * and per-car image URIs, and one sync timestamp per cached catalogue. Most values come as a
 * getter and setter pair, while clearTimestamps, clearUserInfo and clearPinCodeInfo reset whole
 * groups. The transactions-fetching flag is the one value callers can observe, through the
 * register and unregister listener pair.
 */
package uz.maroqand.asakamobile.data.config;

import android.content.SharedPreferences;
import android.net.Uri;

import java.util.List;

/**
 * Contract for app-wide persisted settings and sync state; the listener methods take
 * SharedPreferences listeners, so implementations are expected to store values in
 * SharedPreferences.
 *
 * Declared in Java with getter and setter pairs, so that Kotlin callers may use either the
 * property form (appLanguage) or the call form (getAppLanguage()).
 */
public interface ConfigService {
    // common
    String getAppLanguage();
    /**
     * Only the language id has a setter here; getAppLanguage above is read-only in this contract.
     */
    String getLangId();
    void setLangId(String id);
    /**
     * Its String type matches the setAccessToken parameter of each SOAP request Builder.
     */
    String getAccessToken();
    void setAccessToken(String token);
    long getUserId();
    void setUserId(long userId);
    String getUserPhone();
    void setUserPhone(String phone);
    boolean getIsFirstAppLaunch();
    void setIsFirstAppLaunch(boolean isFirstTime);
    String getAppMode();
    void setAppMode(String appMode);
    int getAppTimeout();
    void setAppTimeout(int timeout);
    int getAppWidgetId();
    void setAppWidgetId(int appWidgetId);
    boolean getNotificationsEnabled();
    void setNotificationsEnabled(boolean enabled);
    boolean getAvailableFingerprint();
    void setAvailableFingerprint(boolean available);
    boolean getFingerprintMode();
    void setFingerprintMode(boolean isActive);

    /**
     * Home images are keyed by a long home id. The setter takes a Uri but the getter returns a
     * String, so a stored image comes back as text.
     */
    String getHomeImageUri(long homeId);

    void setHomeImageUri(long homeId, Uri imageUri);

    String getCarImageUri(long carId);

    /**
     * Unlike setHomeImageUri, the car setter takes the URI as a String.
     */
    void setCarImageUri(long carId, String imgUri);

    boolean getIsFirstHistoryLaunch();
    void setIsFirstHistoryLaunch(boolean isFirstTime);
    boolean getIsIncomes();
    void setIsIncomes(boolean mIsIncomes);
    int getNumAttempts();
    void setNumAttempts(int numOpportunities);
    String getSignUpPhone();
    void setSignUpPhone(String phone);
    boolean getShakeAvailability();
    void setShakeAvailability(boolean isAvailable);
    /**
     * Null means no base URL has been stored.
     */
    String getMonitoringHistoryBaseUrl();
    void setMonitoringHistoryBaseUrl(String url);
    boolean getIsUserTransactionsFetching();
    void setIsUserTransactionsFetching(boolean isFetching);

    boolean isPinCodeEmpty();

    /**
     * Checks a candidate PIN against the stored one; isPinCodeEmpty tells whether any PIN has been
     * set yet.
     */
    boolean isPinCodeCorrect(String pinCode);

    void setPinCode(String pinCode);

    /**
     * Filial ids are read here and written by saveFilialIdsSelectedCard below, not by a set
     * method.
     */
    List<Integer> getFilialIdsSelectedCard();
    boolean getIsHistoryValid();
    void setIsHistoryValid(boolean isValid);

    void saveFilialIdsSelectedCard(List<Integer> filialIds);

    // Timestamps
    long getUserCreditsTimestamp();
    void setUserCreditsTimestamp(long timestamp);
    /**
     * Some sync timestamps are nullable strings and others are Long values, so each must be
     * compared in its own format.
     */
    String getProjectInfosTimestamp();
    void setProjectInfosTimestamp(String timestamp);
    /**
     * Resets the stored timestamps in one call; which keys it covers is decided by the
     * implementation.
     */
    void clearTimestamps();

    String getNewsTimestamp();
    void setNewsTimestamp(String timestamp);
    /**
     * The news data has both a String timestamp and a Long last-updated date, kept as separate
     * values.
     */
    long getNewsLastUpdatedDate();
    void setNewsLastUpdatedDate(long updatedDate);

    // Transactions
    long getMerchantAccountFieldsTimestamp();
    void setMerchantAccountFieldsTimestamp(long timestamp);
    long getMerchantCategoriesTimestamp();
    void setMerchantCategoriesTimestamp(long timestamp);
    long getMerchantAccountTypesTimestamp();
    void setMerchantAccountTypesTimestamp(long timestamp);
    long getMerchantRegionsTimestamp();
    void setMerchantRegionsTimestamp(long timestamp);
    long getMerchantsTimestamp();
    void setMerchantsTimestamp(long timestamp);
    /**
     * The updated-at and date-from timestamps are Longs, matching the updatedAt and dateFrom
     * fields of UserTransactionsRequest, so they can be passed to its Builder without conversion.
     */
    long getUserTransactionsUpdatedAtTimestamp();
    void setUserTransactionsUpdatedAtTimestamp(long timestamp);
    long getUserTransactionsDateFromTimestamp();
    void setUserTransactionsDateFromTimestamp(long timestamp);
    long getOldestTransactionDate();
    /**
     * Takes a nullable paid-at time, so callers can pass a transaction whose payment time is
     * absent.
     */
    void setOldestTransactionDate(Long paidAt);
    int getSuccessfulTransactionCounter();
    void setSuccessfulTransactionCounter(int counter);
    boolean getIsUserReviewPrompted();
    void setIsUserReviewPrompted(boolean isPrompted);

    // Credits
    String getLimitTypesTimestamp();
    void setLimitTypesTimestamp(String timestamp);

    // Deposits
    String getDepositsTimestamp();
    void setDepositsTimestamp(String timestamp);

    // FAQ
    String getFaqCategoriesTimestamp();
    void setFaqCategoriesTimestamp(String timestamp);
    String getFaqsTimestamp();
    void setFaqsTimestamp(String timestamp);

    // Branches
    String getBranchRegionsTimestamp();
    void setBranchRegionsTimestamp(String timestamp);
    String getBranchesTimestamp();
    void setBranchesTimestamp(String timestamp);

    // Card Backgrounds
    String getCardBackgroundsTimestamp();
    void setCardBackgroundsTimestamp(String timestamp);

    // Credits, Favorites, Notifications
    String getCreditsTimestamp();
    void setCreditsTimestamp(String timestamp);
    /**
     * Favorites keep a String base URL next to a Long timestamp, while most other catalogues use
     * String timestamps.
     */
    String getUserFavoritesBaseUrl();
    void setUserFavoritesBaseUrl(String url);
    long getUserFavoritesTimestamp();
    void setUserFavoritesTimestamp(long timestamp);
    String getNotificationsTimestamp();
    void setNotificationsTimestamp(String timestamp);

    /**
     * Resets the user data in one call; the PIN has its own clearPinCodeInfo.
     */
    void clearUserInfo();

    void clearPinCodeInfo();

    /**
     * The listener is called when the transactions-fetching flag changes; each registered listener
     * should be unregistered with the matching method so the preferences object does not keep it
     * alive.
     */
    void registerIsUserTransactionsFetchingListener(SharedPreferences.OnSharedPreferenceChangeListener listener);

    /**
     * Must receive the same listener instance that was passed to the register method, or the
     * earlier registration stays.
     */
    void unregisterIsUserTransactionsFetchingListener(SharedPreferences.OnSharedPreferenceChangeListener listener);
}

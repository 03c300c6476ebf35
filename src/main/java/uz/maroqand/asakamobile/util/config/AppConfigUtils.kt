/*
 * Stores a few app settings, the total balance currency and hidden flag and a notification channel
 * id and sound, in one private SharedPreferences file, each as a setter and getter pair over its
 * own key. Setters write with apply, so the write is asynchronous, and do nothing when the context
 * is null. Getters return a default for an unset key, and for a null context the currency and hide
 * getters also return their defaults.
 */
package uz.maroqand.asakamobile.util.config

import android.content.Context
import android.net.Uri
import android.provider.Settings
import uz.maroqand.asakamobile.data.constant.Constants

class AppConfigUtils {

    companion object {

        private const val PREF_FILE_NAME = "app_config_file"
        private const val PREF_TOTAL_BALANCE_CURRENCY = "app_total_balance_currency"
        private const val PREF_TOTAL_BALANCE_IS_HIDE = "app_total_balance_is_hide"
        private const val PREF_NOTIFICATION_CHANNEL_ID = "app_notification_channel_id"
        private const val PREF_NOTIFICATION_SOUND = "app_notification_sound"

        fun setTotalBalanceCurrency(context: Context?, currency: String) {
            val sp = context?.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)
            sp?.edit()?.putString(PREF_TOTAL_BALANCE_CURRENCY, currency)?.apply()
        }

        fun getTotalBalanceCurrency(context: Context?): String {
            val sp = context?.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)
            return sp?.getString(PREF_TOTAL_BALANCE_CURRENCY, Constants.UZS) ?: Constants.UZS
        }

        fun setHideTotalBalance(context: Context?, isHide: Boolean) {
            val sp = context?.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)
            sp?.edit()?.putBoolean(PREF_TOTAL_BALANCE_IS_HIDE, isHide)?.apply()
        }

        fun isHideTotalBalance(context: Context?): Boolean {
            val sp = context?.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)
            return sp?.getBoolean(PREF_TOTAL_BALANCE_IS_HIDE, false) ?: false
        }

        fun setNotificationChannelId(context: Context?, str: String) {
            val sp = context?.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)
            sp?.edit()?.putString(PREF_NOTIFICATION_CHANNEL_ID, str)?.apply()
        }

        /**
         * An unset key gives "default", but a null context makes the chain end in null.toString(),
         * so the result is the string "null".
         */
        fun getNotificationChannelId(context: Context?): String {
            val sp = context?.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)
            return sp?.getString(PREF_NOTIFICATION_CHANNEL_ID, "default").toString()
        }

        /**
         * The uri is kept as its string form and parsed back by getNotificationSound.
         */
        fun setNotificationSound(context: Context?, uri: Uri) {
            val sp = context?.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)
            sp?.edit()?.putString(PREF_NOTIFICATION_SOUND, uri.toString())?.apply()
        }

        fun getNotificationSound(context: Context?): Uri {
            val sp = context?.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)
            // As with the channel id, a null context parses "null"; an unset key gives the system
            // default notification sound uri.
            return Uri.parse(sp?.getString(PREF_NOTIFICATION_SOUND, Settings.System.DEFAULT_NOTIFICATION_URI.toString()).toString())
        }
    }
}

/*
 * Implements the config service on a single private SharedPreferences file and writes
 * asynchronously with apply. User card ids are stored with the external id itself as the key. A
 * lookup with no entry falls back to cardId, which is -1 when unset.
 */
package uz.maroqand.asakamobile.widget.humo_pay.util

import android.content.Context
import android.content.SharedPreferences

class HumoPayConfigServiceImpl(context: Context) : HumoPayConfigService {

    private val preferences: SharedPreferences

    init {
        this.preferences = context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE)
    }

    /**
     * Returns null until a token has been saved.
     */
    override fun getFcmTokenId(): String? = preferences.getString(PREF_FCM_TOKEN_ID, null)

    override fun setFcmTokenId(tokenId: String) {
        preferences.edit().putString(PREF_FCM_TOKEN_ID, tokenId).apply()
    }

    override var cardId: Long
        get() = preferences.getLong(PREF_CARD_ID, -1)
        set(value) {
            preferences.edit().putLong(PREF_CARD_ID, value).apply()
        }

    override fun setUserCardId(hceCardExternalId: String, userCardId: Long) {
        preferences.edit().putLong(hceCardExternalId, userCardId).apply()
    }

    override fun getUserCardId(hceCardExternalId: String): Long {
        // For example, with no entry for an id and cardId set to 42, this returns 42; if neither
        // is set, it returns -1.
        return preferences.getLong(hceCardExternalId, this.cardId)
    }

    companion object {
        private const val PREFERENCES_FILE = "HumoPayConfigurations"
        private const val PREF_FCM_TOKEN_ID = "PREF_FCM_TOKEN_ID"
        private const val PREF_CARD_ID = "PREF_CARD_ID"
    }
}

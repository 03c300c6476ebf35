/*
 * Keeps wallet settings in Android SharedPreferences: per-network wallet flags, the default card,
 * key material, user id, IMEI and remote management URL. T_KEY, userId, confidentialityKey and
 * macKey pass through HashUtils with the context when written and read; the other values are
 * stored as given. Every write uses apply(), which commits in the background, and the string
 * setters remove the entry when given null.
 */
package payment;

import android.content.Context;
import android.content.SharedPreferences;

import com.valbelix.hce.sec.interfaces.SettingsStoreIF;
import com.quatalin.hce.dao.CardNetwork;
import com.quatalin.hce.internal.card.CardDetails;

public class PreferencesSettingsStore implements SettingsStoreIF {
    public final SharedPreferences preferences;
    public final Context context;

    private final Logger logger;

    public PreferencesSettingsStore(SharedPreferences preferences, Context context, Logger logger) {
        this.preferences = preferences;
        this.context = context;
        this.logger = logger;
    }

    public void setWalletCreated(CardNetwork network, boolean value) {
        // The key includes the network code, so DCBP is stored as "walletCreated3", while networks
        // without a code share "walletCreated-1".
        preferences.edit().putBoolean("walletCreated" + CardNetworkCodes.networkToCode(network), value).apply();
    }

    public byte[] getConfidentialityKey() {
        // When the entry is absent, null is passed to HashUtils.decryptBytes.
        return HashUtils.decryptBytes(preferences.getString("confidentialityKey", null), context);
    }

    public void setTKey(String tKey) {
        putOrRemove("T_KEY", HashUtils.encryptString(tKey, context));
    }

    public void setTrsaKey(String tRsaKey) {
        // Stored as given, without HashUtils, unlike setTKey.
        putOrRemove("TRSA_KEY", tRsaKey);
    }

    public void setUserId(String userId) {
        putOrRemove("userId", HashUtils.encryptString(userId, context));
    }

    public byte[] getMacKey() {
        return HashUtils.decryptBytes(preferences.getString("macKey", null), context);
    }

    public String getTKey() {
        return HashUtils.decryptString(preferences.getString("T_KEY", null), context);
    }

    @Override
    public boolean getWalletCreated(CardNetwork network) {
        return preferences.getBoolean("walletCreated" + CardNetworkCodes.networkToCode(network), false);
    }

    public String getTrsaKey() {
        // Defaults to "" when absent, while the other string getters default to null.
        return preferences.getString("TRSA_KEY", "");
    }

    public String getUserId() {
        return HashUtils.decryptString(preferences.getString("userId", null), context);
    }

    public void setDefaultCard(String cardNetworkId, CardNetwork network) {
        logger.info("SET DEFAULT CARD: NET ID: " + cardNetworkId + "  NET: " + (network == null ? "NULL" : network.name()));
        // A null id or network clears both entries together, so an id is never kept without its
        // network.
        if (cardNetworkId == null || network == null) {
            preferences.edit().remove("defaultCardId").remove("defaultCardNetwork").apply();
            return;
        }
        // The network is stored as its integer code and read back through codeToNetwork.
        preferences.edit().putString("defaultCardId", cardNetworkId).putInt("defaultCardNetwork", CardNetworkCodes.networkToCode(network)).apply();
    }

    public void setRemoteManagementUrl(String url) {
        putOrRemove("remoteManagementUrl", url);
    }

    public CardNetwork getDefaultCardNetwork() {
        // An absent entry defaults to -1, which codeToNetwork maps to null.
        return CardNetworkCodes.codeToNetwork(preferences.getInt("defaultCardNetwork", -1));
    }

    public String getDefaultCardId() {
        return preferences.getString("defaultCardId", null);
    }

    public String getImei() {
        return preferences.getString("imei", null);
    }

    public void clearDefaultCardIfMatches(CardDetails cardDetails) {
        // Clears the default only when both the stored network and the stored id match the given
        // card; networks are compared by enum identity.
        if (getDefaultCardNetwork() == cardDetails .getNetwork() && getDefaultCardId().equals(cardDetails.getNetworkId()))
            setDefaultCard((String)null, (CardNetwork)null);
    }

    public void setKeys(byte[] confidentialityKey, byte[] macKey) {
        // Both keys are written or removed together; a null in either one removes both.
        if (confidentialityKey == null || macKey == null) {
            preferences.edit().remove("confidentialityKey").remove("macKey").apply();
            return;
        }
        preferences.edit().putString("confidentialityKey", HashUtils.encryptBytes(confidentialityKey, context)).putString("macKey", HashUtils.encryptBytes(macKey, context)).apply();
    }

    public void clearAll() {
        // Removes every entry in this preferences file, including keys, the default card and the
        // wallet flags.
        preferences.edit().clear().apply();
    }

    protected void putOrRemove(String key, String value) {
        if (value == null) {
            preferences.edit().remove(key).apply();
            return;
        }
        preferences.edit().putString(key, value).apply();
    }

    public void setImei(String imei) {
        putOrRemove("imei", imei);
    }
}

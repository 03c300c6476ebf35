/*
 * Stores per-card values in a private preferences file named hceSession. Each ATC string is kept
 * under its own card-keyed entry, and the ids of cards marked failed are kept together in one
 * string set. Writes use apply(), so they reach disk in the background while later reads in the
 * same process already see them.
 */
package payment;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Per-card session values of the key store, kept in preferences: the last ATC used and the cards
 * whose provisioning failed.
 */
public class HceSessionService {
    private static final String FAILED_CARDS = "failedCards";

    private final SharedPreferences preferences;

    public HceSessionService(Context context) {
        this.preferences = context.getSharedPreferences("hceSession", Context.MODE_PRIVATE);
    }

    public void setAtc(String cardId, String atc) {
        // The key is "atc_" plus the card id, so card id 42 is stored under atc_42.
        preferences.edit().putString("atc_" + cardId, atc).apply();
    }

    public String getAtc(String cardId) {
        // Returns null when no ATC was ever set for this card, or after clear().
        return preferences.getString("atc_" + cardId, null);
    }

    public void setFailed(String cardId, boolean failed) {
        // The stored set is copied into a new HashSet before it is edited, since Android does not
        // allow changing the instance that getStringSet returns.
        Set<String> ids = new HashSet<>(preferences.getStringSet(FAILED_CARDS, new HashSet<>()));
        // Adding an id that is already present, or removing one that is absent, leaves the set as
        // it was, so repeat calls change nothing.
        if (failed) ids.add(cardId); else ids.remove(cardId);
        preferences.edit().putStringSet(FAILED_CARDS, ids).apply();
    }

    public boolean isFailed(String cardId) {
        return preferences.getStringSet(FAILED_CARDS, new HashSet<>()).contains(cardId);
    }

    public void clear() {
        // Removes every ATC and the failed set together.
        preferences.edit().clear().apply();
    }
}

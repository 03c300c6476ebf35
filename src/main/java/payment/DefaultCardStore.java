/*
 * Stores the id of the chosen default card in a private SharedPreferences file and resolves it
 * back to a ContactlessSession by scanning the CardService history. isDefault needs both this
 * app's HCEService to be the system default payment service and the session's card id to match the
 * stored id. setDefault and clearDefault write asynchronously through apply.
 */
package payment;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;

import com.quatalin.hce.HCEService;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DefaultCardStore {

    private static final String PREF_NAME = "PREF_DEFAULT_CARD";
    private static final String KEY_DEFAULT_CARD = "KEY_DEFAULT";

    private final CardService repository;
    private final Context context;
    private final SharedPreferences preferences;

    @Inject
    DefaultCardStore(final Context context,
                     final CardService repository) {
        this.repository = repository;
        this.context = context;
        this.preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public boolean isDefault(ContactlessSession session) {
        // Short-circuit order matters: a null session returns false before the NFC lookup.
        // getDefault runs twice on success, and each run scans the history again.
        return session != null && CardEmulation.getInstance(NfcAdapter.getDefaultAdapter(context))
                .isDefaultServiceForCategory(new ComponentName(context, HCEService.class), CardEmulation.CATEGORY_PAYMENT) &&
                getDefault() != null && session.getCardId().equals(getDefault().getCardId());
    }

    public void setDefault(ContactlessSession session) {
        // session must be non-null. Only one key is used, so each call replaces the previously
        // stored id.
        preferences.edit().putString(KEY_DEFAULT_CARD, session.getCardId()).apply();
    }

    public void clearDefault() {
        preferences.edit().remove(KEY_DEFAULT_CARD).apply();
    }

    public ContactlessSession getDefault() {
        if (repository == null) {
            return null;
        }

        // With no stored id the result is null, and the repository is never queried.
        String id = preferences.getString(KEY_DEFAULT_CARD, null);
        if(id == null) {
            return null;
        }

        try {
            // Linear scan of getHistory(false) that returns the first session whose id matches. A
            // stored id with no match falls through to null.
            for (ContactlessSession card : repository.getHistory(false)) {
                if (card.getCardId().equals(id)) {
                    return card;
                }
            }

        } catch (NotInitializedException t) {
            // Rethrown as IllegalStateException with the original text appended, so callers see an
            // unchecked failure.
            throw new IllegalStateException("DB Not initialized: " + t);
        }

        return null;
    }
}

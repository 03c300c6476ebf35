/*
 * Builds, once per activity, the pending intent and the IsoDep tech filter that foreground
 * dispatch needs, and turns dispatch on and off with them. The intent names the activity's own
 * class with FLAG_ACTIVITY_SINGLE_TOP. A discovered card therefore reaches the running instance
 * through onNewIntent instead of starting another copy.
 */
package uz.maroqand.nfc.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.tech.IsoDep;

/**
 * Foreground dispatch of bank cards (IsoDep tags) to the activity while it is resumed.
 */
public class CardNfcUtils {
    private final Activity activity;
    private final NfcAdapter adapter;
    private final PendingIntent pendingIntent;
    private final IntentFilter[] filters = {new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED)};
    private final String[][] techLists = {{IsoDep.class.getName()}};

    public CardNfcUtils(Activity activity) {
        this.activity = activity;
        this.adapter = NfcAdapter.getDefaultAdapter(activity);
        Intent intent = new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Mutable so that the system can fill in the tag and its extras when it sends the intent.
        this.pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_MUTABLE);
    }

    public void enableDispatch() {
        adapter.enableForegroundDispatch(activity, pendingIntent, filters, techLists);
    }

    public void disableDispatch() {
        adapter.disableForegroundDispatch(activity);
    }
}

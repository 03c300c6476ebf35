/*
 * Takes the SMS Retriever's broadcast and passes only a one-time code or a timeout to a listener
 * that must be set first. onReceive ignores other actions, missing extras, and statuses other than
 * success and timeout.
 */
package uz.maroqand.asakamobile.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives what the SMS Retriever found: the code of a matching SMS goes to the listener's
 * onSmsReceived, the end of the retriever's wait to onSmsTimeOut.
 */
public class SmsBroadcastReceiver extends BroadcastReceiver {

    public interface SmsReceiveListener {
        void onSmsReceived(String smsText);

        void onSmsTimeOut();
    }

    /** The code: the first group of 4 to 8 digits standing alone in the message. */
    private static final Pattern CODE = Pattern.compile("(?<!\\d)\\d{4,8}(?!\\d)");

    private SmsReceiveListener listener;

    public void setOTPListener(SmsReceiveListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        // Without a listener the broadcast is dropped, not kept for later.
        if (listener == null || extras == null || !SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null) return;
        if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {
            // A missing message text becomes "", which never matches; a message with no code calls
            // neither method.
            String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE, "");
            Matcher matcher = CODE.matcher(message);
            if (matcher.find()) listener.onSmsReceived(matcher.group());
        } else if (status.getStatusCode() == CommonStatusCodes.TIMEOUT) {
            listener.onSmsTimeOut();
        }
    }
}

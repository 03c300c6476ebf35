/*
 * processCommandApdu returns the response bytes per APDU; onDeactivated ends the tap with an int
 * reason.
 */
package com.quatalin.hce.internal.card;

import android.os.Bundle;

/**
 * Answers the APDUs of one tap for the card's network.
 */
public interface TransactionHandler {
    byte[] processCommandApdu(byte[] apdu, Bundle extras);

    void onDeactivated(int reason);
}

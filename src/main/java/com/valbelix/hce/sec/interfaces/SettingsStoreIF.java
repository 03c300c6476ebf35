/*
 * Keeps the wallet-created flag per CardNetwork, not one flag globally.
 */
package com.valbelix.hce.sec.interfaces;

import com.quatalin.hce.dao.CardNetwork;

public interface SettingsStoreIF {
    boolean getWalletCreated(CardNetwork network);
}

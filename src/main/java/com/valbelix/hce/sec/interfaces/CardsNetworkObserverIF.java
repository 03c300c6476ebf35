/*
 * api maps a CardNetwork to its operations; processPush passes a raw request together with the
 * network it targets.
 */
package com.valbelix.hce.sec.interfaces;

import com.quatalin.hce.dao.CardNetwork;

/**
 * The registry of card networks.
 */
public interface CardsNetworkObserverIF {
    CardsNetworkAPIIF api(CardNetwork network);

    boolean isNotInitialized();

    boolean isWalletCreated();

    void processPush(String request, CardNetwork cardNetwork);
}

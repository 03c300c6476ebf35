/*
 * network() names the CardNetwork served, the key by which CardsNetworkObserverIF.api finds it.
 * Card operations take stored CardDetails; removeCard may throw any Exception, while mayRemoveCard
 * answers through an EmptyCallback instead of a return value. transaction() supplies the handler
 * for a tap's APDUs.
 */
package com.valbelix.hce.sec.interfaces;

import com.quatalin.hce.dao.CardNetwork;
import com.quatalin.hce.dao.HCECardDetails;
import com.quatalin.hce.internal.callback.EmptyCallback;
import com.quatalin.hce.internal.card.CardDetails;
import com.quatalin.hce.internal.card.TransactionHandler;
import com.quatalin.hce.internal.common.Statuser;

/**
 * A card network's operations on the cards of the store; it also tells each card's status.
 */
public interface CardsNetworkAPIIF extends Statuser {
    CardNetwork network();

    void provisionCard(CardDetails card);

    void stopContactlessPayment(CardDetails card);

    TransactionHandler transaction();

    void processPushNotification(String data);

    boolean isNotInitialized();

    void removeCard(CardDetails card) throws Exception;

    void resumeCard(CardDetails card);

    void suspendCard(CardDetails card);

    void replenishCard(CardDetails card);

    void mayRemoveCard(CardDetails card, EmptyCallback callback);

    HCECardDetails getCardDetails(CardDetails card);
}

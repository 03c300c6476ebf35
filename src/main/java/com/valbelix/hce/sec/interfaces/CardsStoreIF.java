/*
 * Finds stored CardDetails by external id; forgetCards takes no card, acting store-wide.
 */
package com.valbelix.hce.sec.interfaces;

import com.quatalin.hce.internal.card.CardDetails;

public interface CardsStoreIF {
    void forgetCards();

    CardDetails getCardByExternalId(String externalId);
}

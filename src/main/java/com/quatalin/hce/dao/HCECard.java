/*
 * Immutable holder of one external id; the card store's getCardByExternalId takes that same kind
 * of id back to stored details.
 */
package com.quatalin.hce.dao;

/**
 * The host app's handle of a digitized card: its external id.
 */
public final class HCECard {
    private final String externalId;

    public HCECard(String externalId) {
        this.externalId = externalId;
    }

    public String getExternalId() {
        return externalId;
    }
}

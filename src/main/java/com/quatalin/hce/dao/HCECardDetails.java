/*
 * Immutable value set once through the constructor; every field is final and only read back
 * through getters, so a changed detail means a new object. CardsNetworkAPIIF.getCardDetails
 * returns it for a stored card. Nothing is checked, so null fields pass through as given.
 */
package com.quatalin.hce.dao;

/**
 * Network details of a digitized card.
 */
public final class HCECardDetails {
    private final String pan;
    private final String description;
    private final String expiry;
    private final CardNetwork network;
    private final String networkId;

    public HCECardDetails(String pan, String description, String expiry, CardNetwork network, String networkId) {
        this.pan = pan;
        this.description = description;
        this.expiry = expiry;
        this.network = network;
        this.networkId = networkId;
    }

    public String getPan() {
        return pan;
    }

    public String getDescription() {
        return description;
    }

    public String getExpiry() {
        return expiry;
    }

    public CardNetwork getNetwork() {
        return network;
    }

    public String getNetworkId() {
        return networkId;
    }
}

/*
 * Pairs a card id and an app id with an MppLiteModule profile. The id and the profile are fixed at
 * construction, while the app id can be replaced later. The timeout, retry count and key limit are
 * constants returned by the getters, not values read from the profile.
 */
package payment;

import com.valbelix.cbp.dao.card.MppLiteModule;

/**
 * A provisioned card as the key store holds it: the digitized card id, the card's MOST data (the
 * app id, JSON) and its engine profile.
 */
public class CardSettings {
    private final String cardId;
    private final MppLiteModule profile;
    private String appId;

    public CardSettings(String cardId, String appId, MppLiteModule profile) {
        this.cardId = cardId;
        this.appId = appId;
        this.profile = profile;
    }

    public String getCardId() {
        return cardId;
    }

    public boolean isContactlessSupported() {
        // False both when there is no profile and when the profile carries no
        // contactlessPaymentData.
        return profile != null && profile.contactlessPaymentData != null;
    }

    public MppLiteModule getProfile() {
        return profile;
    }

    /**
     * Seconds that an activated card waits for a terminal.
     */
    public int getTimeout() {
        return 30;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public int getRetryCount() {
        return 0;
    }

    /**
     * Keys kept for the card before new ones are asked for.
     */
    public int getLimit() {
        return 5;
    }
}

/*
 * Mutable and public; flexjson fills cardData from the JSON key of that name and getCardData
 * returns it unchanged.
 */
package payment;

import flexjson.JSON;

/**
 * serviceData of SUSPEND, RESUME and DELETE: the digitized card id, in hex.
 */
public final class CardPayload {
    @JSON(name = "cardData")
    public String cardData;

    public String getCardData() {
        return cardData;
    }
}

/*
 * Network-specific profiles subclass it, as DigitizedCardProfileDCBP does from parsed JSON fields,
 * and expose their id and data through these three getters.
 */
package com.valbelix.cbp.dao.card;

import com.valbelix.cbp.dao.profile.MostData;

/**
 * A digitized card profile as the card management server provisions it.
 */
public abstract class DigitizedCardProfileWrapperExt {

    /**
     * The digitized card id, in hex.
     */
    public abstract String getCardId();

    public abstract MostData getMostData();

    public abstract MppLiteModule getMppLiteModule();
}

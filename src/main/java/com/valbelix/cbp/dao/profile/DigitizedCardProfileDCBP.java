/*
 * flexjson reads DC_ID, MOST_DATA and mppLiteModule into the public fields, and the base class's
 * abstract getters return them as stored.
 */
package com.valbelix.cbp.dao.profile;

import com.valbelix.cbp.dao.card.DigitizedCardProfileWrapperExt;
import com.valbelix.cbp.dao.card.MppLiteModule;

import flexjson.JSON;

/**
 * A DCBP card profile, as the serviceData of a PROVISIONCP request carries it.
 */
public class DigitizedCardProfileDCBP extends DigitizedCardProfileWrapperExt {
    @JSON(name = "DC_ID")
    public String dcId;
    @JSON(name = "MOST_DATA")
    public MostData mostData;
    @JSON(name = "mppLiteModule")
    public MppLiteModule mppLiteModule;

    /**
     * Excluded from serialization so the id is written once, under DC_ID, and not again as a
     * cardId property.
     */
    @Override
    @JSON(include = false)
    public String getCardId() {
        return dcId;
    }

    @Override
    public MostData getMostData() {
        return mostData;
    }

    @Override
    public MppLiteModule getMppLiteModule() {
        return mppLiteModule;
    }
}

/*
 * flexjson fills the public fields from the named JSON keys, then toSingleUseKey turns them into a
 * SingleUseKey.
 */
package com.valbelix.cbp.dao.credentials;

import flexjson.JSON;

import payment.ByteData;

/**
 * A DCBP single-use key, as the serviceData of a PROVISIONSUK request carries it (hex values).
 */
public class SingleUseKeyDcbp implements SingleUseKeyWrapper {
    @JSON(name = "DC_ID")
    public String dcId;
    @JSON(name = "ATC")
    public String atc;
    @JSON(name = "SK_CL_UMD")
    public String umdSessionKey;
    @JSON(name = "SK_CL_MD")
    public String mdSessionKey;
    @JSON(name = "IDN")
    public String idn;

    @Override
    public SingleUseKey toSingleUseKey() {
        // ATC stays a string and becomes the key id; SK_CL_UMD fills the encrypted-key slot and
        // SK_CL_MD the cryptogram key.
        return new SingleUseKey(ByteData.fromHex(dcId), atc, ByteData.fromHex(umdSessionKey),
                ByteData.fromHex(mdSessionKey), ByteData.fromHex(idn));
    }
}

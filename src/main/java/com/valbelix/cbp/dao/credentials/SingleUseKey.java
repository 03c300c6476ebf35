/*
 * Immutable key record that each SingleUseKeyWrapper's toSingleUseKey builds from network data.
 * Every field is ByteData except keyId, which stays hex text and doubles as the ATC.
 */
package com.valbelix.cbp.dao.credentials;

import payment.ByteData;

/**
 * One single-use payment key of a digitized card. The key id is the ATC it is valid for, in hex.
 */
public final class SingleUseKey {
    private final ByteData digitizedCardId;
    private final String keyId;
    private final ByteData encryptedKey;
    private final ByteData cryptogramKey;
    private final ByteData sessionInfo;

    public SingleUseKey(ByteData digitizedCardId, String keyId, ByteData encryptedKey, ByteData cryptogramKey,
                        ByteData sessionInfo) {
        this.digitizedCardId = digitizedCardId;
        this.keyId = keyId;
        this.encryptedKey = encryptedKey;
        this.cryptogramKey = cryptogramKey;
        this.sessionInfo = sessionInfo;
    }

    public ByteData getDigitizedCardId() {
        return digitizedCardId;
    }

    public String getKeyId() {
        return keyId;
    }

    /**
     * Parses keyId on every call rather than caching it; with the key id in hex, "0012" names the
     * two bytes 00 12.
     */
    public ByteData getAtc() {
        return ByteData.fromHex(keyId);
    }

    /**
     * The session key as it was handed over: as the server sent it, or encrypted for the device
     * when read from the key store.
     */
    public ByteData getEncryptedKey() {
        return encryptedKey;
    }

    public ByteData getCryptogramKey() {
        return cryptogramKey;
    }

    /**
     * The ICC dynamic number of the key.
     */
    public ByteData getSessionInfo() {
        return sessionInfo;
    }
}

/*
 * Immutable holder for the parts of a protected message: nonce, key, MAC, IV, payload, an
 * encrypted flag and a KeyHolder. Getters return the stored objects themselves, so wipe also
 * clears data that any caller still holds.
 */
package payment;

public class SecureEnvelope {
    private final ByteData nonce;
    private final ByteData key;
    private final ByteData mac;
    private final ByteData iv;
    private final ByteData data;
    private final boolean encrypted;
    private final KeyHolder cipher;

    public SecureEnvelope(ByteData nonce, ByteData key, ByteData mac, ByteData iv, ByteData data, boolean encrypted, KeyHolder cipher) {
        this.nonce = nonce;
        this.key = key;
        this.mac = mac;
        this.iv = iv;
        this.data = data;
        this.encrypted = encrypted;
        this.cipher = cipher;
    }

    public ByteData getIv() {
        return iv;
    }

    public KeyHolder getCipher() {
        return cipher;
    }

    public ByteData getData() {
        return data;
    }

    public ByteData getKey() {
        return key;
    }

    public ByteData getMac() {
        return mac;
    }

    public ByteData getNonce() {
        return nonce;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public void wipe() {
        SecureWipe.wipe(iv);
        SecureWipe.wipe(data);
        SecureWipe.wipe(key);
        SecureWipe.wipe(mac);
        SecureWipe.wipe(nonce);
        // cipher must be non-null, or wipe throws after the byte fields have already been cleared.
        cipher.wipe();
    }

}

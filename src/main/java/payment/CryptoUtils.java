/*
 * Static helpers for: a device id and a 16-byte key derived from it, random 16-byte values, AES in
 * ECB mode with PKCS#5 padding under a key the caller supplies, and RSA under a server public key
 * given as Base64 X.509 text. Crypto failures are rethrown as IllegalStateException, so callers
 * handle no checked exceptions.
 */
package payment;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The device's identity and the ciphers of the mobile PIN enrolment and of keys kept on the device.
 */
public final class CryptoUtils {
    private CryptoUtils() {
    }

    /**
     * 15 hex digits that identify this device.
     */
    public static String deviceId() {
        return DeviceInfo2.getFingerprintId();
    }

    public static byte[] randomBytes() {
        // 16 bytes from the shared CryptoRandom instance.
        return CryptoRandom.INSTANCE.getRandomByteArray(16).getBytes();
    }

    /**
     * A 16-byte key bound to this device, for keys kept in the key store.
     */
    public static byte[] deviceKey() {
        // SHA-256 of the id's ASCII bytes, cut to the first 16 bytes, so the same id always gives
        // the same key.
        return Arrays.copyOf(HashUtils.hash(deviceId().getBytes(StandardCharsets.US_ASCII)), 16);
    }

    /**
     * AES (ECB, PKCS#5 padding) of data under a 16-byte key.
     */
    public static byte[] encrypt(byte[] data, byte[] key) {
        return aes(Cipher.ENCRYPT_MODE, data, key);
    }

    public static byte[] decrypt(byte[] data, byte[] key) {
        return aes(Cipher.DECRYPT_MODE, data, key);
    }

    /**
     * RSA (PKCS#1) of data under the server's public key (X.509, Base64); the result is hex.
     */
    public static String encrypt(byte[] data, String publicKey) {
        try {
            // Malformed Base64 throws IllegalArgumentException, which is caught below together
            // with key and cipher errors.
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // The hex is uppercase, as HashUtils.toHex produces it.
            return HashUtils.toHex(cipher.doFinal(data));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalStateException("Encryption with the server key failed", e);
        }
    }

    private static byte[] aes(int mode, byte[] data, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // AES needs a 16, 24 or 32-byte key, and other lengths fail here with
            // InvalidKeyException. A wrong key on decrypt usually fails at doFinal on the padding.
            // Both become IllegalStateException.
            cipher.init(mode, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}

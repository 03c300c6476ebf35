/*
 * Static crypto helpers in three groups. The first is SHA-256 and hex conversion. The second
 * serves the remote management channel: long-term MAC and confidentiality keys become per-session
 * keys by HMAC-SHA256 over the session id, MACs are HMAC-SHA256 cut to MAC_LENGTH bytes, and
 * payloads go through AES-CTR with a counter block built from a 3-byte message counter. The third
 * is AES-GCM for values kept in preferences, under a key derived from the package name and
 * ANDROID_ID. Channel failures surface as HashException, storage failures as
 * IllegalStateException.
 */
package payment;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Hashes, the remote management channel's crypto (AES and HMAC-SHA256 with keys derived per
 * session) and the encryption of values kept in preferences.
 */
public final class HashUtils {
    /**
     * Length of every MAC on the remote management channel.
     */
    public static final int MAC_LENGTH = 8;

    private HashUtils() {
    }

    public static class HashException extends Exception {
        public HashException(String message) {
            super(message);
        }
    }

    public static byte[] hash(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (GeneralSecurityException e) {
            // A platform without SHA-256 gets an unchecked IllegalStateException, so callers
            // declare nothing.
            throw new IllegalStateException(e);
        }
    }

    public static String encode(byte[] data) {
        return toHex(data);
    }

    /**
     * Uppercase hex; null gives an empty string.
     */
    public static String toHex(byte[] data) {
        // For example, bytes 0x0A and 0xFF give "0AFF".
        return data == null ? "" : HexCodec.encode(data).toUpperCase();
    }

    public static byte[] fromHex(String hex) {
        try {
            // Null input throws NullPointerException. Malformed hex becomes an
            // IllegalArgumentException that carries the codec's message.
            return HexCodec.decode(hex.toCharArray());
        } catch (HexFormatException e) {
            throw new IllegalArgumentException(e.getMessage());
        }
    }

    public static byte[] computeHash(byte[] data) throws HashException {
        return hash(data);
    }

    /**
     * A 16-byte key for one session: HMAC-SHA256 of the session id under the long-term key.
     */
    public static byte[] deriveKey(byte[] key, byte[] sessionId) throws HashException {
        // decryptResponse derives both of its session keys this way for every message, one from
        // the MAC key and one from the confidentiality key.
        return Arrays.copyOf(hmac(key, sessionId), 16);
    }

    public static byte[] computeMac(byte[] data, byte[] key) throws HashException {
        // Keeps the first 8 of the 32 HMAC bytes. hmac takes the key first, so the arguments are
        // passed in the reverse of this method's order.
        return Arrays.copyOf(hmac(key, data), MAC_LENGTH);
    }

    /**
     * AES-CTR whose counter block starts with the message counter.
     */
    public static byte[] encryptPayload(byte[] payload, byte[] key, int counter) throws HashException {
        // CTR is symmetric, so the same routine also decrypts.
        return ctr(payload, key, counter);
    }

    /**
     * Checks the MAC of a push message's payload, then decrypts the payload (AES, whole blocks).
     */
    public static byte[] decryptPayload(byte[] payload, byte[] checksum, byte[] macKey, byte[] confKey) throws HashException {
        // The MAC is checked before any decryption, using MessageDigest.isEqual. A mismatch throws
        // without decrypting.
        if (!MessageDigest.isEqual(computeMac(payload, macKey), checksum)) {
            throw new HashException("Push message MAC mismatch");
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(confKey, "AES"));
            // With NoPadding, a payload whose length is not a multiple of 16 fails in doFinal and
            // is reported as a HashException.
            return cipher.doFinal(payload);
        } catch (GeneralSecurityException e) {
            throw new HashException(e.getMessage());
        }
    }

    /**
     * Opens a message of the card management server: 3 counter bytes, the ciphertext and the MAC,
     * under the keys of the session.
     */
    public static byte[] decryptResponse(byte[] message, byte[] macKey, byte[] confKey, byte[] sessionId, Logger logger)
            throws HashException {
        // The minimum is 11 bytes: 3 counter bytes plus the 8-byte MAC, which leaves an empty
        // ciphertext.
        if (message.length < 3 + MAC_LENGTH) {
            throw new HashException("Message too short");
        }
        // A 20-byte message, for example, gives ciphertext from bytes 3 to 11 (9 bytes) and the
        // MAC from bytes 12 to 19.
        byte[] encrypted = Arrays.copyOfRange(message, 3, message.length - MAC_LENGTH);
        byte[] mac = Arrays.copyOfRange(message, message.length - MAC_LENGTH, message.length);
        // The MAC covers only the ciphertext, not the counter bytes. It is checked under the
        // session MAC key before any decryption.
        if (!MessageDigest.isEqual(computeMac(encrypted, deriveKey(macKey, sessionId)), mac)) {
            logger.warn("Remote management message MAC mismatch");
            throw new HashException("Message MAC mismatch");
        }
        // Reads the three counter bytes big-endian, masking each to 0-255, so bytes 00 01 02 give
        // 258.
        int counter = ((message[0] & 0xFF) << 16) | ((message[1] & 0xFF) << 8) | (message[2] & 0xFF);
        // The same CTR routine used for encryption decrypts the ciphertext under the session
        // confidentiality key.
        return ctr(encrypted, deriveKey(confKey, sessionId), counter);
    }

    /**
     * The value in 4 bytes, big-endian or little-endian.
     */
    public static byte[] encodeLength(int value, boolean bigEndian) {
        byte[] out = SecureWipe.toBytes(value, 4);
        if (!bigEndian) {
            // Two swaps reverse all four bytes, position 0 with 3 and then 1 with 2, so 01 02 03
            // 04 becomes 04 03 02 01.
            for (int i = 0; i < 2; i++) {
                byte b = out[i];
                out[i] = out[3 - i];
                out[3 - i] = b;
            }
        }
        return out;
    }

    public static String encryptString(String value, Context context) {
        // A null value gives null instead of throwing.
        return value == null ? null : encryptBytes(value.getBytes(StandardCharsets.UTF_8), context);
    }

    public static String decryptString(String value, Context context) {
        // Null input gives null output. A wrong key or altered text throws IllegalStateException
        // from decryptBytes.
        byte[] plain = decryptBytes(value, context);
        return plain == null ? null : new String(plain, StandardCharsets.UTF_8);
    }

    /**
     * AES-GCM under the app's device key; the hex text holds the IV and then the ciphertext.
     */
    public static String encryptBytes(byte[] value, Context context) {
        if (value == null) return null;
        try {
            // A new random 12-byte IV on every call makes the same value encrypt differently each
            // time. GCM must not reuse an IV under one key.
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, storageKey(context), new GCMParameterSpec(128, iv));
            // The hex holds the IV, then the ciphertext with its 16-byte tag. A 5-byte value gives
            // 12 + 5 + 16 = 33 bytes, which is 66 hex characters.
            return toHex(ByteUtils.concat(iv, cipher.doFinal(value)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] decryptBytes(String value, Context context) {
        if (value == null) return null;
        try {
            byte[] data = fromHex(value);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The IV is read from the first 12 bytes, and doFinal below starts right after them.
            cipher.init(Cipher.DECRYPT_MODE, storageKey(context), new GCMParameterSpec(128, data, 0, 12));
            // A failed tag check throws AEADBadTagException, which is rethrown as
            // IllegalStateException, so an altered stored value is never returned.
            return cipher.doFinal(data, 12, data.length - 12);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The key of stored values, bound to the app and the device.
     */
    private static SecretKeySpec storageKey(Context context) {
        // If the package name or the device's ANDROID_ID changes, the key changes, and values
        // already stored no longer decrypt.
        String seed = context.getPackageName() + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // SHA-256 of the seed, cut to 16 bytes, gives an AES-128 key.
        return new SecretKeySpec(Arrays.copyOf(hash(seed.getBytes(StandardCharsets.UTF_8)), 16), "AES");
    }

    private static byte[] hmac(byte[] key, byte[] data) throws HashException {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new HashException(e.getMessage());
        }
    }

    private static byte[] ctr(byte[] data, byte[] key, int counter) throws HashException {
        try {
            byte[] iv = new byte[16];
            // Copies the low three bytes of the counter's 4-byte big-endian form into the start of
            // the counter block and leaves the other 13 bytes zero, so counter 258 gives 00 01 02
            // followed by zeros. A counter above 0xFFFFFF loses its top byte.
            System.arraycopy(encodeLength(counter, true), 1, iv, 0, 3);
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            // ENCRYPT_MODE serves both directions, because CTR XORs the same keystream in either
            // direction.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new HashException(e.getMessage());
        }
    }
}

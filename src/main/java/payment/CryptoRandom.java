/*
 * A single-instance enum that shares one SecureRandom for random bytes and computes SHA-256
 * digests into ByteData.
 */
package payment;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * Random key material and SHA-256, from the platform's providers.
 */
public enum CryptoRandom {
    INSTANCE;

    private final SecureRandom random = new SecureRandom();

    public ByteData getRandomByteArray(int length) {
        // A negative length throws NegativeArraySizeException, and zero gives empty data.
        byte[] bytes = new byte[length];
        random.nextBytes(bytes);
        return ByteData.wrap(bytes);
    }

    public ByteData sha256(ByteData data) throws CryptoException {
        try {
            // A new MessageDigest is made on every call, because a digest keeps state and this
            // enum is shared.
            return ByteData.wrap(MessageDigest.getInstance("SHA-256").digest(data.getBytes()));
        } catch (NoSuchAlgorithmException e) {
            // Only the message of the missing-algorithm error is carried over.
            throw new CryptoException(e.getMessage());
        }
    }
}

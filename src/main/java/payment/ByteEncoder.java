/*
 * Uses java.util.Base64's basic encoder, with padding; the private constructor leaves only the
 * static method.
 */
package payment;

import java.util.Base64;

/**
 * Base64 text of bytes, as bytes.
 */
public final class ByteEncoder {
    private ByteEncoder() {
    }

    public static byte[] encode(byte[] bytes) {
        return Base64.getEncoder().encode(bytes);
    }
}

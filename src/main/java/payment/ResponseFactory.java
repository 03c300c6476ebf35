/*
 * Builds status-word-only responses.
 */
package payment;

/**
 * Card responses that carry only a status word.
 */
public final class ResponseFactory {
    private ResponseFactory() {
    }

    public static byte[] of(char statusWord) {
        // Splits the 16-bit word big-endian: 0x9000 gives byte 0x90 followed by 0x00.
        return new byte[]{(byte) (statusWord >> 8), (byte) statusWord};
    }

    public static byte[] conditionsOfUseNotSatisfied() {
        return StatusWords.conditionsOfUseNotSatisfied();
    }
}

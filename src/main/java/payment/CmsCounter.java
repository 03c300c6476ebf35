/*
 * Keeps the first three bytes of a message as its counter. The array is returned as it is held, so
 * a change a caller makes to it changes this counter.
 */
package payment;

import java.util.Arrays;

/**
 * The 3-byte counter that leads each message of the card management server.
 */
final class CmsCounter {
    private final byte[] counterBytes;

    CmsCounter(byte[] message) {
        // A message shorter than 3 bytes is padded with zero bytes by copyOfRange, not rejected.
        counterBytes = Arrays.copyOfRange(message, 0, 3);
    }

    byte[] getCounterBytes() {
        return counterBytes;
    }
}

/*
 * Splits a message of exactly 54 bytes into a 14-byte header, a 32-byte payload and an 8-byte
 * checksum, each copied into its own array at construction.
 */
package payment;

import java.util.Arrays;

class RnsMessage {
    private final byte[] payloadBytes;
    private final byte[] checksumBytes;
    private final byte[] headerBytes;

    public RnsMessage(final byte[] rnsMessage) {
        // Null, and any length other than 54 including a longer array, throws
        // IllegalArgumentException.
        if (rnsMessage == null || rnsMessage.length != 54) {
            throw new IllegalArgumentException("RNS message is shorter than 54");
        }
        headerBytes = Arrays.copyOfRange(rnsMessage, 0, 14);
        payloadBytes = Arrays.copyOfRange(rnsMessage, 14, 46);
        checksumBytes = Arrays.copyOfRange(rnsMessage, 46, 54);
    }

    /**
     * The getters return the stored arrays themselves, so a caller that changes one changes this
     * message too.
     */
    public byte[] getPayload() {
        return payloadBytes;
    }

    public byte[] getChecksum() {
        return checksumBytes;
    }

    public byte[] getHeader() {
        return headerBytes;
    }
}

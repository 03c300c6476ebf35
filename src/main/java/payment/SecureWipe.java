/*
 * Static helpers that clear ByteData or byte arrays, XOR two byte runs, and convert numbers to and
 * from big-endian bytes.
 */
package payment;

/**
 * Clearing of key material, and the small byte conversions that go with it.
 */
public final class SecureWipe {
    private SecureWipe() {
    }

    public static void wipe(ByteData data) {
        // A null ByteData is skipped rather than causing a throw.
        if (data != null) {
            data.wipe();
        }
    }

    public static void wipeBytes(byte[] data) {
        ByteBuffer2.wipe(data);
    }

    /**
     * XOR of the first length bytes of both, e.g. a PIN block with a device block.
     */
    public static byte[] combine(ByteData first, ByteData second, int length) {
        return ByteBuffer2.xor(first.getBytes(), 0, second.getBytes(), 0, length);
    }

    /**
     * The lowest length bytes of value, big-endian.
     */
    public static byte[] toBytes(long value, int length) {
        byte[] out = new byte[length];
        // Fills from the last index back, taking the low byte each time. For example,
        // toBytes(0x1234, 3) gives 00 12 34, and bytes above the requested length are dropped.
        for (int i = length - 1; i >= 0; i--) {
            out[i] = (byte) value;
            value >>= 8;
        }
        return out;
    }

    public static short readShort(byte[] data, int offset) {
        // Masking with 0xFF stops sign extension of the low byte; the bytes FF 00 read as the
        // short -256.
        return (short) (((data[offset] & 0xFF) << 8) | (data[offset + 1] & 0xFF));
    }

    /**
     * True when any bit is set.
     */
    public static boolean isFlagSet(byte[] flags) {
        // An empty array returns false.
        for (byte b : flags) {
            if (b != 0) {
                return true;
            }
        }
        return false;
    }

    public static Character toChar(byte[] statusWord) {
        // Casting the short to char removes the sign, so the bytes FF 00 become the char value
        // 0xFF00, not -256.
        return (char) readShort(statusWord, 0);
    }
}

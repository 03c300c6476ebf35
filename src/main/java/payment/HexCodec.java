/*
 * Converts between bytes and hex text. encode maps each byte to two characters from DIGITS, and
 * decode reverses it, accepting either case because Character.digit reads both.
 */
package payment;

/**
 * Hex text to bytes and back; encode writes lowercase digits.
 */
public final class HexCodec {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexCodec() {
    }

    public static String encode(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask after the shift drops the sign bits that >> copies in for negative bytes.
            // For example, (byte) 0xA5 gives high nibble 10 ('a') and low nibble 5, so the text is
            // "a5".
            out[i * 2] = DIGITS[(bytes[i] >> 4) & 0xF];
            out[i * 2 + 1] = DIGITS[bytes[i] & 0xF];
        }
        return new String(out);
    }

    /**
     * An odd number of digits or a character that is not a hex digit is refused.
     */
    public static byte[] decode(char[] hex) throws HexFormatException {
        if (hex.length % 2 != 0) {
            throw new HexFormatException("Odd number of hex digits");
        }
        // An empty array passes the even-length check and yields an empty byte array.
        byte[] out = new byte[hex.length / 2];
        for (int i = 0; i < out.length; i++) {
            int high = Character.digit(hex[i * 2], 16);
            int low = Character.digit(hex[i * 2 + 1], 16);
            if (high < 0 || low < 0) {
                // The index given is that of the pair's first character, even when the bad
                // character is the second one.
                throw new HexFormatException("Not a hex digit at " + (i * 2));
            }
            out[i] = (byte) ((high << 4) | low);
        }
        return out;
    }
}

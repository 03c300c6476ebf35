/*
 * concat copies first then second into a new array, so 3 and 2 bytes give 5; a null array throws.
 */
package payment;

public final class ByteUtils {
    private ByteUtils() {
    }

    public static byte[] concat(byte[] first, byte[] second) {
        byte[] out = new byte[first.length + second.length];
        System.arraycopy(first, 0, out, 0, first.length);
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }
}

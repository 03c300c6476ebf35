/*
 * Mutable byte buffer with factories from hex text, primitive values, array prefixes and sizes,
 * plus hex and text rendering, in-place growth, masking, slicing and wiping. Factories that take a
 * byte array or another ByteData copy it, wrap included. getBytes hands out the live backing
 * array, which growth swaps for a larger one. A caller holding an earlier getBytes() result sees
 * writes made before growth but none made after it.
 */
package payment;

import java.util.Arrays;

public final class ByteData {

    private byte[] bytes;

    private ByteData(int size, byte initByte) {
        bytes = new byte[size];
        // A new byte array is already zero, so the fill loop runs only for a non-zero initByte.
        if(initByte != 0) {
            for (int i = 0; i < bytes.length; ++i) bytes[i] = initByte;
        }
    }

    /**
     * Copies the first len bytes of data; a len larger than data.length makes System.arraycopy
     * throw.
     */
    private ByteData(byte[] data, int len) {
        bytes = new byte[len];
        System.arraycopy(data, 0, bytes, 0, len);
    }

    private ByteData(String hex) {
        // Make sure that we don't use special hex form "odd number of digits"
        if(hex.length() % 2 != 0){
            hex = "0" + hex;
        }

        try {
            bytes = HexCodec.decode(hex.toCharArray());
        } catch (HexFormatException e) {
            throw new IllegalArgumentException("Invalid HEX String: " + hex );
        }
    }

    static public ByteData fromHex(String s) {
        return new ByteData(s);
    }

    private ByteData(byte data) {
        bytes = new byte[] { data };
    }

    static public ByteData ofSize(int size) {
        return new ByteData(size, (byte)0);
    }

    static public ByteData duplicate(ByteData byteData){
        return new ByteData(byteData.getBytes(),byteData.getBytes().length);
    }

    public final byte[] getBytes() {

        return bytes;
    }

    public final String asText() {

        return  new String(ByteEncoder.encode(bytes));
    }

    public final String toHexString() {

        return new String(HexCodec.encode(bytes)).toUpperCase();
    }

    public final String toRawString() {

        return new String(bytes);
    }

    @Override
    public final String toString() {
        return toHexString();
    }

    public final void setByteAt(int index, byte b) {

        bytes[index] = b;
    }

    public final byte byteAt(int index) {

        return bytes[index];
    }

    private ByteData(short data) {
        // Casting to char keeps all 16 bits, so (short)-1 becomes 0xFFFF and yields FF FF.
        this((char)data);
    }

    static public ByteData fromShort(short s) {
        return new ByteData(s);
    }

    static public ByteData fromByte(byte b) {
        return new ByteData(b);
    }

    public final ByteData append(ByteData data) {
        if(data == null || data.getBytes() == null) return this;

        // Self-append works on a copy because ensureCapacity swaps in a larger array, after which
        // d.length() would report the grown size. For example, 01 02 appended to itself gives 01
        // 02 01 02.
        ByteData d = data != this ? data : ByteData.duplicate(data);
        int offset = bytes.length;
        ensureCapacity(bytes.length + d.length());
        System.arraycopy(d.getBytes(), 0, bytes, offset, d.length());

        // Zeroes the temporary copy made for self-append.
        if(data == this) d.wipe();

        return this;
    }

    public final ByteData appendByte(byte data) {
        int offset = bytes.length;
        ensureCapacity(bytes.length + 1);
        bytes[offset] = data;

        return this;
    }

    public final ByteData and(ByteData mask) {
        // The mask must be exactly as long as this buffer. The result is a new ByteData and this
        // one is unchanged, e.g. F0 AND 3C gives 30.
        if(mask == null || mask.length() != bytes.length) {
            throw new IllegalArgumentException("Invalid AND Mask");
        }

        byte[] maskBytes = mask.getBytes();
        byte[] andBytes = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            andBytes[i] = (byte) (bytes[i] & maskBytes[i]);
        }

        return ByteData.wrap(andBytes);
    }

    private ByteData(char data) {
        bytes = new byte[2];
        // Big-endian: 'A' (0x0041) becomes 00 41.
        bytes[0] =  (byte) ((data & 0xff00) >> 8);
        bytes[1] =  (byte) (data & 0x00ff);
    }

    static public ByteData fromChar(char c) {
        return new ByteData(c);
    }

    public final boolean contentEquals(ByteData another) {

        return Arrays.equals(bytes, another.getBytes());
    }

    public final boolean isEmpty() {

        return bytes.length == 0;
    }

    public final void ensureCapacity(int size) {
        // Grows to exactly size and zero-fills the new tail; a smaller or equal size leaves the
        // buffer as is, so it never shrinks.
        if(size > bytes.length) {
            byte[] newBytes = new byte[size];
            System.arraycopy(bytes, 0, newBytes, 0, bytes.length);
            bytes = newBytes;
        }
    }

    public final int length() {

        return bytes.length;
    }

    public static ByteData ofPrefix(byte[] data, int length) {

        return new ByteData(data, length);
    }

    public static ByteData wrap(byte[] arr) {
        if(arr==null) return null;

        return new ByteData(arr, arr.length);
    }

    public final void wipe() {
        if(bytes != null) Arrays.fill(bytes, (byte)0);
    }

    public final ByteData slice(int from, int to) {

        // from is inclusive and to exclusive, so slice(1,3) of 01 02 03 04 gives 02 03. A to past
        // the end pads with zeros, and a from greater than to throws.
        return new ByteData(Arrays.copyOfRange(bytes, from, to), to - from);
    }

    @Deprecated
    public final void fill(byte value) {

        Arrays.fill(bytes, value);
    }
}

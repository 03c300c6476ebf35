/*
 * Holds a private copy of a byte array and offers static byte helpers: zero-filling an array, XOR
 * of two ranges, and splitting a char into two bytes. The held bytes can be shown as upper-case
 * hex. wrap copies the caller's array, so later edits to the caller's array do not reach the
 * buffer. Each append grows the array through ensureCapacity.
 */
package payment;

public class ByteBuffer2 {

    private byte[] bytes;

    /**
     * Copies only the first length bytes, so the source must hold at least that many.
     */
    private ByteBuffer2(byte[] bytes, int length) {
        this.bytes = new byte[length];
        System.arraycopy(bytes, 0, this.bytes, 0, length);
    }

    public static void wipe(byte[] bytes) {
        if(bytes != null) {
            int i = 0;

            for(int length = bytes.length; i < length; ++i) {
                bytes[i] = 0;
            }
        }

    }

    public static ByteBuffer2 wrap(byte[] bytes) {
        return bytes != null?new ByteBuffer2(bytes, bytes.length):null;
    }

    public final String toHexString() {
        return new String(HexCodec.encode(this.bytes)).toUpperCase();
    }

    public static byte[] toBytes(char value) {
        return charToBytes(value);
    }

    /**
     * No bounds checks: both ranges must hold length bytes from their offsets. For example,
     * first={0x0F,0xF0} at offset 0 and second={0xFF,0xFF} at offset 0, with length 2, give
     * {0xF0,0x0F}.
     */
    public static  byte[]  xor (byte[] first, int firstOffset, byte[] second, int secondOffset, int length){
		byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            result[i] = (byte) (first[i + firstOffset] ^ second[i + secondOffset]);
        }
        return result;
    }
    
    /**
     * Returns the internal array itself, so writes through it change this buffer.
     */
    public final byte[] getBytes() {
        return this.bytes;
    }
    
    public final void ensureCapacity(int newSize) {
    	if(newSize>bytes.length){
    		byte[] newBytes = new byte[newSize];
    		System.arraycopy(bytes, 0, newBytes, 0, bytes.length);
    		bytes = newBytes; 
    	}
    }
    
    /**
     * Each call allocates a new array one byte longer and copies the old one, so n appends copy
     * about n²/2 bytes.
     */
    public final ByteBuffer2 append(byte add) {
    	int oldPosition = this.bytes.length;
    	ensureCapacity(this.bytes.length+1);
    	this.bytes[oldPosition] = add;
    	return this;
    }
    
    /**
     * The high byte comes first: 0x1234 gives {0x12, 0x34}.
     */
    private static byte[] charToBytes(char c){
    	return new byte[] { (byte) ((c & 0xFF00) >> 8), (byte) (c & 0xFF)};
    }
}

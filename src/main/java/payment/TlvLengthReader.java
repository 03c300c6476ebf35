/*
 * Reads the length field of a BER-TLV element. lengthSize gives how many bytes the field occupies,
 * and readLength decodes its value. Both treat 0x81 to 0x84 as a prefix followed by one to four
 * big-endian length bytes, and any other first byte as a single-byte length. Neither checks
 * bounds, so a truncated array throws ArrayIndexOutOfBoundsException.
 */
package payment;

public class  TlvLengthReader {

  /**
   * For example, 0x82 returns 3: the prefix byte plus two length bytes. Any byte outside 0x81 to
   * 0x84 returns 1.
   */
  public static int lengthSize(final byte[] data, final int pos) {
    switch (data[pos]) {
      case (byte) 0x81:
        return 2;
      case (byte) 0x82:
        return 3;
      case (byte) 0x83:
        return 4;
      case (byte) 0x84:
        return 5;
      default:
         return 1;
    }
  }

  /**
   * Bytes below 0x80 return their own value. The 0x8N forms combine the next N bytes big-endian,
   * so {0x82, 0x01, 0x2C} gives 0x012C = 300. A 0x84 form with a top byte of 0x80 or more
   * overflows into a negative int. Other first bytes, such as 0x00 or 0x80, return their unsigned
   * value (0 and 128).
   */
  public static int readLength(final byte[] data, final int pos) {
    final byte lengthByte = data[pos];
    if ((lengthByte > 0) && ((lengthByte & 0xff) < 0x80)) {
      return lengthByte & 0xff;
    } else if (lengthByte == (byte) 0x81) {
      return data[pos + 1] & 0xff;
    } else if (lengthByte == (byte) 0x82) {
      return ((data[pos + 1] & 0xff) << 8)| (data[pos + 2] & 0xff);
    } else if (lengthByte == (byte) 0x83) {
      return ((data[pos + 1] & 0xff) << 16) | ((data[pos + 2] & 0xff) << 8) | (data[pos + 3] & 0xff);
    }else if (lengthByte == (byte) 0x84) {
      return ((data[pos+1] & 0xff) << 24) | ((data[pos+2] & 0xff) << 16) | ((data[pos+3] & 0xff) << 8) | (data[pos+4] & 0xff);
    } else {
      return lengthByte & 0xff;
    }
  }
}

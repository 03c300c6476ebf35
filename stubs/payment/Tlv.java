// Stand-in: part of the EMV payment engine (MppLite), which is not available; see MppLite.java.
package payment;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One level of BER-TLV data: its objects in order, tags of one or two bytes.
 */
public class Tlv {
    private final List<byte[][]> objects = new ArrayList<>();

    /**
     * Null when the data is not a sequence of whole TLV objects.
     */
    public static Tlv parse(byte[] data) {
        if (data == null) return null;
        Tlv tlv = new Tlv();
        int offset = 0;
        try {
            while (offset < data.length) {
                int tagLength = (data[offset] & 0x1F) == 0x1F ? 2 : 1;
                byte[] tag = Arrays.copyOfRange(data, offset, offset + tagLength);
                offset += tagLength;
                int length = TlvLengthReader.readLength(data, offset);
                offset += TlvLengthReader.lengthSize(data, offset);
                if (offset + length > data.length) return null;
                tlv.objects.add(new byte[][]{tag, Arrays.copyOfRange(data, offset, offset + length)});
                offset += length;
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            return null;
        }
        return tlv;
    }

    public byte[] getValue(byte[] tag) {
        for (byte[][] object : objects) {
            if (Arrays.equals(object[0], tag)) return object[1];
        }
        return null;
    }

    public void setValue(byte[] tag, byte[] value) {
        for (byte[][] object : objects) {
            if (Arrays.equals(object[0], tag)) {
                object[1] = value;
                return;
            }
        }
        objects.add(new byte[][]{tag, value});
    }

    public byte[] toBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[][] object : objects) {
            out.write(object[0], 0, object[0].length);
            byte[] length = encodeLength(object[1].length);
            out.write(length, 0, length.length);
            out.write(object[1], 0, object[1].length);
        }
        return out.toByteArray();
    }

    /**
     * One TLV object.
     */
    public static byte[] of(byte[] tag, byte[] value) {
        Tlv tlv = new Tlv();
        tlv.setValue(tag, value);
        return tlv.toBytes();
    }

    private static byte[] encodeLength(int length) {
        if (length < 0x80) return new byte[]{(byte) length};
        if (length < 0x100) return new byte[]{(byte) 0x81, (byte) length};
        return new byte[]{(byte) 0x82, (byte) (length >> 8), (byte) length};
    }
}

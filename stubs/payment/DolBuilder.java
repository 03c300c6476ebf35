// Stand-in: part of the EMV payment engine (MppLite), which is not available; see MppLite.java.
package payment;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A data object list: tags with the lengths of their values.
 */
public class DolBuilder {
    private final List<Entry> entries = new ArrayList<>();

    public static DolBuilder fromBytes(byte[] dol) {
        DolBuilder builder = new DolBuilder();
        int offset = 0;
        while (dol != null && offset < dol.length) {
            int tagLength = (dol[offset] & 0x1F) == 0x1F ? 2 : 1;
            byte[] tag = Arrays.copyOfRange(dol, offset, offset + tagLength);
            offset += tagLength;
            builder.entries.add(new Entry(tag, dol[offset++] & 0xFF));
        }
        return builder;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    /**
     * Sets the length of a tag, adding the tag when the list lacks it.
     */
    public void put(byte[] tag, int length) {
        for (Entry entry : entries) {
            if (Arrays.equals(entry.tag, tag)) {
                entry.length = length;
                return;
            }
        }
        entries.add(new Entry(tag, length));
    }

    public byte[] toBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Entry entry : entries) {
            out.write(entry.tag, 0, entry.tag.length);
            out.write(entry.length);
        }
        return out.toByteArray();
    }

    /**
     * The values of the list's tags, cut in order from the data that answers it.
     */
    public List<byte[]> split(byte[] data) {
        List<byte[]> values = new ArrayList<>();
        int offset = 0;
        for (Entry entry : entries) {
            values.add(Arrays.copyOfRange(data, Math.min(offset, data.length), Math.min(offset + entry.length, data.length)));
            offset += entry.length;
        }
        return values;
    }

    public static class Entry {
        private final byte[] tag;
        private int length;

        public Entry(byte[] tag, int length) {
            this.tag = tag;
            this.length = length;
        }

        public byte[] getTag() {
            return tag;
        }

        public int getValue() {
            return length;
        }
    }
}

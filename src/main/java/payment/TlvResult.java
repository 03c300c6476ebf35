/*
 * Splits a byte array into fixed-length values in schema field order, keyed by tag, and serves
 * them by tag lookup. Parsing moves an offset through the data and stops at the first field that
 * would run past the end, keeping the fields read so far. A null schema or null data gives an
 * empty result, so every lookup returns null.
 */
package payment;

import java.util.HashMap;
import java.util.Map;

public class TlvResult {
    private final Map<String, byte[]> values = new HashMap<>();

    private TlvResult(final TlvSchema schema, final byte[] data) {
        if (schema == null || data == null) return;

        int dataOffset = 0;
        for (final TlvSchema.TlvField field : schema.getFields()) {
            // Example: fields of length 2 and 3 over 4 bytes keep the first field and stop at the
            // second, since 3 + 2 > 4.
            if (field.getLength() + dataOffset > data.length) return;
            final byte[] value = new byte[field.getLength()];
            System.arraycopy(data, dataOffset, value, 0, field.getLength());

            dataOffset += field.getLength();
            // A repeated tag keeps the later field's bytes.
            values.put(field.getTag(), value);
        }
    }

    public static TlvResult parse(final TlvSchema schema, final byte[] data) {
        return new TlvResult(schema, data);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // Entries come out in HashMap iteration order, not schema order.
        for (Map.Entry<String, byte[]> entry: values.entrySet()) {
            sb.append("[").append(entry.getKey()).append("|").append(ByteData.wrap(entry.getValue()).toHexString()).append("] ");
        }
        return sb.toString();
    }

    /**
     * Returns the stored array itself, or null for an unknown tag.
     */
    public byte[] getValue(final String tag) {
        return values.get(tag);
    }
}

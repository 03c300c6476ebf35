// Stand-in: part of the EMV payment engine (MppLite), which is not available; see MppLite.java.
package payment;

import java.util.ArrayList;
import java.util.List;

/**
 * The layout of a block of fixed-length fields.
 */
public class TlvSchema {
    private final List<TlvField> fields = new ArrayList<>();

    public TlvSchema add(String tag, int length) {
        fields.add(new TlvField(tag, length));
        return this;
    }

    public List<TlvField> getFields() {
        return fields;
    }

    public static class TlvField {
        private final String tag;
        private final int length;

        TlvField(String tag, int length) {
            this.tag = tag;
            this.length = length;
        }

        public String getTag() {
            return tag;
        }

        public int getLength() {
            return length;
        }
    }
}

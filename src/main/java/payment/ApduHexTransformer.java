/*
 * Writes a ByteData value for flexjson as a quoted hex string, emitted as its own value rather
 * than inline.
 */
package payment;

import flexjson.transformer.AbstractTransformer;

public class ApduHexTransformer extends AbstractTransformer {
    @Override
    public void transform(Object object) {
        getContext().writeQuoted(((ByteData) object).toHexString());
    }

    @Override
    public Boolean isInline() {
        return false;
    }
}

/*
 * flexjson transformer that writes one byte as a quoted, upper-cased hex string, taken from
 * HexCodec.encode on a one-byte array; it reports itself as not inline.
 */
package payment;

import flexjson.transformer.AbstractTransformer;

public class ByteHexTransformer extends AbstractTransformer {

    @Override
    public Boolean isInline() {
        return false;
    }

    @Override
    public void transform(Object object) {
        String hex = HexCodec.encode(new byte[]{(Byte) object});
        getContext().writeQuoted(hex.toUpperCase());
    }
}

/*
 * Flexjson transformer whose transform writes nothing, so values routed to it produce no output.
 */
package payment;

import flexjson.transformer.AbstractTransformer;

public class NullTransformer extends AbstractTransformer {

    @Override
    public void transform(Object object) {
        // no-op
    }

    @Override
    public Boolean isInline() {
        return true;
    }

}

/*
 * Stateless singleton callback that forwards every response to
 * ProvisioningController.replenishAccepted.
 */
package payment;

import com.quatalin.hce.internal.callback.ObjectCallback;

final class ProvisioningResponseCallback implements ObjectCallback {
    
    /**
     * One shared instance suffices because the callback holds no state of its own.
     */
    private static final ProvisioningResponseCallback INSTANCE = new ProvisioningResponseCallback();
    
    private ProvisioningResponseCallback() {
        /* do nothing */
    }
    
    public static ObjectCallback getInstance() {
        return INSTANCE;
    }
    
    @Override
    public void onResponse(Object response) {
        ProvisioningController.replenishAccepted(response);
    }
}

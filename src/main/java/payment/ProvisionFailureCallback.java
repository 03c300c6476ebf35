/*
 * Failure callback that remembers a controller and reason, and on failure passes both plus the
 * exception to ProvisioningController.replenishFailed.
 */
package payment;

import com.quatalin.hce.internal.callback.FailureCallback;

final class ProvisionFailureCallback implements FailureCallback {
    
    private final ProvisioningController owner;
    
    private final String reason;
    
    /**
     * Private, so instances come only from create, which returns them typed as FailureCallback.
     */
    private ProvisionFailureCallback(ProvisioningController owner, String reason) {
        this.owner = owner;
        this.reason = reason;
    }
    
    public static FailureCallback create(ProvisioningController owner, String reason) {
        return new ProvisionFailureCallback(owner, reason);
    }

    @Override
    public void onFailure(Exception exception) {
        ProvisioningController.replenishFailed(owner, reason, exception);
    }
}

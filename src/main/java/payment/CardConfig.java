/*
 * Wraps one ProvisioningRequest and, as a CardResult, serializes itself through a new JsonMapper
 * on each getSerialized call.
 */
package payment;

/**
 * The device information that a GETDEVICEINFORMATION request is answered with.
 */
public class CardConfig implements CardResult {
    private ProvisioningRequest request;

    public void setRequest(ProvisioningRequest request) {
        this.request = request;
    }

    public ProvisioningRequest getRequest() {
        return request;
    }

    @Override
    public String getSerialized() {
        return new JsonMapper<CardConfig>(CardConfig.class).toJson(this);
    }
}

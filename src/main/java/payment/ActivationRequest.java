/*
 * Request pairing an activation code, serialized as the JSON field activationCode, with the user
 * id held by BaseRequest.
 */
package payment;

import flexjson.JSON;

public final class ActivationRequest  extends BaseRequest {
    @JSON(name="activationCode")
    public final String activationCode;

    public ActivationRequest(final String activationCode, String userId) {
        super(userId);
        this.activationCode = activationCode;
    }

    @Override
    public String toString() {
        // Gives only the BaseRequest text and leaves out the activation code.
        return super.toString();
    }
}

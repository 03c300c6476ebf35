/*
 * Singleton client for registration and activation requests, each sent through the inherited
 * postForObject. activate and activateWithResult post to the same /v2/activate path, but with
 * different request types and different result types.
 */
package payment;

import com.quatalin.hce.http.HTTPClient;
import com.quatalin.hce.internal.callback.FailureCallback;
import com.quatalin.hce.internal.callback.ObjectCallback;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class CardRegistrationApi extends JsonHttpClient {

    @Inject
    CardRegistrationApi(
            final HTTPClient httpClient,
            final Logger logger) {
        super(httpClient, logger);
    }

    /**
     * The success callback receives the result typed as RegistrationResponse.
     */
    public void register(
            final CardRegistrationRequest request,
            final ObjectCallback<RegistrationResponse> succCallback,
            final FailureCallback failCallback) {
        postForObject("/v2/register", request, RegistrationResponse.class, succCallback, failCallback);
    }

    /**
     * Activation whose result is not read, so it is typed as plain Object.
     */
    public void activate(
            final ActivationRequest request,
            final ObjectCallback<Object> succCallback,
            final FailureCallback failCallback) {
        postForObject("/v2/activate", request, Object.class, succCallback, failCallback);
    }

    /**
     * Same path as activate, but it sends a DeviceRegistrationRequest and types the result as
     * ActivationResponse.
     */
    public void activateWithResult(
            final DeviceRegistrationRequest request,
            final ObjectCallback<ActivationResponse> succCallback,
            final FailureCallback failCallback) {
        postForObject("/v2/activate", request, ActivationResponse.class, succCallback, failCallback);
    }
}

/*
 * Singleton client for card lifecycle requests. Each method sends its request object through the
 * inherited postForObject to a fixed path under /v2, and results and errors come back through the
 * given callbacks. Every call asks for an Object result, so a success callback gets whatever the
 * parent client produces for that type.
 */
package payment;

import com.quatalin.hce.http.HTTPClient;
import com.quatalin.hce.internal.callback.FailureCallback;
import com.quatalin.hce.internal.callback.ObjectCallback;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CardManagementApi extends JsonHttpClient {

    @Inject
    CardManagementApi(
            final HTTPClient httpClient,
            final Logger logger) {
        super(httpClient, logger);
    }

    /**
     * Deletion, resume and suspension all take a SessionInfo and differ only in the path they post
     * to.
     */
    public void deleteCard(
            final SessionInfo request,
            final ObjectCallback<Object> succCallback,
            final FailureCallback failCallback) {
        postForObject("/v2/card/delete", request, Object.class, succCallback, failCallback);
    }

    public void resumeCard(
            final SessionInfo request,
            final ObjectCallback<Object> succCallback,
            final FailureCallback failCallback) {
        postForObject("/v2/card/resume", request, Object.class, succCallback, failCallback);
    }

    public void suspendCard(
            final SessionInfo request,
            final ObjectCallback<Object> succCallback,
            final FailureCallback failCallback) {
        postForObject("/v2/card/suspend", request, Object.class, succCallback, failCallback);
    }

    /**
     * Activation takes a TokenRequest instead of the SessionInfo used by delete, resume and
     * suspend.
     */
    public void activateCard(
            final TokenRequest request,
            final ObjectCallback<Object> succCallback,
            final FailureCallback failCallback) {
        postForObject("/v2/card/activate", request, Object.class, succCallback, failCallback);
    }

    /**
     * Unlike the other calls, this path sits directly under /v2 rather than under /v2/card.
     */
    public void setMobilePin(
            final EnrollmentRequest request,
            final ObjectCallback<Object> succCallback,
            final FailureCallback failCallback) {
        postForObject("/v2/mobilePin", request, Object.class, succCallback, failCallback);
    }

    /**
     * Replenishment posts a ReplenishRequest and, like the others, gives back an untyped Object.
     */
    public void replenishCard(
            final ReplenishRequest request,
            final ObjectCallback<Object> succCallback,
            final FailureCallback failCallback) {
        postForObject("/v2/card/replenish", request, Object.class, succCallback, failCallback);
    }
}

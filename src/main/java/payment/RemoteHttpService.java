/*
 * JSON client that posts every payload to the single path /v2/cms through JsonHttpClient.post and
 * returns the raw response.
 */
package payment;

import com.quatalin.hce.http.HTTPClient;
import com.quatalin.hce.http.HTTPException;
import com.quatalin.hce.http.HTTPResponse;

/**
 * The channel to the card management server: each message is posted to /v2/cms and the server
 * answers with its next encrypted message.
 */
public class RemoteHttpService extends JsonHttpClient {
    static final String PATH = "/v2/cms";

    public RemoteHttpService(HTTPClient httpClient, Logger logger) {
        super(httpClient, logger);
    }

    /**
     * HTTP failures reach the caller as HTTPException; nothing is caught here.
     */
    public HTTPResponse send(Object payload) throws HTTPException {
        return post(PATH, payload);
    }
}

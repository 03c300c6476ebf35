/*
 * A concrete JsonHttpClient that only passes its HTTP client and logger to the superclass.
 */
package payment;

import com.quatalin.hce.http.HTTPClient;

/**
 * JSON reading and writing with no calls of its own.
 */
public class DefaultJsonHttpClient extends JsonHttpClient {
    public DefaultJsonHttpClient(HTTPClient httpClient, Logger logger) {
        super(httpClient, logger);
    }
}

/*
 * Client contract with two call forms: one hands the outcome to an HTTPCallback, while the
 * deprecated one blocks, returning the response or throwing HTTPException.
 */
package com.quatalin.hce.http;

import java.util.Map;

public interface HTTPClient {
    void call(
            String url,
            String method,
            Map<String, String> headers,
            byte[] content,
            HTTPCallback callback
    );
    @Deprecated
    HTTPResponse call(
        String url,
        String method,
        Map<String, String> headers,
        byte[] content
    ) throws HTTPException;
}

/*
 * Receives the outcome of an HTTP call, either a response object or a failure exception.
 */
package com.quatalin.hce.http;

public interface HTTPCallback {
    void onResponse(HTTPResponse response);
    void onFailure(HTTPException exception);
}

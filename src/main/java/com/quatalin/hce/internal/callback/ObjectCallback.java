/*
 * Receives the typed result value of an operation that succeeded.
 */
package com.quatalin.hce.internal.callback;

public interface ObjectCallback<TResponse> {
    void onResponse(TResponse data);
}

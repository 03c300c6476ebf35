/*
 * Receives the exception from an operation that failed.
 */
package com.quatalin.hce.internal.callback;

public interface FailureCallback {
    void onFailure(Exception e);
}

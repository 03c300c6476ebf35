/*
 * Signals that an operation finished when there is no value to pass.
 */
package com.quatalin.hce.internal.callback;

public interface EmptyCallback {
    void onResponse();
}

/*
 * Adapts a ResponseProcessor to EmptyCallback: onResponse passes the wrapped processor to
 * ResponseProcessor.walletCreated, and instances come only from create.
 */
package payment;

import com.quatalin.hce.internal.callback.EmptyCallback;

final class ResponseCallback implements EmptyCallback {
    private final ResponseProcessor owner;

    private ResponseCallback(ResponseProcessor response) {
        owner = response;
    }

    public static EmptyCallback create(ResponseProcessor reader) {
        return new ResponseCallback(reader);
    }

    @Override
    public void onResponse() { ResponseProcessor.walletCreated(owner); }
}

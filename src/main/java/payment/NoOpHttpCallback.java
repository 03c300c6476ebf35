/*
 * Implements HTTPCallback with empty bodies, so passing it to a call discards both the response
 * and any failure.
 */
package payment;

import com.quatalin.hce.http.HTTPCallback;
import com.quatalin.hce.http.HTTPException;
import com.quatalin.hce.http.HTTPResponse;

/**
 * No op http callback.
 */
public class NoOpHttpCallback implements HTTPCallback {

    public NoOpHttpCallback() {

    }

    @Override
    public void onFailure(HTTPException e) {

    }

    @Override
    public void onResponse(HTTPResponse response) {

    }
}

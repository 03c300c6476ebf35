/*
 * Turns the callback form of an HTTP call into a blocking one. A caller passes this object as the
 * HTTPCallback, then getResponse waits on the shared lock until onResponse or onFailure stores a
 * result and completed() clears the waiting flag and wakes it. Afterwards getResponse throws any
 * stored exception, otherwise it returns the stored response.
 */
package com.quatalin.hce.http;

import com.valbelix.hce.sec.ConfigStringTable;
import com.valbelix.hce.sec.SecurityStringTable;

/**
 *  Allows to make synchronous http calls
 */
public final class SynchronousHTTPCallback implements HTTPCallback {
    private final Object lock = new Object();
    /**
     * Starts true and is only ever set to false, by completed() or by a failed wait.
     */
    private boolean waiting = true;
    private HTTPException exception;
    private HTTPResponse response;

    public HTTPResponse getResponse() throws HTTPException {
        synchronized (lock) {
            // The loop repeats after each 120000 ms round while still waiting, so a late result is
            // still picked up and a wakeup without completion waits again.
            while (waiting) {
                try {
                    lock.wait(120000L);   //wait at most 2 minutes per round
                } catch (Exception e) {
                    // Any exception from wait, such as an interrupt, is turned into a Timeout
                    // failure and ends the loop.
                    exception = new HTTPException(HTTPException.Reason.Timeout, e.getClass().getName() + SecurityStringTable.decode(-71, "9Yzpq|~#*b0=+%/:&$\"6,:&??r55<:2<cz") + e.getMessage());
                    waiting = false;
                }
            }
        }
        if (exception != null) throw exception;
        return response;
    }

    private final void completed() {
        synchronized (lock) {
            waiting = false;
            try {
                lock.notifyAll();
            } catch (IllegalMonitorStateException e) {
                exception = new HTTPException(HTTPException.Reason.Unknown, e.getClass().getName() + ConfigStringTable.decode("#Gdjkjhi`,~wasy`|z|lvlpuu<{\u007fv,$&yd", -93) + e.getMessage());
            }
        }
    }

    @Override
    public void onResponse(HTTPResponse response) {
        // The result is stored before completed() wakes the waiter.
        this.response = response;
        completed();
    }

    @Override
    public void onFailure(HTTPException exception) {
        this.exception = exception;
        completed();
    }
}

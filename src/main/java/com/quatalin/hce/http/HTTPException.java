/*
 * Unchecked, so throws clauses that name it, as in CardCreatorIF, oblige no caller to catch it.
 */
package com.quatalin.hce.http;

/**
 * A failed HTTP call: the status code (0 when there was no response) and a reason.
 */
public class HTTPException extends RuntimeException {

    public enum Reason {
        Unknown,
        Timeout,
        Serialization
    }

    private final int statusCode;
    private final Reason reason;

    public HTTPException(int statusCode, Reason reason, String message) {
        super(message);
        this.statusCode = statusCode;
        this.reason = reason;
    }

    /**
     * Delegates with status 0: new HTTPException(Reason.Timeout, msg) reads back 0 from
     * getStatusCode and Timeout from getReason.
     */
    public HTTPException(Reason reason, String message) {
        this(0, reason, message);
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Reason getReason() {
        return reason;
    }
}

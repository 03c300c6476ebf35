/*
 * Carries one JSON reply as a fixed status, message and payload, set once by the constructor;
 * isSuccess and isTokenExpired compare status with Result constants.
 */
package uz.maroqand.asakamobile.data.api.model;

import uz.maroqand.asakamobile.data.api.common.Result;

/**
 * The monitoring server's reply: a status, its message and the data. Declared in Java so that
 * callers may read each value as a property or by its getter.
 */
public class Base<T> {
    private final int status;
    private final String message;
    private final T data;

    public Base(int status, String message, T data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * Status 0 is the only success value.
     */
    public boolean isSuccess() {
        return status == Result.SUCCESS;
    }

    /**
     * Status -14 marks an expired token, kept separate from other failures.
     */
    public boolean isTokenExpired() {
        return status == Result.TOKEN_EXPIRED;
    }

    /**
     * Looks only at data, so it can be true on a failed status or false on a successful one.
     */
    public boolean isDataNotNull() {
        return data != null;
    }
}
